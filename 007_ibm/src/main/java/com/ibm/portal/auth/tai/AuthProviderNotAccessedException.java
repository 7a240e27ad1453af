package com.ibm.portal.auth.tai;

/**
 * This Exception could be thrown if a user authentication can't be established
 * because the authentication provider could not be accessed.
 * 
 */
public class AuthProviderNotAccessedException extends AuthEstablishException {
  
  private static final String COPYRIGHT = 
    "Licensed Materials - Property of Example Vendor, 5724-E76, 5655-R17, and 5655-M44, " +
    "(C) Copyright Example Vendor 2001, 2010 - All Rights reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Vendor.";
  
  /** Constructor. 
   * 
   * @param message exception message 
   */
  public AuthProviderNotAccessedException(String message) {
    super(message);
  }
  
  /** 
   * Constructor. 
   * 
   * @param e cause of this exception 
   */
  public AuthProviderNotAccessedException(Throwable e) {
    // Callers that catch AuthEstablishException also receive this subtype, so catch it first when
    // an unreachable provider needs different handling.
    super(e);
  }
}
