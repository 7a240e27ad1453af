/*
 * Raised when a required attribute would be removed, and holds nothing of its own. It has three
 * constructors, each forwarding to PumaException; none takes a cause without also taking a
 * principal.
 */
package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

public class RemoveRequiredAttributeException extends PumaException {

	private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  public RemoveRequiredAttributeException(MessageCode messageCode, Principal principal) {
    super(messageCode, principal);
  }

  public RemoveRequiredAttributeException(MessageCode messageCode,
      Object[] messageArguments, Principal principal) {
    super(messageCode, messageArguments, principal);
  }

  /**
   * The only form here that accepts a cause, so wrapping an underlying error always means passing
   * a principal too, even if it is null.
   */
  public RemoveRequiredAttributeException(MessageCode messageCode,
      Object[] messageArguments, Principal principal,
      Throwable nestedException) {
    super(messageCode, messageArguments, principal, nestedException);
  }

}
