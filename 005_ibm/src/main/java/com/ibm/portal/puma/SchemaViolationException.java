/*
 * Reports a value that breaks the repository schema, as declared on the Principal and Group
 * accessors. Its four constructors pass their arguments unchanged to PumaException, which keeps
 * any principal.
 */
package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

public class SchemaViolationException extends PumaException {

  private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  public SchemaViolationException(MessageCode messageCode, Principal principal) {
    super(messageCode, principal);
  }

  public SchemaViolationException(MessageCode messageCode,
      Object[] messageArguments, Principal principal) {
    super(messageCode, messageArguments, principal);
  }

  /**
   * Keeps the nested cause without a principal; toString then shows only the text inherited from
   * WpsException, since the principal is null.
   */
  public SchemaViolationException(MessageCode messageCode,
      Object[] messageArguments, Throwable nestedException) {
    super(messageCode, messageArguments, nestedException);
  }

  public SchemaViolationException(MessageCode messageCode,
      Object[] messageArguments, Principal principal,
      Throwable nestedException) {
    super(messageCode, messageArguments, principal, nestedException);
  }

}
