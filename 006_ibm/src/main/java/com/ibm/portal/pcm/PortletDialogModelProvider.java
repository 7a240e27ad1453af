package com.ibm.portal.pcm;

import com.ibm.portal.ModelException;
import com.ibm.portal.pcm.dialog.model.DialogDefinition;
import com.ibm.portal.pcm.dialog.model.DialogModel;
import com.ibm.portal.portlet.service.PortletService;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/** 
 * Provides access to a dialog model instance.  
 * Instances of this interface are accessible as a {@link PortletService}.
 */
public interface PortletDialogModelProvider extends PortletService
{
    /** The JNDI name for this service. */
    public static final String JNDI_NAME = "portletservice/com.ibm.portal.pcm.dialog.model.DialogModelProvider";
    
    /**
     * Gets a dialog model instance to look up dialogs configured for the portal server.
     * 
     * @param <T> with type <code>DialogDefinition</code>. 
     * @param request portlet request
     * @param response portlet response
     * @return a dialog model.
     * @throws ModelException exception thrown from model.
     */
    public <T extends DialogDefinition> DialogModel<T> getDialogModel(PortletRequest request, PortletResponse response) throws ModelException;

}
