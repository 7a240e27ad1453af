package com.ibm.portal.resolver.friendly.service;

/**
 * Common SPI to check and retrieve the selected node, maybe a URI, url parts or an object ID depending on usage.
 * 
 **/
public interface FriendlySelectionServiceHome {

    /** Compacts old cached navi stuff */
    public int compact();

}
