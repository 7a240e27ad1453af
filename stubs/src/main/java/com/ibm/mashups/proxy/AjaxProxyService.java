/*
 * Stand-in for the portal's AJAX proxy service type (portal internals).
 */
package com.ibm.mashups.proxy;

public interface AjaxProxyService {
}
