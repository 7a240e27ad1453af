package com.ibm.portal.resolver.data.events;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.Addressable;

import java.net.URI;
import java.util.EventListener;
import java.util.Map;

/**
 * Listener which gets notified about invalidated resources.
 */
public interface InvalidationEventListener extends EventListener {

	/**
	 * Tests instances affected by an invalidation.
	 */
	public static interface Validator<T> {

		/**
		 * Tests the given instance.
		 * 
		 * @param aInstance The instance to test.
		 * @return The test result.
		 */
		public Boolean accept(T aInstance);
	}

	/**
	 * Invalidates the resource identified by the given URI.
	 *
	 * @param aURI The {@link URI} of the resource.
	 */
	public void invalidate(URI aURI);
	
	/**
	 * Invalidates the resource identified by the given URI, key, parameters
	 * and context.
	 *
	 * @param aURI The {@link URI} of the resource.
	 * @param aKey The key.
	 * @param aParams The parameters.
	 * @param aContext The context.
	 */
	public void invalidate(URI aURI, String aKey, Map<String, String[]> aParams, Context aContext);
	
	/**
	 * Invalidates the resource identified by the given URI and parameters.
	 *
	 * @param aURI The {@link URI} of the resource.
	 * @param aParams The parameters.
	 */
	public void invalidate(URI aURI, Map<String, String[]> aParams);

	/**
	 * Invalidates the resources selected by the given validator.
	 *
	 * @param aTest The validator.
	 */
	public void invalidate(InvalidationEventListener.Validator<? super Addressable> aTest);
}
