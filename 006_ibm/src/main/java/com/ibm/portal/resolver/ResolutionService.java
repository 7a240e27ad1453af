package com.ibm.portal.resolver;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.exceptions.ResolutionException;
import com.ibm.portal.state.exceptions.StateException;

import java.net.URI;
import java.util.Map;
import java.util.Set;

/**
 * Resolves a URI into a Resolved target; a plug-in registers one for its URI scheme.
 * Returns true if it resolved the URI.
 */
public interface ResolutionService {

    boolean resolve(Resolved dst, URI src, String action, Map<String, String[]> parameters, Set<Binding> acceptedBindings, Context ctx)
            throws ResolutionException, StateException;

}
