/*
 * URI schemes and key names shared by SpaURI and ZipDataURI, which implement this interface to
 * build and parse their URIs.
 */
package com.ibm.portal.spa.data;

import java.net.URI;

public interface Constants {
	
    static final String KEY_DEVICE_CLASS = "dc"; //$NON-NLS-1$

    static final String KEY_LOCALE = "lang"; //$NON-NLS-1$
    
	static final String SCHEME_SPA_URI = "spa"; //$NON-NLS-1$

	/**
	 * Built once at class load, because URI.create throws an unchecked IllegalArgumentException
	 * rather than URISyntaxException.
	 */
	static final URI SPA_HTTP_EQUIV_URI = java.net.URI.create("spa:http-equiv"); //$NON-NLS-1$

	static final String SCHEME_ZIP_URI = "spa.zip"; //$NON-NLS-1$
}
