package com.ibm.portal.puma;

/**
 * Validates principals of one user type.
 */
public interface Validator {
}
