package com.ibm.wps.pb.service;

import com.ibm.wps.pb.property.Action;
import com.ibm.wps.pb.property.ActionTriggerMarkup;
import com.ibm.wps.pb.property.Property;
import com.ibm.wps.pb.property.PropertyValue;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.service.PortletService;

/**
 * The PropertyBrokerService interface defines the methods that allow a portlet
 * to participate in the Portal PropertyBroker framework.
 */
public interface PropertyBrokerService extends PortletService
{

  /**
   * A portlet can register properties with the container.
   * Use the helper methods on <code>PropertyFactory</code> to construct the property objects, and then
   * call this method to register them with the runtime registry.
   *
   *
   * @param request
   * @param settings
   * @param properties a registration list of properties. Use the
   *        <code>PropertyFactory.createProperty(PortletSettings)</code> to specify a property.
   * @throws PropertyBrokerServiceException
   * @throws InvalidPropertyException
   *
   */
  public void registerProperties( PortletRequest request, PortletSettings settings, Property [] properties )
  	throws PropertyBrokerServiceException , InvalidPropertyException;


  /**
   * Delete the currently registered properties for this user and running portlet.
   * The properties must have been registered previously by the PropertyBroker service.
   * @param request
   * @param settings
   * @throws PropertyBrokerServiceException
   */
  public void unregisterProperties( PortletRequest request, PortletSettings settings ) throws PropertyBrokerServiceException;


  /**
   * A portlet can register actions with the container.
   *
   *
   * @param request
   * @param settings
   * @param actions Use the <code>PropertyFactory.createAction(PortletSettings)</code> to create each action.
   * @throws PropertyBrokerServiceException
   */
  public void registerActions( PortletRequest request, PortletSettings settings, Action [] actions )
  	throws PropertyBrokerServiceException;


  /**
   * Delete the currently registered actions for this user and running portlet.
   * The actions must have been registered previously by the PropertyBroker service.
   *
   * @param request
   * @param settings
   * @throws PropertyBrokerServiceException
   */
  public void unregisterActions( PortletRequest request, PortletSettings settings ) throws PropertyBrokerServiceException;



  /**
   * This method is the entry point for alerting the service that the set of properties
   * has changed.
   *
   * @param request
   * @param config
   * @param propertyValues an array of changed properties
   * @throws IllegalStateException
   * @throws PropertyBrokerServiceException
   */
  public void changedProperties( PortletRequest request, PortletConfig config, PropertyValue [] propertyValues )
  	throws IllegalStateException, PropertyBrokerServiceException;


  /**
  * This method is used by portlets providing nominal change publisher functionality.
  * This method returns a composite markup including event handler and
  * style definitions. This output is used to place in the HTML that will serve as
  * a wiring trigger point on the portal page.
  *
  *
   * @param request
   * @param response
   * @param propertyValue the property value; its kind of change is given by the
   *        <code>PropertyValue.getChangeType()</code> method.
   * @param showActions flag to determine if actions should be shown by this <code>PropertyValue</code>
   * @return Returns the markup for a cross-application wiring triggering point on the portal page.
   * @throws PropertyBrokerServiceException
   */
  public String generateActionTriggerControl( PortletRequest request, PortletResponse response, PropertyValue propertyValue, boolean showActions )
    throws PropertyBrokerServiceException;


  /**
   * This method is used by portlets providing change publisher functionality.
   * This method will return a composite markup including event handler and
   * style definitions. This output is used to place in the HTML that will serve as
   * a wiring trigger point on the portal page.
   * <br>The controlled action will be against the form with the given formName.
   *
   *
   * @param request
   * @param response
   * @param propertyValues the property values for which actions are to be published.
   * @param formName the associated action request.
   * @param dataReference The data reference which may be used to correlate this action
   *                with the action invocation.
   * @return Returns the markup for a cross-application wiring triggering point on the portal page.
   * @throws PropertyBrokerServiceException
   */
  public String generateActionTriggerControl( PortletRequest request, PortletResponse response, PropertyValue[] propertyValues,
                                              String formName, String dataReference ) throws PropertyBrokerServiceException;


  /**
   * This method is used by portlets providing nominal change publisher functionality.
   * This method returns a markup object holding composite markup including event handler and
   * style definitions. This output is used to place in the HTML that will serve as
   * a wiring trigger point on the portal page.
   *
   *
   * @param request
   * @param response
   * @param propertyValue the property value; its kind of change is given by the
   *        <code>PropertyValue.getChangeType()</code> method.
   * @param showActions flag to determine if actions should be shown by this <code>PropertyValue</code>
   * @return Returns an object containing the markup and attributes for a cross-application wiring triggering point on the portal page.
   * @throws PropertyBrokerServiceException
   */
  public ActionTriggerMarkup getActionTriggerMarkup( PortletRequest request, PortletResponse response, PropertyValue propertyValue, boolean showActions )
    throws PropertyBrokerServiceException;


  /**
   * This method is used by portlets providing change publisher functionality.
   * This method will return a markup object containing composite markup including event handler and
   * style definitions. This output is used to place in the HTML that will serve as
   * a wiring trigger point on the portal page.
   * <br>The controlled action will be against the form with the given formName.
   *
   *
   * @param request
   * @param response
   * @param propertyValues the property values for which actions are to be published.
   * @param formName the associated form for action request.
   * @param dataReference The data reference which may be used to correlate this action
   *                      with the action invocation.
   * @return Returns an object containing the markup and attributes for a cross-application wiring triggering point on the portal page.
   * @throws PropertyBrokerServiceException
   */
  public ActionTriggerMarkup getActionTriggerMarkup( PortletRequest request, PortletResponse response, PropertyValue[] propertyValues,
                                                     String formName, String dataReference )
    throws PropertyBrokerServiceException;
  

  /**
   * Return the complete set of properties currently registered with the runtime broker.
   * @param request
   * @param settings For cases when you want to include only the properties associated with a specific portlet, specify its portlet settings.
   * @return a <code>Property</code> array.
   * @throws PropertyBrokerServiceException
   */
  public Property[] getAllProperties( PortletRequest request, PortletSettings settings )
  	throws PropertyBrokerServiceException;
  
  
  /**
   * Return the set of granted/allowed properties currently registered with the runtime broker.
   * @param request
   * @param settings For cases when you want to include only the properties associated with a specific portlet, specify its portlet settings.
   * @return a <code>Property</code> array.
   * @throws PropertyBrokerServiceException
   */
  public Property[] getProperties( PortletRequest request, PortletSettings settings )
  	throws PropertyBrokerServiceException;
  
  
  /**
   * Return the complete set of active actions currently registered with the runtime broker.
   * @param request
   * @param settings For cases when you want to include only the actions that are implemented by a specific portlet, specify its portlet settings.
   * @return an Action array.
   * @throws PropertyBrokerServiceException
   */
  public Action[] getActiveActions( PortletRequest request, PortletSettings settings )
  	throws PropertyBrokerServiceException;
    
  
  /**
   * Return the set of granted/allowed actions currently registered with the runtime broker.
   * @param request
   * @param settings For cases when you want to include only the actions that are implemented by a specific portlet, specify its portlet settings.
   * @return an Action array.
   * @throws PropertyBrokerServiceException
   */
  public Action[] getActions( PortletRequest request, PortletSettings settings )
  	throws PropertyBrokerServiceException;
    
    
  /**
   * Return the complete set of actions currently registered with the runtime broker.
   * @param request
   * @param settings For cases when you want to include only the actions that are implemented by a specific portlet, specify its portlet settings.
   * @return an Action array.
   * @throws PropertyBrokerServiceException
   */
  public Action[] getAllActions( PortletRequest request, PortletSettings settings )
  	throws PropertyBrokerServiceException;    
  
  
  /**
   * Activate the specified actions.
   * @param request
   * @param settings 
   * @param actionName
   * @throws PropertyBrokerServiceException
   */  
  public void activateActions( PortletRequest request, PortletSettings settings, String[] actionName )
	  throws PropertyBrokerServiceException;
  
  
  /**
   * Deactivate the specified actions.
   * @param request
   * @param settings 
   * @param actionName
   * @throws PropertyBrokerServiceException
   */  
public void deactivateActions( PortletRequest request, PortletSettings settings, String[] actionName )
	  throws PropertyBrokerServiceException;
  
  
  /**
   * Clear the session of temporarily cached changed property values for cross-page property value state transfer.
   * @param session
   * @throws PropertyBrokerServiceException
   */  
public void clearSessionState( PortletSession session )
	  throws PropertyBrokerServiceException;
  
  
/**
   * Return true if the property relationship specified by the request and property is wired.
   * @param request
   * @param property
   * @throws PropertyBrokerServiceException
   */  
public boolean isWired( PortletRequest request, Property property )
	  throws PropertyBrokerServiceException;
  
  
/**
   * Return true if the property relationship across pages specified by the request and property is wired.
   * @param request
   * @param property
   * @throws PropertyBrokerServiceException
   */  
public boolean isWiredAcrossPages( PortletRequest request, Property property )
	  throws PropertyBrokerServiceException;
  
  
  /**
   * Return true if the property relationship specified by the request and property is wired and has wirings currently set to active.
   * @param request
   * @param property
   * @throws PropertyBrokerServiceException
   */  
public boolean areWiresActive( PortletRequest request, Property property )
	  throws PropertyBrokerServiceException;
  
  
/**
   * Return true if the property relationship across pages specified by the request and property is wired and has wirings currently set to active.
   * @param request
   * @param property
   * @throws PropertyBrokerServiceException
   */  
public boolean areCrossPageWiresActive( PortletRequest request, Property property )
	  throws PropertyBrokerServiceException;


}
