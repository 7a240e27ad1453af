/*
 * Reports a failed delete of a principal purely through its type. Each of the four constructors
 * passes its arguments straight through, and PumaException stores the principal where one is
 * given.
 */
package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

public class DeletePrincipalException extends PumaException {

	private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  public DeletePrincipalException(MessageCode messageCode, Principal principal) {
    super(messageCode, principal);
  }

  public DeletePrincipalException(MessageCode messageCode,
      Object[] messageArguments, Principal principal) {
    super(messageCode, messageArguments, principal);
  }

  public DeletePrincipalException(MessageCode messageCode,
      Object[] messageArguments, Throwable nestedException) {
    super(messageCode, messageArguments, nestedException);
  }

  /**
   * The principal and the cause are both kept: the cause goes up to WpsException in the super
   * call, and PumaException then stores the principal.
   */
  public DeletePrincipalException(MessageCode messageCode,
      Object[] messageArguments, Principal principal,
      Throwable nestedException) {
    super(messageCode, messageArguments, principal, nestedException);
  }

}
