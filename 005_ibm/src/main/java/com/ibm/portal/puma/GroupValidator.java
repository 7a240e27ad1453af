package com.ibm.portal.puma;

/**
 * Validates the attributes of groups.
 */
public interface GroupValidator extends Validator {
}
