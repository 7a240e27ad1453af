package com.ibm.portal.resolver.bundle;

/**
 * SCHEME is the URI scheme that ResourceBundleURI builds and that its constructor asserts.
 */
public interface Constants
{
    /**
     * scheme name
     */
    public static final String SCHEME = "resourcebundle";

    /**
     * key namespace
     */
    public static final String KEY_NAMESPACE = "xmlns";

} // Constants
