package com.ibm.wps.auth.tai;

import java.io.Serializable;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Object that is used/persisted by OpenID Validation.
 */
public class OpenIDVerification implements Serializable {
    protected static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems, 5724-E76, 5655-R17, and " +
            "5655-M44, (C) Copyright Northwind Systems 2001, 2011 - All Rights reserved. US " +
            "Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Northwind Systems";

    /**
     * Keep this value unchanged, or instances serialized earlier can no longer be read back.
     */
    private static final long serialVersionUID = -8189937530295489722L;

    private static final String LOG_CLASS = OpenIDVerification.class.getName();
    private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);
    private static final Level DEFAULT_LEVEL = Level.FINEST;

    /**
     * Name of requested discovery service.
     */
    private String iService;

    /**
     * OpenID validation object.
     */
    private HashMap<String, Object> iValidation;

    /**
     * Get the name of the requested discovery service.
     * 
     * @return the name
     */
    public String getService() {
        return iService;
    }

    /**
     * Returns the stored map itself, so changes made through it affect this object.
     */
    public HashMap<String, Object> getValidation() {
        return iValidation;
    }

    /**
     * Constructor for "encapsulating" OpenID authentication.
     * 
     * @param servicename
     *            name that was used to identify OpenID provider.
     * @param validation
     *            OpenID validation data.
     */
    public OpenIDVerification(String servicename, HashMap<String, Object> validation) {

        final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        final String METHOD = "OpenIDVerification(servicename, validation)";
        if (isLogging) {
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] { servicename, validation });
        }
        iService = servicename;
        // Stored by reference, not copied.
        iValidation = validation;

        if (isLogging) {
            LOGGER.exiting(LOG_CLASS, METHOD);
        }
    }

}
