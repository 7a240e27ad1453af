package com.ibm.portal.spa.data;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.identification.Identification;
import com.ibm.portal.resolver.service.PocService;
import com.ibm.portal.resolver.service.PocURIFactory;
import com.ibm.portal.resolver.uri.BaseURI;
import com.ibm.portal.serialize.SerializationException;
import com.ibm.wps.util.StringUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Parsed representation of a <I>spa:</I> URI. The URI consists of a
 * serialized page ID, an optional page markup and an optional filename.
 * Instances are immutable.
 */
public class SpaURI extends BaseURI implements Constants, Identifiable, Cloneable {

    // copyright notice
    private static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " //$NON-NLS-1$
            + "(C) Copyright Sample Vendor 2001, 2014 - All Rights reserved. US Government Users Restricted Rights "
            + "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

    /**
     * Separator between page ID, markup and filename, used both when building and when parsing.
     */
    private static final String SLASH = "/"; //$NON-NLS-1$

    /**
     * Creates a new <I>spa:</I> URI instance for a static web page without
     * page markup.
     *
     * <pre>
     *      spa:&lt;serialized-unique-page-id&gt;
     * </pre>
     *
     * @param pageID Page object ID, not <I>null</I>.
     * @param pageSerializer Serializer for the page object ID, not <I>null</I>.
     * @param service Factory for creating the URI, not <I>null</I>.
     * @return Static page URL.
     * @throws URISyntaxException if the resulting URI is invalid.
     */
    public static URI newInstance( final ObjectID pageID, final Identification pageSerializer,
                    final PocURIFactory service ) throws SerializationException, URISyntaxException {

        // These checks run only with assertions enabled; the five-argument variant called below
        // repeats them.
        assert pageID != null;
        assert pageSerializer != null;
        assert service != null;

        // Null markup and null filename yield just the serialized page ID, e.g. spa:<id>.
        return newInstance( pageID, null, null, pageSerializer, service );
    }

    /**
     * Creates a new <I>spa:</I> URI instance for a static web page. This URI
     * extends the previous format by indicating a specific page markup to use.
     *
     * <pre>
     *      spa:&lt;serialized-unique-page-id&gt;/&lt;page-markup&gt;
     * </pre>
     *
     * The page markup is used to select alternative serializations of the
     * page.
     *
     * @param pageID Page object ID, not <I>null</I>.
     * @param pageSerializer Serializer for the page object ID.
     * @param pageMarkup Symbolic name of a page markup serializer.
     * @return Static page URL to the selected page markup serialization.
     * @throws URISyntaxException if the resulting URI is invalid.
     */
    public static URI newInstance( final ObjectID pageID, final String pageMarkup,
                    final Identification pageSerializer, final PocURIFactory service ) throws SerializationException,
                                                                                             URISyntaxException {

        // Only pageID is asserted here; pageSerializer and service are asserted by the variant
        // called below.
        assert pageID != null;

        return newInstance( pageID, pageMarkup, null, pageSerializer, service );
    }

    /**
     * Creates a new <I>spa:</I> URI instance for a static web page. This URI
     * extends the previous format by indicating a specific page markup to use.
     *
     * <pre>
     *      spa:&lt;serialized-unique-page-id&gt;/&lt;page-markup&gt;
     * </pre>
     *
     * The page markup is used to select alternative serializations of the
     * page.
     *
     * @param pageID Page object ID.
     * @param pageSerializer Serializer for the page object ID.
     * @param pageMarkup Symbolic name of a page markup serializer.
     * @return Static page URL to the selected page markup serialization.
     * @deprecated use the variant with a factory argument
     */
    @Deprecated
    public static URI newInstance( final ObjectID pageID, final String pageMarkup, final Identification pageSerializer )
                    throws SerializationException {

        // Serializes first, then builds through BaseURI.createURI instead of a factory, which is
        // why no URISyntaxException is declared.
        return newInstance( pageSerializer.serialize( pageID ), pageMarkup );
    }

    /**
     * Creates a new <I>spa:</I> URI instance for a static web page. This URI
     * extends the previous format by indicating a specific page markup to use.
     *
     * <pre>
     *      spa:&lt;serialized-unique-page-id&gt;/&lt;page-markup&gt;
     * </pre>
     *
     * The page markup is used to select alternative serializations of the
     * page.
     *
     * @param pageID Page object ID, not <I>null</I>.
     * @param pageSerializer Serializer for the page object ID, not <I>null</I>.
     * @param pageMarkup Symbolic name of a page markup serializer.
     * @return Static page URL to the selected page markup serialization.
     * @deprecated use the variant with a factory argument
     */
    @Deprecated
    public static URI newInstance( final ObjectID pageID, final String pageMarkup, final Identification pageSerializer, final PocService service )
                    throws SerializationException, URISyntaxException {

        assert pageID != null;
        assert pageSerializer != null;
        assert service != null;

        // Delegates to the serialized-ID variant, which passes the service on as a PocURIFactory.
        return newInstance( pageSerializer.serialize( pageID ), pageMarkup, service );
    }

    /**
    * Creates a new <I>spa:</I> URI instance for a static web page. This URI
    * extends the previous format by indicating a specific page markup to use.
    *
    * <pre>
    *      spa:&lt;serialized-unique-page-id&gt;/&lt;page-markup&gt;[/&lt;filename&gt;]
    * </pre>
    *
    * The page markup is used to select alternative serializations of the
    * page.
    *
    * @param pageID Page object ID, not <I>null</I>.
    * @param pageSerializer Serializer for the page object ID, not <I>null</I>.
    * @param pageMarkup Symbolic name of a page markup serializer.
    * @param fileName Filename from the content area, may be <I>null</I>.
    * @return Static page URL to the selected page markup serialization.
    * @throws URISyntaxException if the resulting URI is invalid.
    */
   public static URI newInstance( final ObjectID pageID, final String pageMarkup,
                   final String fileName, final Identification pageSerializer, final PocURIFactory service ) throws SerializationException,
                                                                                                       URISyntaxException {

       assert pageID != null;
       assert pageSerializer != null;
       assert service != null;

       // The filename is passed through unchanged; null means the URI gets no filename part.
       return newInstance( pageSerializer.serialize( pageID ), pageMarkup, fileName,
                       service );
   }

    /**
    * Creates a new <I>spa:</I> URI instance for a static web page. This URI
    * extends the previous format by indicating a specific page markup to use.
    *
    * <pre>
    *      spa:&lt;serialized-unique-page-id&gt;/&lt;page-markup&gt;[/&lt;filename&gt;]
    * </pre>
    *
    * The page markup is used to select alternative serializations of the
    * page.
    *
    * @param pageID Page object ID.
    * @param pageSerializer Serializer for the page object ID.
    * @param pageMarkup Symbolic name of a page markup serializer.
    * @param fileName Filename from the content area, may be <I>null</I>.
    * @return Static page URL to the selected page markup serialization.
    * @deprecated use the variant with a factory argument
    */
   @Deprecated
   public static URI newInstance( final ObjectID pageID, final String pageMarkup,
                   final String fileName, final Identification pageSerializer ) throws SerializationException {

       return newInstance( pageSerializer.serialize( pageID ), pageMarkup, fileName );
   }

    /**
    * Creates a new <I>spa:</I> URI instance for a static web page. This URI
    * extends the previous format by indicating a specific page markup to use.
    *
    * <pre>
    *      spa:&lt;serialized-unique-page-id&gt;/&lt;page-markup&gt;[/&lt;filename&gt;]
    * </pre>
    *
    * The page markup is used to select alternative serializations of the
    * page.
    *
    * @param pageID Page object ID.
    * @param pageSerializer Serializer for the page object ID.
    * @param pageMarkup Symbolic name of a page markup serializer.
    * @param fileName Filename from the content area, may be <I>null</I>.
    * @return Static page URL to the selected page markup serialization.
    * @deprecated use the variant with a factory argument
    */
   @Deprecated
   public static URI newInstance( final ObjectID pageID, final String pageMarkup,
                   final String fileName, final Identification pageSerializer, final PocService service ) throws SerializationException,
                                                                                                       URISyntaxException {

       return newInstance( pageSerializer.serialize( pageID ), pageMarkup, fileName, service );
   }

    /**
     * Two-part form spa:<id>/<markup>; a null filename means nothing follows the markup.
     */
    public static URI newInstance( final String pageID, final String pageMarkup,
                    final PocURIFactory service ) throws URISyntaxException {

        return newInstance( pageID, pageMarkup, null, service );
    }

    /**
     * Creates a new <I>spa:</I> URI instance for a static web page. This URI
     * extends the previous format by indicating a specific page markup to use.
     *
     * <pre>
     *      spa:&lt;serialized-unique-page-id&gt;/&lt;page-markup&gt;
     * </pre>
     *
     * The page markup is used to select alternative serializations of the
     * page.
     *
     * @param pageID Serialized page object ID, not <I>null</I>.
     * @param pageMarkup Symbolic name of a page markup serializer.
     * @return Static page URL to the selected page markup serialization.
     * @deprecated use the variant with a factory argument
     */
    @Deprecated
    public static URI newInstance( final String pageID, final String pageMarkup ) {

        // The String cast selects the three-string overload; a bare null would match the
        // PocService and PocURIFactory overloads as well.
        return newInstance( pageID, pageMarkup, (String)null );
    }

    /**
     * Creates a new <I>spa:</I> URI instance for a static web page. This URI
     * extends the previous format by indicating a specific page markup to use.
     *
     * <pre>
     *      spa:&lt;serialized-unique-page-id&gt;/&lt;page-markup&gt;
     * </pre>
     *
     * The page markup is used to select alternative serializations of the
     * page.
     *
     * @param pageID Serialized page object ID, not <I>null</I>.
     * @param pageMarkup Symbolic name of a page markup serializer.
     * @return Static page URL to the selected page markup serialization.
     * @deprecated use the variant with a factory argument
     */
    @Deprecated
    public static URI newInstance( final String pageID, final String pageMarkup, final PocService service ) throws URISyntaxException {

        // The cast selects the PocURIFactory overload; without it this call would resolve to this
        // same method and recurse.
        return newInstance( pageID, pageMarkup, (PocURIFactory)service );
    }

    /**
    * Creates a new <I>spa:</I> URI instance for a static web page. This URI
    * extends the previous format by indicating a specific page markup to use.
    *
    * <pre>
    *      spa:&lt;serialized-unique-page-id&gt;/&lt;page-markup&gt;[/&lt;filename&gt;]
    * </pre>
    *
    * The page markup is used to select alternative serializations of the
    * page.
    *
    * @param pageID Serialized page object ID, not <I>null</I>.
    * @param pageMarkup Symbolic name of a page markup serializer.
    * @param fileName Filename from the content area, may be <I>null</I>.
    * @return Static page URL to the selected page markup serialization.
    */
   public static URI newInstance( final String pageID, final String pageMarkup,
                   final String filename, final PocURIFactory service ) throws URISyntaxException {

       // These checks run only with assertions enabled; the filename may still be null.
       assert pageID != null;
       assert service != null;

       // Builds the scheme-specific part. For example, page ID "abc", markup "html" and filename
       // "a/b.css" give "abc/html/a/b.css", which the URI constructor parses back into the same
       // three parts.
       StringBuilder buf = new StringBuilder();
       buf.append( pageID );
       // Markup that isStringNonEmpty rejects adds nothing, not even the separator.
       if ( StringUtils.isStringNonEmpty( pageMarkup ) ) {
           // A leading slash on the markup is kept and no second slash is added, so "/html" and
           // "html" produce the same string.
           if ( !pageMarkup.startsWith( SLASH ) ) {
               buf.append( SLASH );
           }
           buf.append( pageMarkup );
       }
       // The filename is appended whenever it is non-null, even when empty: "" yields "abc/html/",
       // which parses back as an empty filename, i.e. a directory.
       if ( filename != null ) {
           // Same slash handling as for the markup; inner slashes in a filename such as "a/b.css"
           // are kept.
           if ( !filename.startsWith( SLASH ) ) {
               buf.append( SLASH );
           }
           buf.append( filename );
       }
       // The factory joins scheme and specific part, and reports invalid syntax as
       // URISyntaxException.
       return service.createURI( SCHEME_SPA_URI, buf.toString() );
   }


   /**
    * Creates a new <I>spa:</I> URI instance for a static web page. This URI
    * extends the previous format by indicating a specific page markup to use.
    *
    * <pre>
    *      spa:&lt;serialized-unique-page-id&gt;/&lt;page-markup&gt;[/&lt;filename&gt;]
    * </pre>
    *
    * The page markup is used to select alternative serializations of the
    * page.
    *
    * @param pageID Serialized page object ID, not <I>null</I>.
    * @param pageMarkup Symbolic name of a page markup serializer.
    * @param fileName Filename from the content area, may be <I>null</I>.
    * @return Static page URL to the selected page markup serialization.
    * @deprecated use the variant with a factory argument
    */
   @Deprecated
   public static URI newInstance( final String pageID, final String pageMarkup,
                   final String filename) {

       assert pageID != null;

       StringBuilder buf = new StringBuilder();
       buf.append( pageID );
       if ( StringUtils.isStringNonEmpty( pageMarkup ) ) {
           if ( !pageMarkup.startsWith( SLASH ) ) {
               buf.append( SLASH );
           }
           buf.append( pageMarkup );
       }
       if ( filename != null ) {
           // A filename needs markup in front of it, because the parser always reads the first
           // segment after the page ID as markup. This is checked only with assertions enabled.
           assert pageMarkup != null;
           if ( !filename.startsWith( SLASH ) ) {
               buf.append( SLASH );
           }
           buf.append( filename );
       }
       // BaseURI.createURI is used instead of a factory, so no checked syntax exception is
       // declared.
       return createURI( SCHEME_SPA_URI, buf.toString() );
   }

    // page markup requested by this URI, may be null
    private final String markup;

    // filename of the document within the page,
    // null if the URI has no filename part,
    // empty or ending with a slash for directories,
    // local filename otherwise
    private final String fileName;

    // unique ID of the page, deserialized from the URI
    private final ObjectID pageID;
    /**
     * Kept exactly as given. equals, hashCode and toString all use it, so "spa:/abc" and "spa:abc"
     * are not equal even though both parse to page ID "abc".
     */
    private final URI originalURI;

    /**
     * Full path name following the page ID, starting
     * with a slash; null if the URI has no markup part.
     */
    private final String pathName;

    /**
     * Constructor for <code>SpaURI</code>.
     *
     * @param spaUri String form of the <I>spa:</I> URI.
     * @param serialization Factory for creating an <I>ObjectID</I> from the URI.
     * @param service Factory for creating the URI.
     * @throws SerializationException
     * @throws URISyntaxException
     * @throws IOException
     */
    public SpaURI( final String spaUri, final Identification serialization,final PocURIFactory service ) throws SerializationException,
                                                                                                        URISyntaxException,
                                                                                                        IOException {

        // The factory turns the string into a URI; splitting it into parts happens in the
        // constructor below.
        this( service.createURI(spaUri) ,serialization );
    }

    /**
     * Parse a <I>spa:</I> URL to retrieve the supported entities. This
     * component does not make any references to any remote service or business
     * object and is entirely based on string parsing.
     *
     * @param uri Source URI for proxied static page entry, not <I>null</I>.
     * @param pageSerializer Factory for creating an <I>ObjectID</I> from the
     *            URL, not <I>null</I>.
     * @throws MalformedURLException
     * @throws SerializationException
     */
    public SpaURI( final URI uri, final Identification pageSerializer ) throws MalformedURLException,
                                                                                SerializationException {

        // These checks run only with assertions enabled; a null uri otherwise throws
        // NullPointerException at getSchemeSpecificPart.
        assert uri != null;
        assert pageSerializer != null;

        originalURI = uri;

        // the scheme specific part may start with a slash
        final String
            specific = uri.getSchemeSpecificPart();
        assert specific != null;

        // search starting index
        int
            next;
        // Exactly one leading slash is skipped, so "spa:/abc/html" and "spa:abc/html" yield the
        // same page ID "abc".
        if ( specific.startsWith(SLASH) ) {
            next = 1;
        }
        else {
            next = 0;
        }

        // fetch page ID string...
        final String
            pageURI;
        final int
            index = specific.indexOf( SLASH, next );
        // indexOf returns -1 when no further slash exists, which is below next (0 or 1). The whole
        // remainder is then the page ID and all path fields stay null.
        if ( index < next ) {
            pageURI = specific.substring( next );
            markup = null;
            fileName = null;
            pathName = null;
        }
        else {
            // Example with specific "abc/html/a/b.css": index is 3, so the page ID is "abc".
            pageURI = specific.substring( next, index );

            // fetch page markup format
            final int
                slash = specific.indexOf( SLASH, index+1 );
            // -1 again means there is no second slash: "abc/html" gives markup "html" and no
            // filename, and "abc/" gives empty markup and pathName "/".
            if ( slash < index ) {
                markup = specific.substring( index+1 );
                fileName = null;
            }
            else {
                // Continuing the example: slash is 8, markup is "html", filename is "a/b.css" and
                // pathName is "/html/a/b.css". Everything after the second slash is the filename,
                // inner slashes included.
                markup = specific.substring( index+1, slash );
                fileName = specific.substring( slash+1 );
            }
            // full path name following the page ID
            pathName = specific.substring( index );
        }

        assert pageURI != null;
        // Deserialization runs last, after every other final field is set; a
        // SerializationException from it aborts construction.
        pageID = pageSerializer.deserialize( pageURI );
    }

    /**
     * Return a deep clone of this instance. This instance is immutable, so no
     * further action is required than returning the current instance.
     *
     * @return Deep clone of this instance, not <I>null</I>.
     */
    @Override
    public SpaURI clone() {

        // Returning this is enough because every field is final and assigned only in the
        // constructor.
        return this;
    }

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    /** @inheritDoc */
    @Override
    public boolean equals( final Object other ) {

        if ( other == this )
            return true;

        if ( other instanceof SpaURI ) {
            // Only the original URI is compared; pageID also depends on the serializer each
            // instance was parsed with.
            return ((SpaURI)other).originalURI.equals( originalURI );
        }
        return false;
    }

    /**
     * Returns the filename following the page markup.
     *
     * @return Returns the fileName, <I>null</I> if the URI contains no filename part.
     */
    public String getFileName() {

        return fileName;
    }

    /**
     * Returns the page markup type requests by this URI. This string might be
     * <I>null</I> if no particular type is requested (recommended).
     *
     * @return Editable string, might be <I>null</I>.
     */
    public String getMarkup() {

        return markup;
    }

    /*
     * @see com.ibm.portal.Identifiable#getObjectID()
     */
    /** @inheritDoc */
    public ObjectID getObjectID() {

        return pageID;
    }

    /**
     * Returns the full path following the page ID, including the page markup
     * and the filename.
     *
     * @return Full path starting with a slash, <I>null</I> if the URI
     *         contains only the page ID.
     */
    public String getPathName() {

        return pathName;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    /** @inheritDoc */
    @Override
    public int hashCode() {

        return originalURI.hashCode();
    }

    /**
     * This method checks if a <I>spa:</I> URI instance contains a filename
     * that denotes a directory, i.e. that is empty or ends with a slash.
     *
     * @return <I>true</I> if the filename denotes a directory.
     */
    public boolean isDirectory() {

        // An empty filename, from a trailing slash after the markup such as "abc/html/", counts as
        // a directory.
        return this.fileName != null && (fileName.length() == 0 || fileName.endsWith(SLASH) );
    }

    /**
     * This method checks if a <I>spa:</I> URI instance contains a non-empty
     * filename that does not end with a slash.
     *
     * @return <I>true</I> if the filename denotes a file.
     */
    public boolean isFile() {

        // The exact complement of isDirectory when fileName is non-null; both return false when
        // there is no filename part.
        return this.fileName != null && !fileName.endsWith(SLASH) && fileName.length() > 0;
    }

    /**
     * Returns a flag indicating if this instance contains references to an
     * attached document (path) or not.
     *
     * @return <code>true</code> if document attached, <code>false</code> otherwise.
     */
    public boolean isPath() {

        // Also true for directories, including the empty filename.
        return fileName != null;
    }

    /*
     * @see java.lang.Object#toString()
     */
    /** @inheritDoc */
    @Override
    public String toString() {

        return originalURI.toString();
    }

    /**
     * Return the <I>URI</I> instance this implementation was parsed from.
     *
     * @return Wrapped <I>URI</I>, not <I>null</I>.
     */
    public URI toURI() {

        return originalURI;
    }
}
