// Stand-in for the portal server runtime: the extension registry of the process, made by the
// served Equinox registry without OSGi and bound in JNDI where the API library looks it up. It declares the
// portal's own extension points (those of the content operations registry) for the plug-ins to extend.
package com.ibm.wps.runtime;

import com.ibm.content.operations.registry.impl.RegistryContext;
import com.ibm.ws.naming.LocalNamespace;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.naming.Context;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

public final class PortalRuntime {

    /** The JNDI name of the global extension registry. */
    public static final String EXTENSION_REGISTRY_JNDI = "services/extensionregistry/global";

    private static final Object TOKEN = new Object();

    private static IExtensionRegistry registry;

    private PortalRuntime() {
    }

    /** @return the one extension registry of the process, created and bound in JNDI on first use */
    public static synchronized IExtensionRegistry getExtensionRegistry() {
        if (registry == null) {
            if (System.getProperty(Context.INITIAL_CONTEXT_FACTORY) == null) {
                System.setProperty(Context.INITIAL_CONTEXT_FACTORY, LocalNamespace.class.getName());
            }
            registry = RegistryFactory.createRegistry(null, TOKEN, null);
            LocalNamespace.bind(EXTENSION_REGISTRY_JNDI, registry);
            final String points = "<?xml version=\"1.0\"?><?eclipse version=\"3.2\"?><plugin>"
                                  + "<extension-point id=\"" + RegistryContext.LOCATIONS_POINT + "\" name=\"Content locations\"/>"
                                  + "<extension-point id=\"" + RegistryContext.SERVICES_POINT + "\" name=\"Content location services\"/>"
                                  + "</plugin>";
            contribute("com.ibm.content.operations.registry", new ByteArrayInputStream(points.getBytes(StandardCharsets.UTF_8)));
        }
        return registry;
    }

    /** Adds the extension points and extensions of a plug-in's plugin.xml to the registry. */
    public static boolean contribute(final String pluginName, final InputStream pluginXml) {
        return getExtensionRegistry().addContribution(pluginXml, ContributorFactorySimple.createContributor(pluginName), false,
                                                      pluginName, null, TOKEN);
    }
}
