package com.ibm.portal.auth.tai;

import com.ibm.wps.util.MessageCode;

/** 
 * Set of diagnostic messages of the basic auth TAI.
 */
public final class BasicAuthTAIMessages {

  /** Programmer notice */
  private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
      "(C) Copyright Example Vendor 2001, 2014 - All Rights reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Example Vendor.";

    
  // prevents instantiation of the class
  private BasicAuthTAIMessages() {
  }
  
  // messagebundle
  private static final String RESOURCE = "com.ibm.portal.auth.tai.resources.BasicAuthTAIMessages";
  
  // message variables
  
  /** See following corresponding values in BasicAuthTAIMessages.properties */
  public static final MessageCode INIT_FAILED_INVALID_URI_1 = new MessageCode(
      "EJPSO0001E", RESOURCE, "INIT_FAILED_INVALID_URI_1", BasicAuthTAIMessages.class.getClassLoader());
  
  /** See following corresponding values in BasicAuthTAIMessages.properties */
  public static final MessageCode INIT_FAILED_INVALID_ESCAPE_1 = new MessageCode(
      "EJPSO0002E", RESOURCE, "INIT_FAILED_INVALID_ESCAPE_1", BasicAuthTAIMessages.class.getClassLoader());
  
  /** See following corresponding values in BasicAuthTAIMessages.properties */
  public static final MessageCode LOGIN_FAILED_1 = new MessageCode(
      "EJPSO0003W", RESOURCE, "LOGIN_FAILED_1", BasicAuthTAIMessages.class.getClassLoader());
  

}
