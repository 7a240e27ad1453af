package com.ibm.websphere.personalization;

/**
 * The request context a personalization rule runs in.
 */
public interface RequestContext
{
}
