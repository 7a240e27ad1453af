package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

/**
 * Thrown when a search finds more principals than the directory may return.
 */
public class SizeLimitExceededException extends PumaException {

  public SizeLimitExceededException(MessageCode messageCode, Object[] messageArguments) {
    super(messageCode, messageArguments);
  }
}
