package com.ibm.websphere.personalization.resources;

/**
 * The context of the personalization resources of a session.
 */
public interface ResourceContext
{
}
