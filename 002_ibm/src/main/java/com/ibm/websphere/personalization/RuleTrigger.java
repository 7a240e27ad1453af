package com.ibm.websphere.personalization;

/**
 * The trigger that started a personalization rule.
 */
public interface RuleTrigger
{
}
