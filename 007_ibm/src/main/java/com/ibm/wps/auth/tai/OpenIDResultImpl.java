package com.ibm.wps.auth.tai;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openid4java.discovery.Identifier;

/**
 * This class wraps the outcome from an authentication against an Open ID
 * provider.
 * 
 */
public class OpenIDResultImpl extends AbstractIdPResultImpl {
    protected static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems, 5724-E76, 5655-R17, and " +
            "5655-M44, (C) Copyright Northwind Systems 2001, 2010 - All Rights reserved. US " +
            "Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Northwind Systems";

    private static final String LOG_CLASS = OpenIDResultImpl.class.getName();
    private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);
    private static final Level DEFAULT_LEVEL = Level.FINEST;

    private final String iUserName;
    private final String iService;
    private final Map<String, Object> iAttributes;

    /**
     * Property data for user authenticated result.
     * 
     * @param identifier
     *            used to authenticate.
     * @param attributes
     *            attributes that are extracted from OpenID server.
     * @param serviceName
     *            serviceName
     */
    public OpenIDResultImpl(Identifier identifier, Map<String, Object> attributes, String serviceName) {
        // Checked once so the argument array is only built when tracing is on. entering/exiting
        // log at FINER, but run only when FINEST is loggable.
        final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        final String METHOD = "OpenIDResultImpl";
        if (isLogging) {
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] { identifier, attributes });
        }
        // identifier must not be null. Its string form becomes the user name.
        iUserName = identifier.getIdentifier();
        // The map is kept by reference, so later changes by the caller or through getAttributes
        // show here.
        iAttributes = attributes;
        iService = serviceName;

        if (isLogging) {
            LOGGER.exiting(LOG_CLASS, METHOD);
        }

    }

    /**
     * @return name of authenticated user.
     */
    @Override
    public String getUserName() {
        return iUserName;
    }

    /**
     * @return attributes of authenticated user.
     */
    @Override
    public Map<String, Object> getAttributes() {
        return iAttributes;
    }

    /**
     * @see java.lang.Object#toString()
     * @return string dump of object.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        // Includes the full attribute map but not the service name.
        sb.append("OpenIDResultImpl [user=").append(iUserName).append(", attributes=").append(iAttributes).append(
                "]");
        return sb.toString();
    }

    /**
     * @return name of service.
     */
    @Override
    public String getServiceName() {
        return iService;
    }

}
