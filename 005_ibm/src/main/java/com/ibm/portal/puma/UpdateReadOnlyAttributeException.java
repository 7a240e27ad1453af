/*
 * Signals an attempt to change an attribute that may only be read; the type carries no state of
 * its own. Each of its four constructors delegates directly to the PumaException constructor with
 * the same parameters.
 */
package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

public class UpdateReadOnlyAttributeException extends PumaException {

  private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  public UpdateReadOnlyAttributeException(MessageCode messageCode, Principal principal) {
    super(messageCode, principal);
  }

  public UpdateReadOnlyAttributeException(MessageCode messageCode,
      Object[] messageArguments, Principal principal) {
    super(messageCode, messageArguments, principal);
  }

  public UpdateReadOnlyAttributeException(MessageCode messageCode,
      Object[] messageArguments, Throwable nestedException) {
    super(messageCode, messageArguments, nestedException);
  }

  /**
   * Both the principal and the cause are passed on: PumaException gives the cause to WpsException
   * first and then stores the principal for toString and getPrincipal.
   */
  public UpdateReadOnlyAttributeException(MessageCode messageCode,
      Object[] messageArguments, Principal principal,
      Throwable nestedException) {
    super(messageCode, messageArguments, principal, nestedException);
  }

}
