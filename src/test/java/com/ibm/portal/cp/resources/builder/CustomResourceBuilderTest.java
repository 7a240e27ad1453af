/*
 * Checks the default list build of AbstractCustomResourceBuilder, which calls the single-item
 * build for each parameter set and drops null results while keeping order. It also checks what
 * AbstractCustomResource derives from its URI and how it compares resources.
 */
package com.ibm.portal.cp.resources.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.net.URI;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import com.ibm.portal.ListModel;
import com.ibm.portal.ObjectID;
import com.ibm.portal.cp.resources.CustomResource;

public class CustomResourceBuilderTest {

    /**
     * Two separate instances, so resources built with them differ only by object ID.
     */
    private static final ObjectID ID_1 = new ObjectID() { };
    private static final ObjectID ID_2 = new ObjectID() { };

    /** A resource as a contributed builder makes it. */
    private static class Page extends AbstractCustomResource {
        Page(Collection<String> categories, URI uri, ObjectID id) {
            super(categories, uri, id);
        }

        public Date getCreated() {
            return null;
        }

        public Date getLastModified() {
            return null;
        }

        public String getTitle(Locale locale) {
            return null;
        }

        public String getDescription(Locale locale) {
            return null;
        }

        public ListModel<Locale> getLocales() {
            return null;
        }
    }

    /**
     * Every parameter set has the single category news; the URI is parsed from the given text on
     * each getURI call.
     */
    private static CustomResourceBuilder.ResourceParameters parameters(final String uri, final ObjectID id) {
        return new CustomResourceBuilder.ResourceParameters() {
            public Collection<String> getCategories() {
                return Collections.singleton("news");
            }

            public ObjectID getObjectID() {
                return id;
            }

            public URI getURI() {
                return URI.create(uri);
            }
        };
    }

    @Test
    public void buildsTheResourcesOfAListSkippingNulls() throws Exception {
        CustomResourceBuilder builder = new AbstractCustomResourceBuilder() {
            public CustomResource build(ResourceParameters p) {
                // A null object ID makes the builder return null; for the second parameter set
                // this is the case the list build must skip.
                return p.getObjectID() == null ? null : new Page(p.getCategories(), p.getURI(), p.getObjectID());
            }
        };
        List<CustomResource> resources = builder.build(Arrays.asList(
                parameters("wcm:page/1", ID_1), parameters("wcm:page/x", null), parameters("web:page/2", ID_2)));
        // Three parameter sets minus one null result give two resources, in the original order.
        assertEquals(2, resources.size());
        CustomResource first = resources.get(0);
        // wcm:page/1 splits into the scheme wcm and the scheme-specific part page/1.
        assertEquals("wcm", first.getTypeSchema());
        assertEquals("page/1", first.getSchemeSpecificPart());
        assertEquals(Collections.singleton("news"), first.getCategories());
        // A Page with null categories, another URI and the same ID is equal, so equality here
        // follows the object ID alone.
        assertEquals(new Page(null, URI.create("other:x"), ID_1), first);
        assertNotEquals(resources.get(1), first);
    }
}
