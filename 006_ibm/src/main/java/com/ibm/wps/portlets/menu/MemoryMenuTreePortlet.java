/*
 * Supplies a portlet's menu by looking up MemoryMenuService in the portlet context and asking it
 * for the tree stored under a fixed root key. Calls flow from getMenu to getMenuTree to
 * createEmptyMenuTree, and a subclass can override getMenuTree to change that path. Any service
 * lookup failure or MenuTreeException is rethrown as a PortletException with a fixed message.
 */
package com.ibm.wps.portlets.menu;

import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuProvider;
import com.ibm.wps.portlet.menu.MenuTree;
import com.ibm.wps.portlet.menu.MenuTreeException;
import com.ibm.wps.portletservice.portletmenu.MemoryMenuService;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.service.PortletServiceNotFoundException;
import org.apache.jetspeed.portlet.service.PortletServiceUnavailableException;

public abstract class MemoryMenuTreePortlet extends PortletAdapter implements MenuProvider	{
	private static final String COPYRIGHT =	"Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
											"(C) Copyright IBM Corp. 2001, 2014 - All Rights reserved. US " +
											"Government Users Restricted Rights - Use, duplication or disclosure " +
											"restricted by GSA ADP Schedule Contract with IBM Corp.";

	static final long serialVersionUID = 5100L;
	/**
	 * Root key passed to the service; every call from this class asks for this same key.
	 */
	private static final String ROOT_ID = "RootId";

	protected MemoryMenuTreePortlet() {
		super();
	}

	/**
	 * MenuProvider entry point; it goes through getMenuTree so that a subclass override takes
	 * effect.
	 */
	public MenuTree getMenu(MenuContext context) throws PortletException {
		return getMenuTree(context);
	}

	protected MenuTree getMenuTree(MenuContext context) throws PortletException {
		return createEmptyMenuTree(context);
	}

	/**
	 * Nothing is cached, so the service is looked up and queried again on each call.
	 */
	protected MenuTree createEmptyMenuTree(MenuContext context) throws PortletException {
		// Get the service
		MemoryMenuService service = null;
		PortletContext con = this.getPortletConfig().getContext();
		try {
			// Both lookup failures become a PortletException, so callers can tell them apart only
			// by the message text.
			service = (MemoryMenuService)con.getService(MemoryMenuService.class);
		} catch (PortletServiceUnavailableException psue) {
			throw new PortletException("MemoryMenuTreePortlet: Exception: MemoryMenuService is unavailable");
		} catch (PortletServiceNotFoundException psnfe) {
			throw new PortletException("MemoryMenuTreePortlet: Exception: MemoryMenuService has not been found");
		}

		// Acquire the menu
		MenuTree menuTree = null;
		try {
			// Returns whatever the service yields for ROOT_ID, null included, and any
			// MenuTreeException subtype is caught here too.
			menuTree = service.getMenuTree(ROOT_ID, context);
		} catch (MenuTreeException mte) {
			throw new PortletException("MemoryMenuTreePortlet: Exception getting menu tree from service");
		}

		return menuTree;
	}
}
