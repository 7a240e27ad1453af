package com.ibm.wps.puma;

/**
 * Validates the attributes of a group; the validation service hands it out as its group validator.
 */
public interface GroupValidator extends com.ibm.portal.puma.GroupValidator
{
    GroupState validate(Group group);
}
