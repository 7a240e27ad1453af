package com.ibm.portal.dynamicui;

/** Raised when dynamic pages or portlets can not be managed. */
public class DynamicUIManagementException extends Exception {

    private static final long serialVersionUID = 1L;
}
