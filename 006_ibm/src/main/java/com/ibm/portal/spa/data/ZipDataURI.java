package com.ibm.portal.spa.data;

import com.ibm.portal.resolver.service.PocURIFactory;
import com.ibm.portal.resolver.uri.BaseURI;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Parsed representation of a <I>spa.zip:</I> URI, whose scheme specific part
 * is the file name.
 */
public class ZipDataURI extends BaseURI implements Constants {

    // copyright notice
    private static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " //$NON-NLS-1$
                    + "(C) Copyright Sample Vendor 2001, 2014 - All Rights reserved. US Government Users Restricted Rights "
                    + "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

    /**
     * Creates a new <I>spa.zip:</I> URI instance.
     *
     * <pre>
     *      spa.zip:&lt;page-name&gt;
     * </pre>
     *
     * @param pageName Page name for the zip content.
     * @param service Factory for creating the URI.
     * @return Zip data URI for the given page name.
     * @throws URISyntaxException if the resulting URI is invalid.
     */
    public static URI newInstance( final String pageName, final PocURIFactory service ) throws URISyntaxException {

        // pageName becomes the scheme-specific part unchanged; invalid syntax surfaces as
        // URISyntaxException from the factory.
        return service.createURI( SCHEME_ZIP_URI, pageName );
    }

    /**
     * Creates a new <I>spa.zip:</I> URI instance.
     *
     * <pre>
     *      spa.zip:&lt;page-name&gt;
     * </pre>
     *
     * @param pageName Page name for the zip content.
     * @return Zip data URI for the given page name.
     * @deprecated use the variant with a factory argument
     */
    @Deprecated
    public static URI newInstance( final String pageName ) {

        // Same layout built through BaseURI.createURI, so no checked syntax exception is declared.
        return createURI( SCHEME_ZIP_URI, pageName );
    }

    // name of the page with zip content
    private final String fileName;

    /**
     * Parse a <I>spa.zip:</I> URL to retrieve the supported entities. This
     * component does not make any references to any remote service or business
     * object and is entirely based on string parsing.
     *
     * @param uri Source URI for zip content retrieval, not <I>null</I>.
     */
    public ZipDataURI( final URI uri ) {

        // The whole scheme-specific part, slashes included, is taken without parsing. The scheme
        // is not inspected, and a null uri throws NullPointerException here.
        fileName = uri.getSchemeSpecificPart();
    }

    /**
     * Returns the file name associated with the source URL, i.e. its scheme
     * specific part.
     *
     * @return File name associated with the source URL.
     */
    public String getFileName() {

        return fileName;
    }
}
