/*
 * Secret variant with no payload accessors beyond the shared base queries.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

public interface ExternalCredentialSecret extends CredentialSecret {
    @Override
    int getType();
}
