/*
 * Stand-in for the portal's portlet menu API (not part of this project): the types the menu
 * portlets name, with the members they call.
 */
package com.ibm.wps.portletservice.portletmenu;

import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuTree;

import java.io.Reader;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.service.PortletService;

/** Builds a menu tree from an XMI document. */
public interface XMIMenuService extends PortletService {
    MenuTree getMenuTree(Reader xmi, MenuContext context) throws PortletException;
}
