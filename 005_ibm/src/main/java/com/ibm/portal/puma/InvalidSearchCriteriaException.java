/*
 * Flags search criteria that were rejected; it carries only what PumaException carries. The four
 * constructors forward their arguments in the same order to the matching PumaException
 * constructors.
 */
package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

public class InvalidSearchCriteriaException extends PumaException {

	private static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp, 5724-E76 and 5655-R17, (C) Copyright Examplecorp Corp. 2001, 2006 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.";

  /**
   * No message arguments are passed here, so whatever message text WpsException builds from the
   * code alone is used, followed in toString by the principal when it is not null.
   */
  public InvalidSearchCriteriaException(MessageCode messageCode, Principal principal) {
    super(messageCode, principal);
  }

  public InvalidSearchCriteriaException(MessageCode messageCode,
      Object[] messageArguments, Principal principal) {
    super(messageCode, messageArguments, principal);
  }

  public InvalidSearchCriteriaException(MessageCode messageCode,
      Object[] messageArguments, Throwable nestedException) {
    super(messageCode, messageArguments, nestedException);
  }

  public InvalidSearchCriteriaException(MessageCode messageCode,
      Object[] messageArguments, Principal principal,
      Throwable nestedException) {
    super(messageCode, messageArguments, principal, nestedException);
  }

}
