package com.ibm.portal.vanityurl.model;

/**
 * The Vanity URLs model provider.
 * 
 */
public interface VanityURLModelProvider
{
}
