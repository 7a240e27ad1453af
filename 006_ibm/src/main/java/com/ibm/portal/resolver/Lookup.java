package com.ibm.portal.resolver;

/**
 * The lookup object that a LookupService creates for a URI.
 */
public interface Lookup {
}
