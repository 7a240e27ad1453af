package com.ibm.wps.auth.tai;

/**
 * The settings the caller hands to {@link IdentityProvider#createAuthRequest} for one login.
 */
public interface IdentityProviderContext extends IdentityProviderSettings {
}
