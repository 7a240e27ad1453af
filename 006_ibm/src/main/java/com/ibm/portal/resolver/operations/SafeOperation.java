package com.ibm.portal.resolver.operations;

import com.ibm.portal.resolver.Resolved;
import com.ibm.portal.resolver.exceptions.ResolutionException;
import com.ibm.portal.state.exceptions.StateException;

/**
 * Interface implemented by operations which do not need access to the
 * content of the request (e.g. a GET operation). The response is passed
 * through the {@link #resolve(Resolved)} method.
 */
public interface SafeOperation extends Operation
{

    /**
     * Resolves this operation. This method is invoked by the resolver once OPs
     * have been matched for this request and allows the OP to produce content
     * or a redirect.
     * 
     * @param response
     *            the response
     * @return <code>true</code> if the processing for this OP was handled
     *         within this method, and the result of the request was generated
     *         (if appropriate) and written to the response; <code>false</code>
     *         if the resolver should continue to process this request.
     * @throws ResolutionException
     *             if an error occurs during resolution processing
     * @throws StateException
     *             if an error occurs while managing state
     */
    boolean resolve(Resolved response) throws ResolutionException, StateException;
}
