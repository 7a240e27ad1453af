package com.ibm.portal.auth.tai;

/**
 * This Exception is thrown if an escaping is set with a value which is not supported.
 */
public class IllegalEscapingException extends Exception {

  private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
      "(C) Copyright Example Vendor 2001, 2014 - All Rights reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Example Vendor.";

  /**
   * @param message exception message
   */
  public IllegalEscapingException(String message) {
    // Only a message constructor exists. Being checked, it must be caught or declared by callers.
    super(message);
  }


  
}
