package com.ibm.portal.puma;

/**
 * Validates the attributes of users.
 */
public interface UserValidator extends Validator {
}
