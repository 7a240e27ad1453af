package com.ibm.portal.resolver.friendly;

/**
 * All exported constants of this package
 * 
 **/
public interface Constants {

    /** name space */
    public static String NAMESPACE           = "com.ibm.portal.resolver.friendly";

    /**
     * property key of the friendly name attribute
     */
    String               FRIENDLY_NAME_KEY   = "com.ibm.portal.friendly.name";

}
