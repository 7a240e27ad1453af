package com.ibm.portal.auth.tai;

/**
 * This Exception could be thrown if a user authentication can't be established.
 */
public class AuthEstablishException extends Exception {

   /**
    * Kept only as an embedded notice; nothing in this class reads it.
    */
   private static final String COPYRIGHT = 
    "Licensed Materials - Property of Example Vendor, 5724-E76, 5655-R17, and 5655-M44, " +
    "(C) Copyright Example Vendor 2001, 2010 - All Rights reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Vendor.";

  
  /** Constructor. 
   * 
   * @param message exception message 
   */
  public AuthEstablishException(String message) {
    super(message);
  }
  
  /** 
   * Constructor. 
   * 
   * @param e cause of this exception 
   */
  public AuthEstablishException(Throwable e) {
    // The message becomes the cause's toString(), and the cause stays available through
    // getCause().
    super(e);
  }
  
}
