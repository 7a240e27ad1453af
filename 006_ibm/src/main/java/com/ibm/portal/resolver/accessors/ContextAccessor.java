package com.ibm.portal.resolver.accessors;

import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.servlet.Dispatcher;
import com.ibm.portal.state.service.StateManagerService;

import javax.ccpp.Profile;

/**
 * ContextAccessor is a context-sharing mechanism for use within resolver
 * implementations.  A ContextAccessor specifies the accessible elements of an
 * immutable methods body construct (the context) so as to ensure that 
 * implementation details are hidden.
 */
public interface ContextAccessor extends DigestProvider {

	/**
	 * Returns the dispatcher interface for use within methods body 
	 * implementations.
	 * 
	 * @return the dispatcher interface
	 */
	Dispatcher getDispatcher();
	
	/**
	 * Returns the state-manager interface for use within methods body
	 * implementations.
	 * 
	 * @return the state-manager interface
	 */
	StateManagerService getStateManagerService();
	
	/**
	 * Returns the nonce associated with the observed request, if it is
	 * available.  The nonce is unavailable if a request nonce was not 
	 * available for this request, if for any reason a nonce could not be 
	 * extracted, or if the web site is configured not to use nonces for 
	 * protected content.
	 *       
	 * @return the nonce associated with the observed request. 
	 */
	String getNonce();
	
	/**
	 * Returns the digest details of the observed request.
	 * 
	 * @return the digest details of the observed request.
	 */
	@Override
	String getDigest();
	
	/**
	 * Convenience method that returns the digest details for the source of the 
	 * observed request.
	 * 
	 * @param dataSource the source of the observed request (portlet or servlet) 
	 * 
	 * @return the digest details for the source of the observed request.
	 * @see com.ibm.portal.resolver.accessors.ContextAccessor#getDigest()
	 */
	String getDigest(DataSource dataSource);
	
	/**
	 * Convenience method that indicates whether this methods body is being 
	 * executed within the protected context of the observed request.  A 
	 * methods body is said to be executed in the protected context if it is 
	 * executed in the context of a request that was directed at a protected 
	 * URL.
	 * 
	 * @return whether this methods body is being executed within the 
	 *         protected context of the observed request.
	 */
	boolean isProtected();
	
	/**
	 * Convenience method that indicates whether this methods body is being 
	 * executed within the secure context of the observed request.  A methods 
	 * body is said to be executed in the secure context if it is executed 
	 * within the context of a request that was directed at a URL in which both 
	 * the protected and secure components were declared.
	 * 
	 * @return whether this methods body is being executed within the secure 
	 *         context of the observed request.
	 */
	boolean isSecure();

	/**
	 * Returns the associated features object.
	 * 
	 * @return the associated features object.
	 */
	Profile getProfile();
	
}
