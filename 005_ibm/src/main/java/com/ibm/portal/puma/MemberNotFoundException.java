/*
 * Reports that a member could not be found, and holds nothing beyond PumaException. It has five
 * constructors that pass message code, arguments, principal and cause through, including a form
 * with neither principal nor cause.
 */
package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

public class MemberNotFoundException extends PumaException {

  private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  public MemberNotFoundException(MessageCode messageCode, Principal principal) {
    super(messageCode, principal);
  }

  public MemberNotFoundException(MessageCode messageCode,
      Object[] messageArguments, Principal principal) {
    super(messageCode, messageArguments, principal);
  }

  /**
   * Carries neither a principal nor a cause; it maps onto the two-argument PumaException
   * constructor, so getPrincipal returns null unless setPrincipal is called afterwards.
   */
  public MemberNotFoundException(MessageCode messageCode,
      Object[] messageArguments) {
    super(messageCode, messageArguments);
  }

  public MemberNotFoundException(MessageCode messageCode,
      Object[] messageArguments, Throwable nestedException) {
    super(messageCode, messageArguments, nestedException);
  }

  public MemberNotFoundException(MessageCode messageCode,
      Object[] messageArguments, Principal principal,
      Throwable nestedException) {
    super(messageCode, messageArguments, principal, nestedException);
  }

}
