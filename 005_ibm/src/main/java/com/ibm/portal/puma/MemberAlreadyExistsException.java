/*
 * Signals that a member to be created is already present, adding no state of its own. Each
 * constructor forwards message code, optional arguments, principal and cause unchanged to
 * PumaException.
 */
package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

public class MemberAlreadyExistsException extends PumaException {

  private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  public MemberAlreadyExistsException(MessageCode messageCode, Principal principal) {
    super(messageCode, principal);
  }

  public MemberAlreadyExistsException(MessageCode messageCode,
      Object[] messageArguments, Principal principal) {
    super(messageCode, messageArguments, principal);
  }

  public MemberAlreadyExistsException(MessageCode messageCode,
      Object[] messageArguments, Throwable nestedException) {
    super(messageCode, messageArguments, nestedException);
  }

  /**
   * Keeps both the principal and the nested cause; PumaException hands the cause to WpsException
   * and then stores the principal, so both survive for logging.
   */
  public MemberAlreadyExistsException(MessageCode messageCode,
      Object[] messageArguments, Principal principal,
      Throwable nestedException) {
    super(messageCode, messageArguments, principal, nestedException);
  }

}
