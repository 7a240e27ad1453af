/*
 * Common base of the secret variants. Its TYPE constants are implicitly static and final, and are
 * the integer codes 0 to 5 used by getType.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

public interface CredentialSecret {

  public final int TYPE_UNDEFINED = 0;
  public final int TYPE_USERID_STRING_PASSWORD_STRING = 1;
  public final int TYPE_BYTEARRAY = 2;
  public final int TYPE_JAVA_OBJECT = 3;
  public final int TYPE_NO_SECRET_DATA = 4;
  public final int TYPE_JAAS_SUBJECT = 5;

	int getType();
	boolean isInitialized();
}
