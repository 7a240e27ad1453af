/*
 * Checks that resolution, lookup, data sources and sinks, XML parsing and object factories are
 * found through the content operations registry by URI scheme. Every test uses the registry
 * context built by TestPlugin. Its configuration maps the tst, test and dat schemes, while none
 * has no mapping, so lookups for none must throw, return null or fall back to a default.
 */
package com.ibm.portal.resolver.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.content.operations.registry.impl.RegistryContext;
import com.ibm.content.operations.registry.spi.ContentLocation;
import com.ibm.portal.resolver.Constants;
import com.ibm.portal.resolver.LookupService;
import com.ibm.portal.resolver.ResolutionService;
import com.ibm.portal.resolver.cor.ContentOperationsRegistryDependencies;
import com.ibm.portal.resolver.cor.ContentOperationsRegistryFactory;
import com.ibm.portal.resolver.cor.helper.DefaultContentOperationsRegistryFactory;
import com.ibm.portal.resolver.data.DataSink;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.exceptions.ServiceHandlerNotFoundException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.TransformerFactory;

import org.junit.Test;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/** Services found through the content operations registry for a URI. */
public class CORTest {

    /**
     * Built per test instance from TestPlugin's registry configuration.
     */
    private final Context ctx = TestPlugin.context();

    @Test
    public void resolvesThroughTheServiceOfTheScheme() throws Exception {
        final TestPlugin.Target dst = new TestPlugin.Target();
        // resolve returns true, and the target records the URI and action it was given.
        assertTrue(CORResolutionService.SINGLETON.resolve(dst, new URI("tst:page"), "view", null, Constants.DEFAULT_BINDING_SET, ctx));
        assertEquals(new URI("tst:page"), dst.uri);
        assertEquals("view", dst.action);
        try {
            // An unmapped scheme throws instead of returning false.
            CORResolutionService.SINGLETON.resolve(dst, new URI("none:page"), "view", null, Constants.DEFAULT_BINDING_SET, ctx);
            fail();
        } catch (ServiceHandlerNotFoundException expected) {
        }
    }

    @Test
    public void looksUpTheServiceOrTheDefault() throws Exception {
        final LookupService dflt = new TestPlugin.Lookups();
        // The registered lookup service is found for the test scheme; for an unmapped scheme the
        // four-argument form returns the default instance unchanged.
        assertTrue(CORLookup.lookupService(new URI("test:a"), LookupService.class, ctx) instanceof TestPlugin.Lookups);
        assertSame(dflt, CORLookup.lookupService(new URI("none:a"), LookupService.class, ctx, dflt));
        assertTrue(CORLookup.serviceHandlerExists(new URI("test:a"), ResolutionService.class, ctx));
        assertFalse(CORLookup.serviceHandlerExists(new URI("none:a"), ResolutionService.class, ctx));
        // Exactly one resolution service is registered for this context.
        assertEquals(1, CORLookup.getServices(new ArrayList<Object>(), ResolutionService.class, ctx).size());
        // newLookup returns TestPlugin's Target, which records the URI it was given.
        final TestPlugin.Target lookup = (TestPlugin.Target) CORLookupService.SINGLETON.newLookup(new URI("test:b"), "edit", null, false, false, ctx);
        assertEquals(new URI("test:b"), lookup.uri);
    }

    @Test
    public void buildsSourcesAndSinksForAURI() throws Exception {
        // A source keeps the URI it was asked for, and so does a sink, which is a DefaultDataSink.
        final DataSource source = CORDataSourceFactoryEx.SINGLETON.newSource(new URI("test:doc"), "download", DataSource.EMPTY_PARAMETERS, ctx);
        assertEquals(new URI("test:doc"), source.getURI());
        final DataSink sink = CORDataSinkFactoryEx.SINGLETON.newSink(new URI("test:doc"), "upload", null, "id", ctx);
        assertEquals(new URI("test:doc"), ((DefaultDataSink) sink).getURI());
        assertEquals(new URI("dat:doc"), CORDataSourceFactoryEx.SINGLETON.newSource(new URI("dat:doc"), "download", DataSource.EMPTY_PARAMETERS, ctx).getURI());
        // For an unmapped scheme the source factory returns null instead of throwing, even with
        // null parameters.
        assertNull(CORDataSourceFactoryEx.SINGLETON.newSource(new URI("none:doc"), "download", null, ctx));
    }

    @Test
    public void xmlReaderParsesASystemIdThroughTheResolver() throws Exception {
        final List<String> events = new ArrayList<String>();
        // The reader resolves a system ID through the registry and sends the XML to the content
        // handler.
        final CORXmlReader reader = new CORXmlReader(TransformerFactory.newInstance().newTransformer(), ctx);
        reader.setContentHandler(new DefaultHandler() {
            @Override
            public void startElement(String uri, String localName, String qName, Attributes atts) {
                // Element names and text chunks are recorded in the order they arrive, giving doc,
                // item, then the URI as text.
                events.add(qName);
            }

            @Override
            public void characters(char[] ch, int start, int length) {
                events.add(new String(ch, start, length));
            }
        });
        reader.parse("test:items");
        assertEquals("[doc, item, test:items]", events.toString());
    }

    /** An object factory registered for the dependencies that its target class takes. */
    public static class Factory extends DefaultContentOperationsRegistryFactory {
        @Override
        protected Class<?> getTargetClass() {
            return Made.class;
        }
    }

    /**
     * Target class with one constructor taking a CharSequence, filled from the dependencies
     * callback.
     */
    public static class Made implements Runnable {
        final CharSequence dependencies;

        public Made(CharSequence dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public void run() {
        }
    }

    @Test
    public void contentLocationsAndObjectFactoriesAreSetUpFromConfiguration() throws Exception {
        // Content locations are reached through RegistryContext, which the context must be for the
        // cast to succeed.
        final ContentLocation location = ((RegistryContext) ctx).getContentLocation(new URI("tst:x"));
        assertEquals("test.location", location.getId());
        assertEquals("Test location", location.getIntrospector(new URI("tst:x")).getDisplayName(new URI("tst:x"), ctx));
        // An unmapped scheme has no content location.
        assertNull(((RegistryContext) ctx).getContentLocation(new URI("none:x")));

        final ContentOperationsRegistryFactory factory = CORLookup.lookupService(new URI("test:x"), ContentOperationsRegistryFactory.class, ctx);
        final Runnable made = factory.create(Runnable.class, new ContentOperationsRegistryDependencies() {
            @Override
            public Object createDependencies(Class<?> type, Object target, String name) {
                // Casting the string to the requested type only works for types a String
                // satisfies, such as CharSequence. The target is the factory itself, so the text
                // becomes deps of Factory.
                return type.cast("deps of " + target.getClass().getSimpleName());
            }
        });
        assertEquals("deps of Factory", ((Made) made).dependencies);
    }
}
