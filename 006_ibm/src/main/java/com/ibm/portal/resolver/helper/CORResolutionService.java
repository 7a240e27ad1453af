package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.Binding;
import com.ibm.portal.resolver.ResolutionService;
import com.ibm.portal.resolver.Resolved;
import com.ibm.portal.resolver.exceptions.ResolutionException;
import com.ibm.portal.resolver.exceptions.ServiceHandlerNotFoundException;
import com.ibm.portal.resolver.exceptions.ServiceNotFoundException;
import com.ibm.portal.state.exceptions.StateException;

import java.net.URI;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;

/**
 * Delegates URI resolution to the resolution service for the given URI.
 */
public class CORResolutionService implements ResolutionService, CORService {

    @SuppressWarnings("unused")
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft Inc. 2001, 2014 - All Rights reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; 

    private static final String LOG_CLASS = CORResolutionService.class.getName();
    private static final Level LOG_LEVEL = Level.FINER;
    private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);

    /**
     * Shared instance without a default. A URI with no handler fails in the lookup instead of
     * resolving to false.
     */
    public static final ResolutionService SINGLETON = new CORResolutionService();
    
    /** The default service, used if no service is found for a URI. */
    protected final ResolutionService defaultService;

    /**
     * Constructor CORResolutionService.
     */
    public CORResolutionService() {
        this(null);
    }

    /**
     * <p>Constructor for CORResolutionService.</p>
     *
     * @param defaultService The default service to handle the result if no service is found.
     */
    public CORResolutionService(ResolutionService defaultService) {
        this.defaultService = defaultService;
    }

    /**
     * Perform a lookup of the service handler for a given URI.
     *
     * @param uri Resource ID
     * @param cls Type of resolution service to be looked up
     * @param ctx Context
     * @return The resolution service, or null if the URI is null.
     * @throws org.eclipse.core.runtime.CoreException if any.
     * @throws com.ibm.portal.resolver.exceptions.ServiceNotFoundException if any.
     */
    protected ResolutionService lookupService(URI uri, Class<ResolutionService> cls, Context ctx) throws CoreException, ServiceNotFoundException {
        // A null URI yields no service, which resolve reports as false instead of failing.
        return (null != uri) ?
            CORLookup.lookupService(uri, cls, ctx, defaultService) :
            null;
    }
    
    /**
     * Resolves the given resource as a URI.
     *
     * @param dst The target of the resolution.
     * @param src The URI to resolve.
     * @param action The handling service action.
     * @param parameters The service action parameters. This parameter may be null.
     * @param acceptedBindings The accepted bindings. This parameter may be null.
     * @param ctx The context to use for resolution.
     * @return A boolean value indicating if the URI was resolved.
     * @throws com.ibm.portal.resolver.exceptions.ResolutionException An execution exception was encountered.
     * @throws com.ibm.portal.state.exceptions.StateException State could not be propagated.
     */
    @Override
    public boolean resolve(Resolved dst, URI src, String action, Map<String, String[]> parameters, Set<Binding> acceptedBindings, Context ctx) throws ResolutionException, StateException {
        // Sampled once per call, so one resolution logs consistently even if the level changes
        // meanwhile.
        final boolean loggable = LOGGER.isLoggable(LOG_LEVEL);
        final boolean out;
        try {
            // The service is null only for a null src; a missing handler throws from the lookup
            // instead.
            ResolutionService service = lookupService(src, ResolutionService.class, ctx);
            if (null != service) {
                if (loggable) {
                    LOGGER.logp(LOG_LEVEL, LOG_CLASS, "resolve(res, uri, verb, params, acceptedBindings, ctx)", "Handler for uri {0} is {1}.", new Object[] { src, service });
                }
                out = service.resolve(dst, src, action, parameters, acceptedBindings, ctx);
            } else {
                if (loggable) {
                    LOGGER.logp(LOG_LEVEL, LOG_CLASS, "resolve(res, uri, verb, params, acceptedBindings, ctx)", "Unable to resolve.");
                }
                out = false;
            }
        } catch (CoreException x) {
            // Configuration errors from the registry surface as ServiceHandlerNotFoundException,
            // which keeps CoreException out of the resolve signature. The original is passed along
            // as the cause.
            throw new ServiceHandlerNotFoundException(ResolutionService.class, src, x);
        }
        return out;
    }

}
