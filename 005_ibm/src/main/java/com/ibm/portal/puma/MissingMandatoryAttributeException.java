/*
 * Signals that a mandatory attribute has no value, with no fields of its own. Its four
 * constructors forward their arguments unchanged, so message lookup and principal storage happen
 * entirely in PumaException and WpsException.
 */
package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

public class MissingMandatoryAttributeException extends PumaException {

	private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  public MissingMandatoryAttributeException(MessageCode messageCode, Principal principal) {
    super(messageCode, principal);
  }

  public MissingMandatoryAttributeException(MessageCode messageCode,
      Object[] messageArguments, Principal principal) {
    super(messageCode, messageArguments, principal);
  }

  /**
   * Used when the underlying cause matters but no principal is at hand; the principal field stays
   * null and toString omits it.
   */
  public MissingMandatoryAttributeException(MessageCode messageCode,
      Object[] messageArguments, Throwable nestedException) {
    super(messageCode, messageArguments, nestedException);
  }

  public MissingMandatoryAttributeException(MessageCode messageCode,
      Object[] messageArguments, Principal principal,
      Throwable nestedException) {
    super(messageCode, messageArguments, principal, nestedException);
  }

}
