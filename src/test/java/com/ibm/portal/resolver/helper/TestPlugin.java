/*
 * Holds the service classes of a test plug-in. context() contributes /resolver/plugin.xml from the
 * class path to PortalRuntime once and wraps the runtime's extension registry in a RegistryContext
 * that tests reuse. The resolution and lookup services both fill a Target with the URI and action
 * they were given, so a test can read back what reached them. The data factories return sources
 * and sinks that carry little more than their URI, and XmlSource builds a small XML document from
 * its URI. Greeter answers for the Greeting extension point.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.content.operations.registry.impl.RegistryContext;
import com.ibm.portal.resolver.Binding;
import com.ibm.portal.resolver.Lookup;
import com.ibm.portal.resolver.LookupService;
import com.ibm.portal.resolver.ResolutionService;
import com.ibm.portal.resolver.Resolved;
import com.ibm.portal.resolver.data.DataFactory;
import com.ibm.portal.resolver.data.DataSink;
import com.ibm.portal.resolver.data.DataSinkFactoryEx;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.data.DataSourceFactoryEx;
import com.ibm.portal.resolver.data.XmlDataSource;
import com.ibm.portal.resolver.data.XmlDataSourceFactory;
import com.ibm.wps.runtime.PortalRuntime;

import java.io.StringReader;
import java.net.URI;
import java.util.Map;
import java.util.Set;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

/**
 * The test plug-in of src/test/resources/resolver/plugin.xml: services registered for the URI
 * schemes "test" and "tst", added once to the portal runtime's extension registry.
 */
public class TestPlugin {

    /**
     * Created on the first context() call and kept from then on. It is guarded by the class lock
     * of the synchronized context().
     */
    private static RegistryContext context;

    /** @return a request context on the registry that holds this plug-in */
    public static synchronized Context context() {
        // The null check makes the contribution happen at most once per loaded class, however many
        // tests call context().
        if (context == null) {
            // The descriptor is read from the root of the test class path under the contributor id
            // com.ibm.portal.resolver.test.
            PortalRuntime.contribute("com.ibm.portal.resolver.test", TestPlugin.class.getResourceAsStream("/resolver/plugin.xml"));
            // The context is made only after contribute, over the runtime's extension registry.
            context = new RegistryContext(PortalRuntime.getExtensionRegistry());
        }
        return context;
    }

    /** What a resolution service resolved. */
    public static class Target implements Resolved, Lookup {
        /**
         * Public fields so that tests can read back what a service received.
         */
        public URI uri;
        public String action;
    }

    public static class Resolver implements ResolutionService {
        @Override
        public boolean resolve(Resolved dst, URI src, String action, Map<String, String[]> parameters, Set<Binding> bindings, Context ctx) {
            ((Target) dst).uri = src;
            ((Target) dst).action = action;
            // Always reports success. The casts require dst to be a Target, or a
            // ClassCastException is thrown.
            return true;
        }
    }

    public static class Lookups implements LookupService {
        @Override
        public Lookup newLookup(URI id, String action, Map<String, String[]> parameters, boolean frameworkOwned, boolean isCreate, Context ctx) {
            // A new Target for each lookup, holding id and action as given. parameters,
            // frameworkOwned, isCreate and ctx are ignored.
            final Target out = new Target();
            out.uri = id;
            out.action = action;
            return out;
        }
    }

    /** An XML source of the document {@code <doc><item>the URI</item></doc>}. */
    public static class XmlSources implements XmlDataSourceFactory {
        @Override
        public XmlDataSource newSource(final URI uri, String mode, Map<String, String[]> parameters, Context context) {
            return new XmlSource(uri);
        }
    }

    /**
     * Takes its URI at construction and builds a new StreamSource on every getSource call, so the
     * document can be read more than once.
     */
    static class XmlSource extends EarlyBindingDataSource implements XmlDataSource {
        XmlSource(final URI uri) {
            setURI(uri);
        }

        @Override
        public Source getSource() {
            // Example: the URI cm:x gives the text <doc><item>cm:x</item></doc>.
            return new StreamSource(new StringReader("<doc><item>" + getURI() + "</item></doc>"));
        }
    }

    public static class Sources implements DataSourceFactoryEx {
        @Override
        public DataSource newSource(URI uri, String mode, Map<String, String[]> parameters, Context context) {
            // Keeps the URI and the caller's parameters. mode and context are not used.
            final EarlyBindingDataSource out = new EarlyBindingDataSource();
            out.setURI(uri);
            out.setParameters(parameters);
            return out;
        }
    }

    public static class Sinks implements DataSinkFactoryEx {
        @Override
        public DataSink newSink(URI uri, String mode, Map<String, String[]> parameters, String id, Context context) {
            // Keeps the URI and the caller's context. mode, parameters and id are not used.
            final DefaultDataSink out = new DefaultDataSink();
            out.setURI(uri);
            out.setContext(context);
            return out;
        }
    }

    /** Sources and sinks of the scheme "dat". */
    public static class Data extends Sources implements DataFactory {
        @Override
        public DataSink newSink(URI uri, String mode, Map<String, String[]> parameters, String id, Context context) {
            // Delegates to a new Sinks, so sinks from Data match those from Sinks, while sources
            // come from the inherited Sources.newSource.
            return new Sinks().newSink(uri, mode, parameters, id, context);
        }
    }

    /** A test extension point's interface, with the fields that Platform.createInstance reads. */
    public interface Greeting {
        /**
         * PlatformTest pairs this extension point id with an unregistered extension id to reach
         * the not-found path.
         */
        String EXTENSION_POINT_ID = "com.ibm.portal.resolver.test.Greeter";
        String DEFAULT_EXTENSION_ID = "com.ibm.portal.resolver.test.DefaultGreeter";
        String ATTR_CLASS = "class";

        String greet(String name);
    }

    public static class Greeter implements Greeting {
        @Override
        public String greet(String name) {
            // Example: greet("portal") returns "Hello, portal", which is what PlatformTest
            // asserts.
            return "Hello, " + name;
        }
    }
}
