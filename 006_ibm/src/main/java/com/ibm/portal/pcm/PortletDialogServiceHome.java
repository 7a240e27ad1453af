package com.ibm.portal.pcm;

import com.ibm.portal.pcm.exception.DialogServiceException;
import com.ibm.portal.portlet.service.PortletService;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/** 
 * Portlet service used by portlets to access a <code>DialogService</code>.
 * The name of the service is given by the JNDI_NAME constant.
 */
public interface PortletDialogServiceHome extends PortletService
{
    /** The JNDI name for this home class. */
    public static final String JNDI_NAME = "portletservice/" + PortletDialogServiceHome.class.getName();
    
    /**
     * Gets a <code>DialogService</code> for the given request and response.
     * 
     * @param request portlet request where the <code>DialogService</code> is needed
     * @param response portlet response where the <code>DialogService</code> is needed
     * @return dialog service for the provided request and response.
     * @throws DialogServiceException thrown when the <code>DialogService</code> cannot be obtained.
     */
    public DialogService getDialogService(PortletRequest request, PortletResponse response) throws DialogServiceException;
    
}
