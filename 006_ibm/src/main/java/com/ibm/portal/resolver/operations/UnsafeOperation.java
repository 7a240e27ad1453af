package com.ibm.portal.resolver.operations;

import com.ibm.portal.ModelException;
import com.ibm.portal.resolver.Resolved;
import com.ibm.portal.resolver.exceptions.ResolutionException;
import com.ibm.portal.state.exceptions.StateException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Interface implemented by operations which require access to the content of
 * the inbound request (e.g. a PUT operation). The request content is passed
 * to the {@link #resolve(Resolved, InputStream, String)} method.
 */
public interface UnsafeOperation extends Operation
{
    /**
     * Resolves this operation. This method is invoked by the resolver once OPs
     * have been matched for this request and allows the OP to produce content
     * or a redirect.
     * 
     * @param inputStream
     *            the input stream
     * @param encoding
     *            the encoding
     * @param response
     *            the response
     * @return <code>true</code> if the processing for this OP was handled
     *         within this method, and the result of the request was generated
     *         (if appropriate) and written to the response; <code>false</code>
     *         if the resolver should continue to process this request.
     * @throws ResolutionException
     *             if an error occurs during resolution processing
     * @throws IOException
     * @throws ModelException
     *             if an error occurs while loading portal model data
     * @throws StateException
     *             if an error occurs while managing state
     */
    boolean resolve(Resolved response, InputStream inputStream,
                    String encoding) throws ResolutionException, IOException,
                    ModelException, StateException;
}
