/*
 * Stand-in for the portal's portlet menu API (not part of this project): the types the menu
 * portlets name, with the members they call.
 */
package com.ibm.wps.portlet.menu;

import org.apache.jetspeed.portlet.PortletException;

/** A portlet that provides a menu to the portal. */
public interface MenuProvider {
    MenuTree getMenu(MenuContext context) throws PortletException;
}
