package com.ibm.portal.taskui;

/**
 * Retrieve a Placeholder for a Task UI.
 *
 */
public interface TaskUIHandle
{

}
