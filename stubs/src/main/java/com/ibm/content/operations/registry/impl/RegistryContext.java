// Stand-in for the content operations registry of the portal server runtime: a request context
// whose registry reads the content locations and their services from the extension registry.
//   <extension point="com.ibm.content.operations.registry.locations">
//     <factory id="..." class="(ContentLocationFactory)" title="..." match.uri.scheme="..."/>
//   <extension point="com.ibm.content.operations.registry.services">
//     <service location="(location id)" type="(service interface)" class="(service)"/>
package com.ibm.content.operations.registry.impl;

import com.ibm.content.operations.registry.api.ContentIntrospector;
import com.ibm.content.operations.registry.api.ContentLocationRegistry;
import com.ibm.content.operations.registry.api.Context;
import com.ibm.content.operations.registry.api.ServiceHandler;
import com.ibm.content.operations.registry.spi.ContentLocation;
import com.ibm.content.operations.registry.spi.ContentLocationFactory;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;

public class RegistryContext implements Context, ContentIntrospector, ContentLocationRegistry {

    public static final String LOCATIONS_POINT = "com.ibm.content.operations.registry.locations";

    public static final String SERVICES_POINT = "com.ibm.content.operations.registry.services";

    private final IExtensionRegistry registry;

    private final Map<IConfigurationElement, Object> created = new ConcurrentHashMap<IConfigurationElement, Object>();

    public RegistryContext(final IExtensionRegistry registry) {
        this.registry = registry;
    }

    @Override
    public ContentIntrospector getContentIntrospector() {
        return this;
    }

    @Override
    public ContentLocationRegistry getContentLocationRegistry() {
        return this;
    }

    /** @return the object of the element's class attribute, created once */
    private Object instance(final IConfigurationElement element) throws CoreException {
        Object result = created.get(element);
        if (result == null) {
            result = element.createExecutableExtension("class");
            created.put(element, result);
        }
        return result;
    }

    /** @return the content location of the URI, or null if no registered factory takes it */
    public ContentLocation getContentLocation(final URI uri) throws CoreException {
        for (final IConfigurationElement element : registry.getConfigurationElementsFor(LOCATIONS_POINT)) {
            final ContentLocationFactory factory = (ContentLocationFactory) instance(element);
            if (factory.findByURI(uri) != null) {
                return factory.getContentLocation(uri);
            }
        }
        return null;
    }

    @Override
    public ServiceHandler getServiceHandler(final URI uri, final String serviceType, final String locationID, final Context context)
            throws CoreException {
        final ContentLocation location = getContentLocation(uri);
        if ((location != null) && ((locationID == null) || locationID.equals(location.getId()))) {
            final ServiceHandler[] handlers = getAllLocationService(location.getId(), serviceType);
            if (handlers.length > 0) {
                return handlers[0];
            }
        }
        return null;
    }

    @Override
    public ServiceHandler[] getAllLocationService(final String locationID, final String serviceType) {
        final List<ServiceHandler> result = new ArrayList<ServiceHandler>();
        for (final IConfigurationElement element : registry.getConfigurationElementsFor(SERVICES_POINT)) {
            if (serviceType.equals(element.getAttribute("type"))
                && ((locationID == null) || locationID.equals(element.getAttribute("location")))) {
                result.add(new ServiceHandler() {
                    @Override
                    public Object getService(final URI uri, final Context context) throws CoreException {
                        return instance(element);
                    }
                });
            }
        }
        return result.toArray(new ServiceHandler[result.size()]);
    }
}
