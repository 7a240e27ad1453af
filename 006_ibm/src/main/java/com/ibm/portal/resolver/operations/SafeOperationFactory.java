package com.ibm.portal.resolver.operations;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.operations.exceptions.CannotCreateOperationException;

import java.net.URI;
import java.util.Map;

/**
 * Component abstraction for determining whether an operation resource is
 * supported, and for instantiating the {@link Operation} for the operation.
 */
public interface SafeOperationFactory extends OperationFactory
{
    /**
     * Identifier of the {@link SafeOperationFactory} extension point.
     */
    public static final String EXTENSION_POINT_ID =
                        SafeOperationFactory.class.getName();

    /**
     * Creates a new Operation, which is an abstraction of a URI representing an
     * operation.
     * 
     * @param operation
     *            the operation
     * @param arguments
     *            the arguments
     * @param headers
     *            the headers
     * @param context
     *            the context into which the operation has been resolved
     * @return the operation
     * @throws CannotCreateOperationException
     */
    public SafeOperation newOperation(URI operation,
                    Map<String, String[]> arguments, Map<String, String[]> headers,
                    Context context) throws CannotCreateOperationException;
}
