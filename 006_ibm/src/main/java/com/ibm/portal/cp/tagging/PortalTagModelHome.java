package com.ibm.portal.cp.tagging;

/**
 * JNDI name of the home that supplies the request-based PortalTagModelProvider.
 */
public interface PortalTagModelHome {
    
    /**
     * A {@link String} suitable for use as the
     * JNDI name for the location of
     * the {@link PortalTagModelHome}.
     */
    String JNDI_NAME =
            "portal:service/model/TagModel";

    /**
     * @return a {@link PortalTagModelProvider}
     */
    PortalTagModelProvider getPortalTagModelProvider();
}
