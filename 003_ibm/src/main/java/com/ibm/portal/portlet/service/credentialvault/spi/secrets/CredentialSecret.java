/*
 * Common contract for credential secrets: a numeric type code, drawn from the constants below, and
 * a flag telling whether the secret has been initialized.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

public interface CredentialSecret {
	int TYPE_UNDEFINED = 0;
	int TYPE_USERID_STRING_PASSWORD_STRING = 1;
	int TYPE_BYTEARRAY = 2;
	int TYPE_JAVA_OBJECT = 3;
	int TYPE_NO_SECRET_DATA = 4;
	int TYPE_JAAS_SUBJECT = 5;
	
	int getType();

	boolean isInitialized();
}
