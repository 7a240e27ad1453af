package com.ibm.portal.outbound.config;

/**
 * Virtual portal scope.
 */
public interface VirtualPortalScope {

    /** Scoping marker interface flagging that the current context path applies to <b>any</b> vp context path. */
    public static interface AnyVirtualPortalScope extends VirtualPortalScope {}

    /** @return the virtual portal's context path */
    String getVirtualPortalContextPath();

    /** @return the virtual portal's host name */
    String getVirtualPortalHostname();
}
