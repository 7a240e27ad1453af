package com.ibm.portal.pcm;

import com.ibm.portal.ModelException;
import com.ibm.portal.pcm.dialog.model.DialogDefinition;
import com.ibm.portal.pcm.dialog.model.DialogModel;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** 
 * Provides access to a dialog model instance.  
 * 
 * <p>
 * Instances of this interface are accessible via the {@link PortalDialogModelHome} interface. 
 */
public interface PortalDialogModelProvider 
{
    /**
     * Gets a dialog model instance to look up dialogs configured for the portal server.
     * 
     * @param <T> with type {@link DialogDefinition}. 
     * @param request servlet API request
     * @param response servlet API response
     * @return a dialog model.
     * @throws ModelException exception thrown from model.
     */
    public <T extends DialogDefinition> DialogModel<T> getDialogModel(HttpServletRequest request, HttpServletResponse response) throws ModelException;

}
