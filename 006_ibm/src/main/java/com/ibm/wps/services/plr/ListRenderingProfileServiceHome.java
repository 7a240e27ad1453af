package com.ibm.wps.services.plr;

/**
 *  Home interface to be used to obtain a {@link ListRenderingProfileService}.
 */
public interface ListRenderingProfileServiceHome {
	
    /**
     * The JNDI name under which this home can be looked up.
     */
    public static final String JNDI_NAME = "portal:service/plr/ListRenderingProfileServiceHome";
    
    /**
     * Returns the reference to the {@link ListRenderingProfileService}.
     * @return service The reference to a {@link ListRenderingProfileService}.
     */
    public ListRenderingProfileService getListRenderingProfileService();
}
