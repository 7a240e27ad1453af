package com.ibm.portal.state.service.parameters;

import com.ibm.portal.Disposable;
import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.content.ContentPage;
import com.ibm.portal.portletmodel.PortletWindow;
import com.ibm.portal.state.StateHolder;
import com.ibm.portal.state.StateHolderController;
import com.ibm.portal.state.exceptions.StateParameterException;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * The PortletWindowStateParameterService allows the retrieval or modification of render parameters
 * for a <code>PortletWindow</code>.
 * <br><br>
 */

public interface PortletWindowStateParameterService extends BaseStateParameterService,Identifiable,Disposable {

    /**
     * Get the <code>PortletWindow</code> for this service.<br><br>
     *
     * @return the <code>PortletWindow</code> resolved for this ID.
     */
    public PortletWindow getPortletWindow();
    
    /**
     * Get the <code>ContentPage</code> containing the content node for this service.<br><br>
     *
     * @return the <code>ContentPage</code> resolved for this ID.
     */
    public ContentPage getContentPage();
    
    
    /**
     * Get the ID for this service.<br><br>
     *
     * @return the ID
     */
    public ObjectID getObjectID();
    
    /**
     * Get the state holder from this service.<br>
     * <br>
     *
     * @return the state holder
     */
    public StateHolder getStateHolder(); 

    /**
     * Get a map containing the cumulative parameters for the <code>PortletWindow</code> 
     * managed by this service for the default StateHolder.
     *  
     * @return A Map mapping parameter names to String arrays.
     * @throws StateParameterException if an exception occurred while reading the parameters.
     */
    public Map<String,String[]> getParameters() throws StateParameterException;
    
    /**
     * Get a map containing the cumulative parameters for the <code>PortletWindow</code> 
     * managed by this service for a given StateHolder.
     *  
     * @param stateHolder The StateHolder to read the parameters from
     * @return A Map mapping parameter names to String arrays.
     * @throws StateParameterException if an exception occurred while reading the parameters.
     */
    public Map<String,String[]> getParameters(StateHolder stateHolder) throws StateParameterException;
  	
    /**
     * Replaces all parameters with the parameters provided in the map.
     *
     * @param modifyController <code>StateHolderController</code> for overwriting the StateHolder
     * @param parameterMap A String[] value for the matching String key.
     * @throws StateParameterException if an exception occurred while writing the state parameters.
     */
    public void setParameters(StateHolderController modifyController, Map<String, String[]> parameterMap) throws StateParameterException;
    
    /**
     * Remove all values for the provided parameter names.
     *
     * @param modifyController <code>StateHolderController</code> for overwriting the StateHolder
     * @param names the parameter names.
     * @return <code>true</code> if ALL requested parameters could be removed or <code>false</code> if
     *         at least one could be found but not removed.
     * @throws StateParameterException if an exception occurred while writing the state parameters.
     */
    public boolean removeParameters(StateHolderController modifyController, Collection<String> names) throws StateParameterException;
    

    /**
     * Get a map containing the render parameters for the <code>PortletWindow</code> 
     * managed by this service for a provided StateHolder.
     *
     * @param stateHolder A valid state holder
     *
     * @return A Map mapping parameter names to String arrays.
     * @throws StateParameterException if an exception occurred while reading the parameters.
     */
    public Map<String,String[]> getRenderParameters(StateHolder stateHolder) throws StateParameterException;
    
    /**
     * Replace the render parameters for the provided parameter names for a provided
     * <code>StateHolderController</code>.
     *
     * @param stateHolder Replace render parameters on this StateHolderController.
     * @param parameterMap A String[] value for the matching String key.
     * @throws StateParameterException if an exception occurred while writing the state parameters.
     */
    public void setRenderParameters(StateHolderController stateHolder, Map<String, String[]> parameterMap) throws StateParameterException;  

    
    /**
     * Get the public portlet render parameters for this portlet window.<br><br>
     * @return  A Set of QNames, which contain all the public render parameters for this portlet window.
     */
    public Set<QName> getPublicParameterNames();
}
