package com.ibm.portal.portlet.service.credentialvault.credentials;

/**
 * <p>
 * This is the superinterface for all <i>active</i> (opposed to <i>passive</i>) credentials supported by WebSphere Portal's credential vault.
 * Active credentials encapsulate a physical secret (e.g. a password) and perform an operation using this secret when invoked.
 * A physical operation on an external resource (e.g. a remote protected Web server) is performed by invoking methods on an instance of this
 * interface. This is in contrast to passive credentials, which return the secret which they represent (e.g. a password) to invoking clients, who
 * perform operations using the secret themselves.
 * </p>
 * 
 */
 public interface ActiveCredential extends Credential {
	
    /**
     * This method indicates whether the receiving object represents an active credential. In this case, this method is guaranteed to return
     * <code>true</code> for all implementations of this interface.
     * @return <code>true</code> in all cases.
     */
    public boolean isActive();

}
