/*
 * Declares a PoC service scoped to one portlet: it has an ObjectID identity, turns parameter maps
 * into query strings and back, builds portlet URIs for a chosen scope and decodes them into
 * PortletURI objects, and creates resource bundle URIs.
 */
package com.ibm.portal.resolver.service;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.ObjectType;
import com.ibm.portal.ObjectTypeConstants;
import com.ibm.portal.resolver.uri.PortletURI;
import com.ibm.portal.serialize.SerializationException;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

public interface PortletPocService  extends PocService, Identifiable {

    /**
     * Each scope stores the ObjectType that identifies its target.
     */
    public static enum URI_SCOPE {
        PORTLET_DEFINITION(ObjectTypeConstants.PORTLET_DEFINITION),
        PORTLET_ENTITY(ObjectTypeConstants.PORTLET_ENTITY),
        /**
         * The window scope maps to the navigation node type, not to a separate portlet window
         * type.
         */
        PORTLET_WINDOW(ObjectTypeConstants.NAVIGATION_NODE), 
		SERVLET_DEFINITION(ObjectTypeConstants.SERVLET_DEFINITION),
        ;

        private final ObjectType type;

        private URI_SCOPE(ObjectType type) {
            this.type = type;
        }
        /**
         * Delegates to the first constructor with valueable.getType(), so either constructor
         * stores only an ObjectType.
         */
        private URI_SCOPE(ObjectTypeConstants valueable) {
            this(valueable.getType());
        }

        public ObjectType getType() {
            return type;
        }
    };

    public ObjectID getObjectID();

    /**
     * Inverse of encodeParameters: turns a query string into a multi-valued parameter map.
     */
    public Map<String, String[]> decodeParameters(String queryString) throws IOException;
    public String encodeParameters(Map<String, String[]> params) throws IOException;

	/*
	 * portlet context related
	 */
    public URI createPortletURI(URI_SCOPE scope, URI uri) throws URISyntaxException, IOException;
    /**
     * Reads a URI made by createPortletURI back into a PortletURI; may fail with
     * SerializationException.
     */
    public PortletURI decodePortletURI(URI portletURI) throws SerializationException, URISyntaxException, IOException;

    public URI createResourceBundleURI() throws URISyntaxException, IOException;
    /**
     * Variant of createResourceBundleURI that takes a base string.
     */
    public URI createResourceBundleURI(String base) throws URISyntaxException, IOException;

}
