/*
 * Round-trips each URI codec: a newInstance call builds a URI from its parts, the matching
 * constructor parses it back, and the getters must return the parts. Id and IDS make object IDs
 * serialize to their plain names, so the expected URI strings can be written out in full. Further
 * tests check that a converter URI keeps the fragment of the URI it wraps, and that PortletURI
 * rejects a URI of another scheme.
 */
package com.ibm.portal.resolver.uri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.identification.Identification;
import com.ibm.portal.resolver.bundle.ResourceBundleURI;
import com.ibm.portal.resolver.convert.DataSourceConverterURI;
import com.ibm.portal.resolver.data.DataURI;
import com.ibm.portal.resolver.exceptions.uri.InvalidURISchemeException;
import com.ibm.portal.spa.data.SpaURI;
import com.ibm.portal.spa.data.ZipDataURI;

import java.net.URI;

import javax.mail.internet.ContentType;

import org.junit.Test;

/** The URI codecs build a URI and parse it back; a malformed one fails. */
public class CodecsTest {

    /** Object IDs serialized as their names. */
    static final class Id implements ObjectID, Identifiable {
        /**
         * Compared and hashed by name alone, so a parsed ID equals the one it was built from.
         */
        final String name;

        Id(String name) {
            this.name = name;
        }

        @Override
        public ObjectID getObjectID() {
            return this;
        }

        @Override
        public boolean equals(Object o) {
            return (o instanceof Id) && ((Id) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    /**
     * serialize returns the name, and deserialize makes a new Id that is equal to the original
     * through equals.
     */
    static final Identification IDS = new Identification() {
        @Override
        public String serialize(ObjectID id) {
            return ((Id) id).name;
        }

        @Override
        public ObjectID deserialize(String name) {
            return new Id(name);
        }
    };

    @Test
    public void buildAndParse() throws Exception {
        final URI poc = new URI("cm:oid:page?x=1");

        final URI portlet = PortletURI.newInstance(new Id("win"), new Id("page"), poc, IDS);
        // Example: window win on page page with cm:oid:page?x=1 gives win@page, then the POC
        // scheme cm as a path segment, then oid:page?x=1.
        assertEquals("portlet:win@page/cm/oid:page?x=1", portlet.toString());
        final PortletURI p = new PortletURI(portlet, IDS);
        assertEquals(new Id("win"), p.getObjectID());
        assertEquals(new Id("page"), p.getPageID());
        assertEquals(poc, p.getPocURI());

        final URI bundle = ResourceBundleURI.newInstance(new Id("app"), "nls.Messages", IDS);
        // The object ID appears as oid:app, followed by a colon and the bundle name.
        assertEquals("resourcebundle:oid:app:nls.Messages", bundle.toString());
        assertEquals("nls.Messages", new ResourceBundleURI(bundle, IDS).getBundleName());
        assertEquals(new Id("app"), new ResourceBundleURI(bundle, IDS).getObjectID());

        // Spaces, a query and a bare & in the URL must come back unchanged.
        final RedirectURI redirect = new RedirectURI(RedirectURI.newInstance("http://host/a b?c=d&e"));
        assertEquals("http://host/a b?c=d&e", redirect.getRedirectURL());
        // An http URL does not count as a POC URI.
        assertFalse(redirect.hasPocURI());
        // A redirect to a POC URI still gives the POC URI back.
        assertEquals(poc, new RedirectURI(RedirectURI.newInstance(poc)).getPocURI());

        // The constructor takes the content type, the base64 flag and the data. The data is
        // returned as given, not decoded.
        final DataURI base64 = new DataURI(DataURI.newInstance(new ContentType("text/plain; charset=UTF-8"), true, "SGVsbG8="));
        assertEquals("text/plain; charset=UTF-8", base64.getContentType().toString());
        assertTrue(base64.isBase64());
        assertEquals("SGVsbG8=", base64.getData());
        final DataURI plain = new DataURI(new URI("data:,A%20brief%20note"));
        assertFalse(plain.isBase64());
        // Without the base64 flag the data is percent-decoded, so %20 becomes a space.
        assertEquals("A brief note", plain.getData());

        final URI converter = DataSourceConverterURI.newInstance(poc);
        // The converter scheme is put in front of the whole POC URI.
        assertEquals("datasourceconverter:cm:oid:page?x=1", converter.toString());
        assertEquals(poc, new DataSourceConverterURI(converter).getPocURI());

        final SpaURI spa = new SpaURI(SpaURI.newInstance(new Id("p1"), "html", IDS), IDS);
        // The object name, a slash, then the markup.
        assertEquals("spa:p1/html", SpaURI.newInstance(new Id("p1"), "html", IDS).toString());
        assertEquals(new Id("p1"), spa.getObjectID());
        assertEquals("html", spa.getMarkup());
        // ZipDataURI round-trips only a file name.
        assertEquals("site", new ZipDataURI(ZipDataURI.newInstance("site")).getFileName());
    }

    @Test
    public void aConverterURIKeepsTheFragmentOfItsPocURI() throws Exception {
        final URI poc = new URI("cm:oid:page?x=1#part%201");
        // assertEquals compares the whole URI, so the #part%201 fragment must come back as well.
        assertEquals(poc, new DataSourceConverterURI(DataSourceConverterURI.newInstance(poc)).getPocURI());
    }

    @Test
    public void aURIOfAnotherSchemeIsRejected() throws Exception {
        try {
            // PortletURI must throw InvalidURISchemeException for a redirect URI. Reaching the
            // empty catch is the pass.
            new PortletURI(new URI("redirect:win"), IDS);
            fail();
        } catch (InvalidURISchemeException expected) {
        }
    }
}
