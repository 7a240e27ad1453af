package com.ibm.portal.theme.plugin;

/**
 * Marker interface to signify that a class is reusable across requests, e.g. it is thread safe.
 */
public interface Reusable 
{
}
