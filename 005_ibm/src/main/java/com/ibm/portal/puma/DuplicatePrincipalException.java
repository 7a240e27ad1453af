/*
 * Raised for a principal that already exists, and holds nothing beyond what PumaException holds.
 * The four constructors map one to one onto PumaException constructors with the same parameter
 * lists.
 */
package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

public class DuplicatePrincipalException extends PumaException {

  private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  public DuplicatePrincipalException(MessageCode messageCode, Principal principal) {
    // The shortest form has no message arguments and no cause, so PumaException uses the
    // WpsException constructor that takes only the message code.
    super(messageCode, principal);
  }

  public DuplicatePrincipalException(MessageCode messageCode,
      Object[] messageArguments, Principal principal) {
    super(messageCode, messageArguments, principal);
  }

  public DuplicatePrincipalException(MessageCode messageCode,
      Object[] messageArguments, Throwable nestedException) {
    super(messageCode, messageArguments, nestedException);
  }

  public DuplicatePrincipalException(MessageCode messageCode,
      Object[] messageArguments, Principal principal,
      Throwable nestedException) {
    super(messageCode, messageArguments, principal, nestedException);
  }

}
