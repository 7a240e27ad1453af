package com.ibm.portal.auth.tai;

/**
 * This Exception could be thrown if a user authentication can't be established
 * because the credentials could not be authenticated by the authentication provider.
 * 
 */
public class CredentialsNotAuthenticatedException extends AuthEstablishException {
  
  private static final String COPYRIGHT = 
    "Licensed Materials - Property of Example Vendor, 5724-E76, 5655-R17, and 5655-M44, " +
    "(C) Copyright Example Vendor 2001, 2010 - All Rights reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Vendor.";
  
  /** Constructor. 
   * 
   * @param message exception message 
   */
  public CredentialsNotAuthenticatedException(String message) {
    super(message);
  }
  
  /** 
   * Constructor. 
   * 
   * @param e cause of this exception 
   */
  public CredentialsNotAuthenticatedException(Throwable e) {
    // Both this and AuthProviderNotAccessedException extend AuthEstablishException, so one catch
    // of the parent handles rejected credentials and an unreachable provider alike.
    super(e);
  }
}
