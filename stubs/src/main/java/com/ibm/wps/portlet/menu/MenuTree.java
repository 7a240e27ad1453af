/*
 * Stand-in for the portal's portlet menu API (not part of this project): the types the menu
 * portlets name, with the members they call.
 */
package com.ibm.wps.portlet.menu;

/** A tree of menu entries that a menu provider hands to the portal. */
public interface MenuTree {
}
