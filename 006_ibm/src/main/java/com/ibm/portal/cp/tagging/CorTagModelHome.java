package com.ibm.portal.cp.tagging;

/**
 * JNDI name of the home that supplies the context-based CorTagModelProvider. The path differs from
 * PortalTagModelHome only by the cor segment.
 */
public interface CorTagModelHome {
    
    /**
     * A {@link String} suitable for use as the
     * JNDI name for the location of
     * the {@link CorTagModelHome}.
     */
    String JNDI_NAME =
            "portal:service/model/cor/TagModel";

    /**
     * @return a {@link CorTagModelProvider}
     */
    CorTagModelProvider getCorTagModelProvider();
}
