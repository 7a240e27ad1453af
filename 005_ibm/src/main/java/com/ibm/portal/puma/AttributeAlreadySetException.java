package com.ibm.portal.puma;

import com.ibm.wps.util.MessageCode;

/**
 * Thrown when a value is added to an attribute that already holds one.
 */
public class AttributeAlreadySetException extends SchemaViolationException {

  public AttributeAlreadySetException(MessageCode messageCode,
      Object[] messageArguments, Principal principal) {
    super(messageCode, messageArguments, principal);
  }
}
