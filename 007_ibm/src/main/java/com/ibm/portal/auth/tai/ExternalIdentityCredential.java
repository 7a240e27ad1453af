/*
 * Holds a map of identity-provider attributes in a serializable object, hands back that same map
 * through the getter, and prints it through toString.
 */
package com.ibm.portal.auth.tai;

import java.io.Serializable;
import java.util.Map;

/**
 * Class which encapsulates arbitrary information about the IDP.
 *
 */
public class ExternalIdentityCredential implements Serializable {
  private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
   "(C) Copyright Example Vendor 2001, 2014 - All Rights reserved. " +
   "US Government Users Restricted Rights - Use, duplication or disclosure " +
   "restricted by GSA ADP Schedule Contract with Example Vendor.";

  
  /**
   * The constructor stores the caller's map by reference, so changes made to it later show through
   * getAttributes.
   */
  Map<String, Object> iAttributes = null;

  public ExternalIdentityCredential(Map<String, Object> attributes) {
    iAttributes = attributes;
  }

  /**
   * Returns the stored instance, which is null if null was passed in.
   */
  public Map<String, Object> getAttributes() {
    return iAttributes;
  }

  @Override
  public String toString() {
    // The map's own toString supplies the contents, and a null map prints as "null".
    return "ExternalIdentityCredential [iAttributes=" + iAttributes + "]";
  }
}
