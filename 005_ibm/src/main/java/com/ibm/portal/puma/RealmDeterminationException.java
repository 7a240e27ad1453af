package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

/**
 * Thrown when the realm of a principal or request cannot be determined.
 */
public class RealmDeterminationException extends PumaException {

  public RealmDeterminationException(MessageCode messageCode, Object[] messageArguments) {
    super(messageCode, messageArguments);
  }
}
