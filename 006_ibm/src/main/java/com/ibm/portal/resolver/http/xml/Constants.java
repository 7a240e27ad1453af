package com.ibm.portal.resolver.http.xml;

/**
 * Interface fields are implicitly public, static and final, so any implementing class inherits
 * these names as constants.
 */
public interface Constants {
    
    /** Prefix for the HTTP namespace {@value}. */
    static final String HTTP_NS = "http";

    /** The HTTP namespaces {@value}. */
    static final String HTTP_URI = "http://www.ibm.com/xmlns/prod/websphere/portal/v6.1/http";

    /** Attribute 'Name' {@value}. */
    static final String HTTP_ATTR_NAME = "name";

    /** Attribute 'URI' {@value}. */
    static final String HTTP_ATTR_URI = "uri";

}
