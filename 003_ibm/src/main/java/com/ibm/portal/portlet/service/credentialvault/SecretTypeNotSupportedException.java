/*
 * Signals that a vault store cannot handle a given secret type, keeping that int type with the
 * exception. Both constructors record the type, and one also chains a cause. Unlike
 * CredentialVaultException, it is not localized.
 */
package com.ibm.portal.portlet.service.credentialvault;

/**
 * This exception indicates that the underlying vault store does not support secrets of this type
 */

public class SecretTypeNotSupportedException extends Exception {
    private static final String COPYRIGHT =
    "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, and 5655-M44, "
            + "(C) Copyright Example Vendor 2001, 2005 - All Rights reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Final, so each constructor must assign it exactly once. The value is kept as given, with no
     * range check.
     */
    private final int secretType;

    public SecretTypeNotSupportedException (int secretType) {
        this.secretType = secretType;
    }
    
	public SecretTypeNotSupportedException(int secretType, Throwable throwable) {
		// Passing the cause to Exception makes it available through getCause and in stack traces.
		super(throwable);
		this.secretType = secretType;
	}

}
