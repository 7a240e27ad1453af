package com.ibm.portal.portlet.service.credentialvault;

/**
 * The configuration of a slot of the credential vault.
 */
public interface CredentialSlotConfig {
}
