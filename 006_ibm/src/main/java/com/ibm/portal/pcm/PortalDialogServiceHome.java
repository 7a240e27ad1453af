package com.ibm.portal.pcm;

import com.ibm.portal.pcm.exception.DialogServiceException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** 
 * Used to access a <code>DialogService</code> from portal code running in a servlet request context.
 * Portlets use a {@link PortletDialogServiceHome} instead.
 */
public interface PortalDialogServiceHome 
{
    /** The JNDI name for this home class. */
    public static final String JNDI_NAME = "portal:service/pcm/" + PortalDialogServiceHome.class.getName();
    
    /**
     * Gets a <code>DialogService</code> for the given request and response.
     * 
     * @param request servlet API request where the <code>DialogService</code> is needed
     * @param response servlet API response where the <code>DialogService</code> is needed
     * @return dialog service for the provided request and response.
     * @throws DialogServiceException thrown when the <code>DialogService</code> cannot be obtained.
     */
    public DialogService getDialogService(HttpServletRequest request, HttpServletResponse response) throws DialogServiceException;
    
}
