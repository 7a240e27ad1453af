/*
 * Stand-in for the portal's portlet menu API (not part of this project): the types the menu
 * portlets name, with the members they call.
 */
package com.ibm.wps.portletservice.portletmenu;

import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuTree;
import com.ibm.wps.portlet.menu.MenuTreeException;

import org.apache.jetspeed.portlet.service.PortletService;

/** Menu trees kept in memory by the portal, by root id. */
public interface MemoryMenuService extends PortletService {
    MenuTree getMenuTree(String rootId, MenuContext context) throws MenuTreeException;
}
