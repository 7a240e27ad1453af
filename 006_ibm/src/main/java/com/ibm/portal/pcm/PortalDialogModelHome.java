package com.ibm.portal.pcm;

/** 
 * Provides access to a <code>PortalDialogModelProvider</code> instance.
 */
public interface PortalDialogModelHome 
{
    /** The JNDI name for this home class. */
    public static final String JNDI_NAME = "portal:service/model/DialogModel";
    
    
    /**
     * Gets a <code>PortalDialogModelProvider</code> instance to look up dialog models.
     * 
     * @return portal dialog model provider instance.
     */
    public PortalDialogModelProvider getPortalDialogModelProvider();

}
