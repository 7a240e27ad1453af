package com.ibm.portal.resolver.operations;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.operations.exceptions.CannotCreateOperationException;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

/**
 * Interface implemented by services which can create operations.
 * <p>
 * This interface should not be directly implemented; instead, use
 * {@link UnsafeOperationFactory} or {@link SafeOperationFactory}.
 */
public interface OperationFactory {

    /**
     * Identifier of the {@link OperationFactory} extension point.
     */
    String EXTENSION_POINT_ID = OperationFactory.class.getName();

    /**
     * Creates a new operation and returns the associated OperationURI.
     * 
     * @param operation
     *            the operation
     * @param arguments
     *            the arguments
     * @return the new OperationURI
     * @throws URISyntaxException
     *             if the parameters to this method could not be used to create
     *             a valid {@link URI} of a suitable format for use with this
     *             service
     * @throws IOException
     *             if an I/O error occurs composing the new URI.
     */
    OperationURI newOperationURI(URI operation, Map<String, String[]> arguments) throws URISyntaxException,
                    IOException;

    /**
     * Creates a new operation and returns the associated OperationURI.
     * 
     * @param arguments
     *            the arguments (including the operation)
     * @return the new OperationURI
     * @throws URISyntaxException
     *             if the parameters to this method could not be used to create
     *             a valid {@link URI} of a suitable format for use with this
     *             service
     * @throws IOException
     *             if an I/O error occurs composing the new URI.
     */
    OperationURI newOperationURI(Map<String, String[]> arguments) throws URISyntaxException, IOException;


    /**
     * Creates a new empty operation and returns the associated OperationURI.
     * 
     * @return the new OperationURI
     * @throws URISyntaxException
     *             if a valid {@link URI} of a suitable format for use with
     *             this service could not be created
     * @throws IOException
     *             if an I/O error occurs composing the new URI.
     */
    OperationURI newOperationURI() throws URISyntaxException, IOException;

    /**
     * Creates a new Operation, which is an abstraction of a URI representing an
     * operation.
     * 
     * @param context
     *            the context into which this operation has been resolved.
     * @param operation
     *            the operation
     * @param arguments
     *            the arguments
     * @param headers
     *            the headers
     * @return the operation
     * @throws CannotCreateOperationException
     */
    Operation newOperation(URI operation, Map<String, String[]> arguments,
                    Map<String, String[]> headers, Context context) throws CannotCreateOperationException;
}
