package com.ibm.portal.puma;

/**
 * Holds the status of all attributes within a User object, provides methods to
 * check general object validity and attributes.
 */
public class UserState extends AbstractState {

  private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, " + "5724-E76 and 5655-R17, " + "(C) Copyright Examplecorp Corp. 2001, 2006 - "
            + "All Rights reserved. US Government Users Restricted "
            + "Rights - Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with Examplecorp Corp.";

  /**
   * Returns the status part of the entry stored for the specified key, or
   * "valid" if the key is null or empty.
   */
  public String getStatus(String key) {
    String result = "valid";
    if (key != null && key.length() > 0) {
      // For a non-empty key that has no entry, the result becomes null rather than "valid".
      result = (String) states.get(key);
      // Stored text is "<key>.<status>", so skipping the key length plus one drops the prefix and
      // dot: "mail.toLong" gives "toLong".
      if (result != null) {
        // strip out the key, and return the value
        result = result.substring(key.length() + 1);
      }
    }
    return result;
  }

}
