/*
 * Base of the PUMA exceptions: it adds an optional principal to WpsException, set by the
 * constructors that take one or later through setPrincipal. toString appends that principal after
 * the inherited text; subclasses only forward their arguments here.
 */
package com.ibm.portal.puma;

import com.ibm.portal.WpsException;
import com.ibm.wps.util.MessageCode;

/**
 * Exception thrown by PUMA
 */

public class PumaException extends WpsException {

	private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  /**
   * Stays null unless a constructor or setPrincipal supplies one; toString checks for null before
   * it uses the principal.
   */
  protected Principal principal = null;

  public PumaException(MessageCode messageCode,
                       Principal principal) {
    super(messageCode);
    this.principal = principal;
  }

  public PumaException(MessageCode messageCode,
                               Object[] messageArguments,
                       Principal principal) {
    super(messageCode, messageArguments);
    this.principal = principal;
  }

  public PumaException(MessageCode messageCode,
                               Object[] messageArguments,
                               Throwable nestedException) {
    super(messageCode, messageArguments, nestedException);
  }

  public PumaException(MessageCode messageCode,
                               Object[] messageArguments) {
    super(messageCode, messageArguments);
  }
  
  public PumaException(MessageCode messageCode,
                               Object[] messageArguments,
                               Principal principal,
                               Throwable nestedException) {
    // The super call must come first and takes the cause, so the principal can only be stored
    // after it returns.
    super(messageCode, messageArguments, nestedException);
    this.principal = principal;
  }

  public String toString() {
    StringBuffer result = new StringBuffer();
    result.append(super.toString());
    // Example: inherited text X with a principal gives X, then ": ", then the principal's
    // toString; with no principal, the result is X alone.
    if (principal != null)
      result.append(": ").append(principal.toString());
    return result.toString();
  }

  Principal getPrincipal() {
    return this.principal;
  }

  void setPrincipal(Principal principal) {
    this.principal = principal;
  }

}
