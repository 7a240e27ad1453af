package com.ibm.portal.portlet.service.credentialvault.credentials;

/**
 * <p>
 * This is the superinterface for all <i>passive</i> (opposed to <i>active</i>) credentials supported by WebSphere Portal's credential vault.
 * Like plain old User ID / Password pairs, <i>passive</i> credentials encapsulate secrets which can be used for authenticating against a
 * protected resource, e.g. a protected Web server. However, <i>passive</i> credentials only return the secret which they represent, but leave
 * the work of actually using the given information for an authenticated operation on the resource to the client components. This is in
 * contrast to <i>active</i> credentials, which perform an operation using the secret which they encapsulate themselves.
 * </p> <p>
 * Together with the corresponding vault adapter, <i>passive</i> credentials do not impose a certain representation of the secrets they
 * keep. Instead, they are handled in a way as opaque objects that only help client applications retrieve the required information for login.
 * </p>
 * @portal.spi This is an interface to be implemented by extension developers.
 * 
 */
public interface PassiveCredential extends Credential {
	
    /**
     * Passive credentials hand the secret back instead of using it. Implementations are expected
     * to return false here, the counterpart of ActiveCredential always returning true.
     */
    boolean isActive();

}
