/*
 * Signals a failed change to a principal and adds nothing to PumaException. The four constructors
 * forward message code, arguments, principal and cause in the same order to PumaException.
 */
package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

public class PrincipalUpdateException extends PumaException {

	private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  /**
   * Only the message code and principal are kept; with no arguments or cause, the message comes
   * from the code alone, with the principal appended in toString when it is not null.
   */
  public PrincipalUpdateException(MessageCode messageCode, Principal principal) {
    super(messageCode, principal);
  }

  public PrincipalUpdateException(MessageCode messageCode,
      Object[] messageArguments, Principal principal) {
    super(messageCode, messageArguments, principal);
  }

  public PrincipalUpdateException(MessageCode messageCode,
      Object[] messageArguments, Throwable nestedException) {
    super(messageCode, messageArguments, nestedException);
  }

  public PrincipalUpdateException(MessageCode messageCode,
      Object[] messageArguments, Principal principal,
      Throwable nestedException) {
    super(messageCode, messageArguments, principal, nestedException);
  }

}
