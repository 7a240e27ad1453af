package com.ibm.portal.pcm;

import com.ibm.portal.ListModel;
import com.ibm.portal.ObjectID;
import com.ibm.portal.pcm.dialog.dcx.DCXManager;
import com.ibm.portal.pcm.dialog.model.DialogDefinition;
import com.ibm.portal.pcm.dialog.stack.DialogStackManager;
import com.ibm.portal.pcm.dialog.state.DialogStateManager;
import com.ibm.portal.portlet.service.PortletService;

/**
 * Portlet service giving access to the state and context of a dialog.
 */
public interface DialogService extends PortletService 
{
    /**
     * Gets the <code>DialogDefinition</code> of the dialog associated
     * with this service.
     * 
     * @return the <code>DialogDefinition</code> associated with this service.
     */
    public DialogDefinition getDialogDefinition();
    
    /**
     * Gets the unique ID of this dialog instance.
     * 
     * @return the unique dialog instance identifier.
     */
    public ObjectID getDialogInstanceID();
    
    /**
     * Gets the identifiers of all dialog instances that are currently suspended.
     * 
     * @return a list model containing the object id's of the suspended dialog instances.
     */
    public ListModel<ObjectID> getSuspendedDialogInstanceIDs();
    
    /**
     * Returns the <code>DialogStateManager</code> for this <code>DialogService</code> instance.
     * 
     * @return a <code>DialogStateManager</code> instance.
     */
    public DialogStateManager getDialogStateManager();

    /**
     * Returns the <code>DialogStackManager</code> for this <code>DialogService</code> instance.
     * 
     * @return a <code>DialogStackManager</code> instance.
     */
    public DialogStackManager getDialogStackManager();
    
    /**
     * Returns the <code>DCXManager</code> for this <code>DialogService</code> instance. 
     * 
     * @return a <code>DCXManager</code> instance.
     */
    public DCXManager getDCXManager();
}
