package com.ibm.portal.taskmanager;

/**
 * Thrown when the human task manager delegate cannot be created.
 */
public class TaskManagerDelegateFactoryServiceException extends Exception {

    public TaskManagerDelegateFactoryServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
