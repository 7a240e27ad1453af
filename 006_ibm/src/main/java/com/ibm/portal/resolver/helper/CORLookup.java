package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.content.operations.registry.api.ServiceHandler;
import com.ibm.portal.resolver.exceptions.ServiceHandlerNotFoundException;
import com.ibm.portal.resolver.exceptions.ServiceNotAvailableException;
import com.ibm.portal.resolver.exceptions.ServiceNotFoundException;
import com.ibm.wps.logging.ExceptionLogger;

import java.net.URI;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;

/**
 * This class is used internally by the lookup and resolution service types.
 */
public class CORLookup {

    @SuppressWarnings("unused")
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft Inc. 2001, 2014 - All Rights reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; 

    private static final String LOG_CLASS = CORLookup.class.getName();
    private static final Level LOG_LEVEL = Level.FINER;
    private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);

    /**
     * Attempts to convert the service provided by the service handler to the given class.
     * 
     * @param <T> The target type.
     * @param uri The canonical instance identifier.
     * @param target The type to convert to.
     * @param handler The service handler.
     * @param ctx The context.
     * @param defaultService The default service to return if no service is found.
     * 
     * 
     * @return The service.
     * 
     * @throws org.eclipse.core.runtime.CoreException There was a configuration error found.
     * @throws com.ibm.portal.resolver.exceptions.ServiceNotFoundException The service handler was not able to find the service.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(URI uri, Class<T> target, ServiceHandler handler, Context ctx, T defaultService) throws CoreException, ServiceNotFoundException {

        // A handler's non-null service wins; otherwise defaultService; otherwise an exception.
        // ServiceHandlerNotFoundException means no handler was found. ServiceNotAvailableException
        // means a handler returned nothing.
        assert (null != ctx);
        assert (null != target);

        final T out;
        if (null != handler) {
            Object o = handler.getService(uri, ctx);
            if (null != o) {
                // Checked only when assertions are enabled. Otherwise a service of the wrong type
                // makes target.cast throw ClassCastException.
                assert target.isAssignableFrom(o.getClass());
                out = target.cast(o);
            } else if (null != defaultService) {
                out = defaultService;
            } else {
                throw new ServiceNotAvailableException(target, handler, uri);
            }
        } else if (null != defaultService) {
            out = defaultService;
        } else {
            throw new ServiceHandlerNotFoundException(target, uri);
        }
        return out;
    }

    /**
     * Returns all services found for the given target. The variant of this method that takes a URI should always be preferred.
     * 
     * @param <T> The expected service type.
     * @param services The collection of services to augment.
     * @param target The target service type.
     * @param ctx The context.
     * 
     * @return The collection of service instances.
     * 
     * @throws com.ibm.portal.resolver.exceptions.ServiceNotFoundException The service was not found for the given URI.
     * @throws org.eclipse.core.runtime.CoreException If the CORE framework encountered an error.
     */
    public static <T> Collection<? super T> getServices(Collection<? super T> services, Class<T> target, Context ctx) throws ServiceNotFoundException, CoreException {
        // Passes a null URI and no default, so any handler returning null raises
        // ServiceNotAvailableException.
        return getServices(services, null, target, ctx, null);
    }

    /**
     * Returns the services found for the given target.
     * 
     * @param <T> The expected service type.
     * @param services The collection of services to augment.
     * @param uri The candidate URI.
     * @param target The target service type.
     * @param ctx The context.
     * @param defaultService The default implementation.
     * 
     * @return The collection of services.
     * 
     * @throws com.ibm.portal.resolver.exceptions.ServiceNotFoundException The service was not found for the given URI.
     * @throws org.eclipse.core.runtime.CoreException If the CORE framework encountered an error.
     */
    public static <T> Collection<? super T> getServices(Collection<? super T> services, URI uri, Class<T> target, Context ctx, T defaultService) throws ServiceNotFoundException, CoreException {

        assert (null != ctx);
        assert (null != services);
        assert (null != target);

        // Adds one entry per returned handler, in array order; with no handlers the collection
        // comes back unchanged. An exception from a later handler leaves the entries of earlier
        // handlers already added.
        final ServiceHandler[] handlers = ctx.getContentLocationRegistry().getAllLocationService(null, target.getName());
        assert null != handlers;
        for (ServiceHandler handler : handlers) {
            services.add(getService(uri, target, handler, ctx, defaultService));
        }
        return services;
    }

    /**
     * Finds a service implementation in the given context for the given URI.
     * 
     * @param <T> The type of the service expected.
     * @param uri The URI of the resource being resolved.
     * @param cls The class identifying the service to find.
     * @param ctx The context in which to find the service.
     * 
     * @return An instance of the class.
     * 
     * @throws org.eclipse.core.runtime.CoreException An error occurred building the implementation.
     * @throws com.ibm.portal.resolver.exceptions.ServiceNotFoundException The service was not found.
     */
    public static <T> T lookupService(URI uri, Class<T> cls, Context ctx) throws CoreException, ServiceNotFoundException {
        return lookupService(uri, cls, ctx, null);
    }

    /**
     * Finds a service implementation in the given context for the given URI.
     * 
     * @param <T> The type of the service expected.
     * @param uri The URI of the resource being resolved.
     * @param cls The class identifying the service to find.
     * @param ctx The context in which to find the service.
     * @param defaultService The default service to be used if no service could be found.
     * 
     * @return An instance of the class.
     * 
     * @throws org.eclipse.core.runtime.CoreException An error occurred building the implementation.
     * @throws com.ibm.portal.resolver.exceptions.ServiceNotFoundException The service was not found.
     */
    public static <T> T lookupService(URI uri, Class<T> cls, Context ctx, T defaultService) throws CoreException, ServiceNotFoundException {
        assert (null != uri);
        assert (null != cls);
        assert (null != ctx);
        // With assertions disabled, a null URI returns null without consulting the introspector,
        // even when defaultService is set.
        final boolean loggable = LOGGER.isLoggable(LOG_LEVEL);
        if (loggable) {
            LOGGER.entering(LOG_CLASS, "lookupService(uri, cls, ctx, defaultService)", new Object[] { uri, cls, ctx.getClass() });
        }
        final T out;
        if (null != uri) {
            ServiceHandler handler = ctx.getContentIntrospector().getServiceHandler(uri, cls.getName(), null, ctx);
            out = getService(uri, cls, handler, ctx, defaultService);
        } else {
            out = null;
        }
        if (loggable) {
            LOGGER.exiting(LOG_CLASS, "lookupService(uri, cls, ctx, defaultService)", out);
        }
        return out;
    }

    /**
     * Determines whether a service handler exists for the given URI and class. Errors during the
     * lookup are logged and yield <code>false</code>.
     * 
     * @param <T> The service type.
     * @param uri The universal resource identifier.
     * @param target The class being looked up.
     * @param ctx The context in which to lookup the service.
     * 
     * @return <code>true</code> if a handler found, otherwise <code>false</code>
     */
    public static <T> boolean serviceHandlerExists(URI uri, Class<T> target, Context ctx) {
        assert null != uri;
        assert null != target;
        assert null != ctx;
        final boolean loggable = LOGGER.isLoggable(LOG_LEVEL);
        if (loggable) {
            LOGGER.entering(LOG_CLASS, "serviceHandlerExists(uri, cls, ctx)", new Object[] { uri, target, ctx.getClass() });
        }
        boolean out = false;
        // Lookup failures of any Exception type are logged and reported as false instead of being
        // thrown.
        try {
            ServiceHandler handler = ctx.getContentIntrospector().getServiceHandler(uri, target.getName(), null, ctx);
            if (loggable) {
                LOGGER.log(LOG_LEVEL, "Found handler [{0}].", handler);
            }
            out = null != handler;
        } catch (Exception x) {
            ExceptionLogger.logThrowable(x);
        }
        if (loggable) {
            LOGGER.exiting(LOG_CLASS, "serviceHandlerExists(uri, cls, ctx)", out);
        }
        return out;
    }

}
