package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.Lookup;
import com.ibm.portal.resolver.LookupService;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;
import com.ibm.portal.resolver.exceptions.LocalizedTransformerException;
import com.ibm.portal.resolver.exceptions.ResolutionException;
import com.ibm.portal.resolver.exceptions.ServiceNotFoundException;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import javax.xml.transform.TransformerException;

import org.eclipse.core.runtime.CoreException;

/**
 * This utility class selects a LookupService based on the URI containing the content object's ID.
 */
public class CORLookupService implements LookupService, CORService {
    
    @SuppressWarnings("unused")
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft Inc. 2001, 2014 - All Rights reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; 

    /** The default service, used if no service is found for a URI. */
    protected final LookupService defaultService;
    
    /**
     * Shared instance without a default service. A null id yields a null lookup, and a URI with no
     * handler fails during the lookup.
     */
    public static final LookupService SINGLETON = new CORLookupService();
    
    /**
     * <p>Constructor for CORLookupService.</p>
     */
    public CORLookupService() {
        this(null);
    }

    /**
     * <p>Constructor for CORLookupService.</p>
     *
     * @param defaultService a {@link com.ibm.portal.resolver.LookupService} object.
     */
    public CORLookupService(LookupService defaultService) {
        this.defaultService = defaultService;
    }

    /**
     * <p>lookupService.</p>
     *
     * @param uri a {@link java.net.URI} object.
     * @param cls a {@link java.lang.Class} object.
     * @param ctx a {@link com.ibm.content.operations.registry.api.Context} object.
     * @return a {@link com.ibm.portal.resolver.LookupService} object.
     * @throws org.eclipse.core.runtime.CoreException if any.
     * @throws com.ibm.portal.resolver.exceptions.ServiceNotFoundException if any.
     */
    protected LookupService lookupService(URI uri, Class<LookupService> cls, Context ctx) throws CoreException, ServiceNotFoundException {
        return CORLookup.lookupService(uri, cls, ctx, defaultService);
    }

    /** {@inheritDoc} */
    @Override
    public Lookup newLookup(URI id, String action, Map<String,String[]> parameters, boolean frameworkOwned, boolean isCreate, Context ctx) throws IOException, TransformerException {
        // IOException and TransformerException pass through unchanged. Only ResolutionException
        // and CoreException are wrapped, into LocalizedIOException and
        // LocalizedTransformerException respectively.
        try {
            Lookup out;
            if (null != id) {
                LookupService lookupService = lookupService(id, LookupService.class, ctx);
                assert null != lookupService;
                out = lookupService.newLookup(id, action, parameters, frameworkOwned, isCreate, ctx);
                // Falls back to the default when the URI's own service returns null. The identity
                // check keeps the default from being asked twice when it was itself the service
                // chosen.
                if (null == out && lookupService != defaultService && null != defaultService) {
                    out = defaultService.newLookup(id, action, parameters, frameworkOwned, isCreate, ctx);
                }
            } else {
                // A null id skips the handler lookup and goes straight to the default, or yields
                // null if there is none.
                out = (null != defaultService) ? defaultService.newLookup(id, action, parameters, frameworkOwned, isCreate, ctx) : null;
            }
            return out;
        } catch (IOException x) {
            throw x;
        } catch (TransformerException x) {
            throw x;
        } catch(ResolutionException x) {
            throw new LocalizedIOException(x);
        } catch(CoreException x) {
            throw new LocalizedTransformerException(x);
        }
    }

}
