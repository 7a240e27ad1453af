/*
 * Stand-in for the portal's portlet menu API (not part of this project): the types the menu
 * portlets name, with the members they call.
 */
package com.ibm.wps.portlet.menu;

/** What the portal tells a menu provider about the request the menu is built for. */
public interface MenuContext {
}
