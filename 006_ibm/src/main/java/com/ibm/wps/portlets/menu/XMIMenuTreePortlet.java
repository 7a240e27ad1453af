/*
 * Builds a portlet's menu once from an XMI resource named in the portlet settings, then keeps it
 * for later calls. On the first successful call, getMenu reads the XMIFilePath setting and opens
 * that path as a portlet context resource. It wraps the resource in a reader, looks up
 * XMIMenuService, and passes it the reader and the caller's context. The result is stored in
 * menuTree, so later calls ignore their context argument. A missing setting, resource or service
 * ends in a PortletException.
 */
package com.ibm.wps.portlets.menu;

import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuProvider;
import com.ibm.wps.portlet.menu.MenuTree;
import com.ibm.wps.portletservice.portletmenu.XMIMenuService;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.service.PortletServiceNotFoundException;
import org.apache.jetspeed.portlet.service.PortletServiceUnavailableException;

public class XMIMenuTreePortlet extends PortletAdapter implements MenuProvider	{
	private static final String COPYRIGHT =	"Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
											"(C) Copyright IBM Corp. 2001, 2014 - All Rights reserved. US " +
											"Government Users Restricted Rights - Use, duplication or disclosure " +
											"restricted by GSA ADP Schedule Contract with IBM Corp.";

	static final long serialVersionUID = 5100L;

    /**
     * Shared by all callers of this instance; it stays null until the service returns a tree, so a
     * failed or null result is retried on the next call.
     */
    private MenuTree menuTree = null;
	private static final String XMI_FILE_PATH = "XMIFilePath";

	protected XMIMenuTreePortlet() {
	}

	public MenuTree getMenu(MenuContext context) throws PortletException {
		if (menuTree == null) {
			PortletContext con = this.getPortletConfig().getContext();
			PortletSettings settings = this.getPortletSettings();
			if (settings == null)	{
				throw new PortletException("XMIMenuTreePortlet: PortletSettings not found");
			}

			String file_path = settings.getAttribute(XMI_FILE_PATH);
			if (file_path == null) {
				throw new PortletException("XMIMenuTreePortlet: Attribute " + XMI_FILE_PATH + " not found");
			}

			// The path is resolved as a resource of the portlet context, not as a file system
			// path.
			InputStream stream = con.getResourceAsStream(file_path);
			if (stream == null)	{
				throw new PortletException("XMIMenuTreePortlet: XML File '" + file_path + "' not found");
			}

			// No charset is given, so the platform default encoding decodes the resource.
			Reader reader = new InputStreamReader(stream);
			try {
				XMIMenuService svc = null;
				try {
					svc = (XMIMenuService)con.getService(XMIMenuService.class);
				} catch (PortletServiceUnavailableException psue) {
					throw new PortletException("XMIMenuTreePortlet: XMI Service is unavailable");
				} catch (PortletServiceNotFoundException psnfe) {
					throw new PortletException("XMIMenuTreePortlet: XMI Service not found");
				}

				menuTree = svc.getMenuTree(reader, context);
			} finally {
				try {
					reader.close();
				} catch (IOException ioe) {
				}
			}
		}

		return menuTree;
	}
}
