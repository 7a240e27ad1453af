package com.ibm.portal.resolver.bundle;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.identification.Identification;
import com.ibm.portal.resolver.service.PocURIFactory;
import com.ibm.portal.resolver.uri.BaseURI;
import com.ibm.portal.serialize.SerializationException;
import com.ibm.wps.util.StringUtils;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * This class represents a resource bundle URI.
 * 
 * URI syntax:
 * resourcebundle:oid:&lt;serialized object ID&gt;[:&lt;bundle name&gt;]
 * resourcebundle:&lt;bundle name&gt;
 *
 */
public class ResourceBundleURI extends BaseURI implements Identifiable
{
    /**
     * Object identifier scope.
     */
    private static final String SCOPE_OID = "oid";

    /**
     * Bundle name. May be <code>null</code> if the URI only carries an object identifier.
     */
    private final String bundleName;

    /**
     * Object identifier. May be <code>null</code> if the URI has no object identifier scope.
     */
    private final ObjectID oid;

    /**
     * Resource URI.
     */
    private final URI uri;

    /**
     * Creates a new instance of an {@link ResourceBundleURI} pointing to a configuration object ID.
     * 
     * @param ident Configuration object to be used.
     * @param identification Identification service to be used.
     * 
     * @return A newly created, fully initialized instance pointing to the configuration object specified.
     * 
     * @throws SerializationException Thrown if an exception occurred during serialization.
     * @throws URISyntaxException Thrown if the URI that is created is syntactically incorrect.
     */
    public static URI newInstance(final Identifiable ident, final Identification identification)
        throws SerializationException, URISyntaxException
    {
        // Only ident is asserted. The delegate calls identification.serialize, so a null
        // identification fails with NullPointerException there.
        assert ident != null;
        return newInstance(ident, identification, BaseURI.NULL_FACTORY);
    } // newInstance(Identifiable, Identification)
    
    /**
     * Creates a new instance of an {@link ResourceBundleURI} pointing to a configuration object ID.
     * 
     * @param ident Configuration object to be used.
     * @param identification Identification service to be used.
     * @param factory Object responsible for the creation of the URI.
     * 
     * @return A newly created, fully initialized instance pointing to the configuration object specified.
     * 
     * @throws SerializationException Thrown if an exception occurred during serialization.
     * @throws URISyntaxException Thrown if the URI that is created is syntactically incorrect.
     */
    public static URI newInstance(final Identifiable ident,
        final Identification identification, final PocURIFactory factory)
            throws SerializationException, URISyntaxException
    {
        assert ident != null;

        final StringBuilder buf = new StringBuilder();
        // Produces "oid:<serialized id>" with no bundle part. The scheme is passed separately to
        // createURI.
        buf.append(SCOPE_OID).append(':').append(identification.serialize(ident.getObjectID()));

        return createURI(Constants.SCHEME, buf.toString(), factory);
    } // newInstance(Identifiable, Identification, PocURIFactory)

    /**
     * Creates a new instance of an {@link ResourceBundleURI} pointing to a configuration object ID.
     * 
     * @param ident Configuration object to be used.
     * @param bundle Name of the bundle to be used (may be <code>null</code> or empty).
     * @param identification Identification service to be used.
     * 
     * @return A newly created, fully initialized instance pointing to the configuration object specified.
     * 
     * @throws SerializationException Thrown if an exception occurred during serialization.
     * @throws URISyntaxException Thrown if the URI that is created is syntactically incorrect.
     */
    public static URI newInstance(final Identifiable ident, final String bundle,
        final Identification identification) throws SerializationException, URISyntaxException
    {
        return newInstance(ident, bundle, identification, BaseURI.NULL_FACTORY);
    } // newInstance(Identifiable, String, Identification)
    
    /**
     * Creates a new instance of an {@link ResourceBundleURI} pointing to a configuration object ID.
     * 
     * @param ident Configuration object to be used.
     * @param bundle Name of the bundle to be used (may be <code>null</code> or empty).
     * @param identification Identification service to be used.
     * @param factory Object responsible for the creation of the URI.
     * 
     * @return A newly created, fully initialized instance pointing to the configuration object specified.
     * 
     * @throws SerializationException Thrown if an exception occurred during serialization.
     * @throws URISyntaxException Thrown if the URI that is created is syntactically incorrect.
     */
    public static URI newInstance(final Identifiable ident, final String bundle,
        final Identification identification, final PocURIFactory factory)
            throws SerializationException, URISyntaxException
    {
        final StringBuilder buf = new StringBuilder();
        // Identification is used only when ident is present, so it may be null when ident is null.
        if (ident != null) {
            buf.append(SCOPE_OID).append(':').append(identification.serialize(ident.getObjectID()));

            // A null or empty bundle adds no trailing colon. The constructor then finds no second
            // colon and reports a null bundle name.
            if (StringUtils.isStringNonEmpty(bundle)) {
                buf.append(':').append(bundle);
            }
        }
        else if (StringUtils.isStringNonEmpty(bundle)) {
            // Without an ident the bundle name stands alone. Such a name must not contain ':', or
            // the constructor reads the text before the colon as a scope and rejects it. With
            // neither ident nor bundle, the scheme-specific part is empty.
            buf.append(bundle);
        }
        
        return createURI(Constants.SCHEME, buf.toString(), factory);
    } // newInstance(Identifiable, String, Identification, PocURIFactory)

    /**
     * Creates a new instance of an {@link ResourceBundleURI} pointing to a bundle name.
     * 
     * @param uri URI to be used.
     * 
     * @return A newly created, fully initialized instance pointing to the bundle specified.
     * 
     * @throws URISyntaxException Thrown if the URI that is created is syntactically incorrect.
     */
    public static URI newInstance(final String uri) throws URISyntaxException
    {
        return newInstance(uri, BaseURI.NULL_FACTORY);
    } // newInstance(String)
    
    /**
     * Creates a new instance of an {@link ResourceBundleURI} pointing to a bundle name.
     * 
     * @param uri URI to be used.
     * @param factory Object responsible for the creation of the URI.
     * 
     * @return A newly created, fully initialized instance pointing to the bundle specified.
     * 
     * @throws URISyntaxException Thrown if the URI that is created is syntactically incorrect.
     */
    public static URI newInstance(final String uri, final PocURIFactory factory)
        throws URISyntaxException
    {
        // The string is passed through unsplit and unchecked, so it may hold either the oid form
        // or a bare bundle name.
        assert StringUtils.isStringNonEmpty(uri);

        return createURI(Constants.SCHEME, uri, factory);
    } // newInstance(String, PocURIFactory)

    /**
     * Creates a new instance of {@link ResourceBundleURI}.
     *
     * @param uri URI to be used.
     * @param identification Identification service to be used.
     *
     * @throws SerializationException Thrown if an exception occurred during serialization.
     */
    public ResourceBundleURI(final URI uri, final Identification identification)
        throws SerializationException
    {
        // These checks run only with assertions enabled. Without them, a null uri fails with
        // NullPointerException below, and a URI with another scheme is parsed as if it used this
        // one.
        assert uri != null;
        assert identification != null;
        assert Constants.SCHEME.equals(uri.getScheme());

        this.uri = uri;

        // This is the decoded part, so an escaped colon counts as a separator. Example:
        // "resourcebundle:oid:ABC:messages" yields scope "oid", serialized ID "ABC" and bundle
        // "messages".
        final String path = uri.getSchemeSpecificPart();
        final int scopeIdx = path.indexOf(':');

        // Any colon means a scope is present. Only "oid" is accepted; anything else throws
        // IllegalArgumentException.
        if (scopeIdx >= 0) {
            final String scope = path.substring(0, scopeIdx);
            if (!SCOPE_OID.equals(scope)) {
                throw new IllegalArgumentException("unknown scope");
            }

            final int bundleIdx = path.indexOf(':', scopeIdx + 1);

            // indexOf returns -1 when there is no second colon, so this test fails and the whole
            // rest becomes the ID. For example, "oid:ABC" gives a null bundle name.
            if (bundleIdx > scopeIdx) {
                this.oid = identification.deserialize(path.substring(scopeIdx + 1, bundleIdx));
                // Everything after the second colon, including further colons, is the bundle name.
                // A trailing colon yields an empty name, not null.
                this.bundleName = path.substring(bundleIdx + 1);
            }
            else {
                this.oid = identification.deserialize(path.substring(scopeIdx + 1));
                this.bundleName = null;
            }
        }
        else {
            this.oid = null;
            // With no colon the whole part is the bundle name and there is no object ID.
            this.bundleName = path;
        }
    } // ResourceBundleURI(URI, Identification)

    /**
     * @return The bundle name, or <code>null</code> if none is given.
     */
    public String getBundleName()
    {
        return this.bundleName;
    } // getBundleName()

    /**
     * @see com.ibm.portal.Identifiable#getObjectID()
     */
    @Override
    public ObjectID getObjectID()
    {
        return this.oid;
    } // getObjectID()

    /**
     * @return The underlying URI.
     */
    public URI getURI()
    {
        return this.uri;
    } // getURI()

} // ResourceBundleURI
