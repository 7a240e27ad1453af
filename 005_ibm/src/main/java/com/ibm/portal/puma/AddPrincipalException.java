/*
 * Marks a failed add of a principal by its type alone. Each constructor hands its arguments
 * unchanged to the matching PumaException constructor, which keeps any principal for its toString
 * output.
 */
package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

public class AddPrincipalException extends PumaException {

	private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  public AddPrincipalException(MessageCode messageCode, Principal principal) {
    super(messageCode, principal);
  }

  public AddPrincipalException(MessageCode messageCode,
      Object[] messageArguments, Principal principal) {
    super(messageCode, messageArguments, principal);
  }

  /**
   * No principal is given here, so the principal field of PumaException stays null and toString
   * prints only the inherited text, without the ": principal" suffix.
   */
  public AddPrincipalException(MessageCode messageCode,
      Object[] messageArguments, Throwable nestedException) {
    super(messageCode, messageArguments, nestedException);
  }

  public AddPrincipalException(MessageCode messageCode,
      Object[] messageArguments, Principal principal,
      Throwable nestedException) {
    super(messageCode, messageArguments, principal, nestedException);
  }

}
