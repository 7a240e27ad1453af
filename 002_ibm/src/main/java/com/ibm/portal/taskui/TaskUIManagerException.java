package com.ibm.portal.taskui;

/**
 * Thrown when the task UI manager cannot show the page of a task.
 */
public class TaskUIManagerException extends Exception {

    public TaskUIManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
