/*
 * Stand-in for the portal's portlet menu API (not part of this project): the types the menu
 * portlets name, with the members they call.
 */
package com.ibm.wps.portlet.menu;

public class MenuTreeException extends Exception {
    private static final long serialVersionUID = 1L;

    public MenuTreeException() {
    }

    public MenuTreeException(String message) {
        super(message);
    }
}
