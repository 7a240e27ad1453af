/*
 * Stand-in for the filter API of the portal's legacy portlet container (not part of this project):
 * the types the filter adapter names, with the members it calls.
 */
package com.ibm.wps.pe.pc.legacy.cmpf;

/** The portlet call a filter chain runs for; the constants are compared by identity. */
public final class Method {
    public static final Method LOGIN = new Method("login");
    public static final Method BEGINPAGE = new Method("beginPage");
    public static final Method SERVICE = new Method("service");
    public static final Method ENDPAGE = new Method("endPage");
    public static final Method DOTITLE = new Method("doTitle");
    public static final Method ACTIONEVENT = new Method("actionEvent");
    public static final Method MESSAGEEVENT = new Method("messageEvent");
    public static final Method WINDOWEVENT = new Method("windowEvent");

    private final String name;

    private Method(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
