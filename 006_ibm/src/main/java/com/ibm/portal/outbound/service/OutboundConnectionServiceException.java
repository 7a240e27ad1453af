package com.ibm.portal.outbound.service;

/**
 * Thrown when the OutboundConnectionService could not be instantiated.
 *
 */
public class OutboundConnectionServiceException extends Exception {

	/**
	 * Instantiates a new OutboundConnectionServiceException.
	 * @param cause
	 */
    public OutboundConnectionServiceException(Throwable cause) {
        // Keeps the cause so the instantiation failure can be traced.
        super(cause);
    }

    /**
     * Instantiates a new OutboundConnectionServiceException.
     */
    public OutboundConnectionServiceException() {
        super();
    }

    /**
     * A fixed value keeps the serialized form compatible, and changing it breaks deserialization
     * of existing instances.
     */
    private static final long serialVersionUID = 372946132023097542L;
}
