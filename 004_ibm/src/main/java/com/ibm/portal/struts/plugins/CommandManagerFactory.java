/*
 * Declares the abstract contract for keeping a view command per portlet request: getting, setting
 * and removing it, with overloads that take a window id. It also provides the lookup of the
 * command prefix. The static setFactory and getFactory methods publish one factory instance in the
 * servlet context under a fixed attribute name. Any code holding that context can then find the
 * factory.
 */
package com.ibm.portal.struts.plugins;

import com.ibm.portal.struts.command.IViewCommand;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.servlet.ServletContext;

/**
 * Abstract base class for command manager factories.
 */
public abstract class CommandManagerFactory {

	private final static String COPYRIGHT = "Licensed Materials - Property of Example Corp., (C) Copyright Example Corp. 2002 - All Rights reserved.";

	/**
	 * Each operation comes with and without a windowId, and concrete factories must implement both
	 * forms.
	 */
	public abstract IViewCommand getCommand(
		PortletRequest request,
		PortletResponse response)
		throws PortletException;
	
	public abstract IViewCommand getCommand(
		PortletRequest request,
		PortletResponse response,
		String windowId)
		throws PortletException;


	public abstract void setCommand(
		PortletRequest request,
		PortletResponse response,
		IViewCommand command)
		throws PortletException;

	public abstract void setCommand(
		PortletRequest request,
		PortletResponse response,
		IViewCommand command,
		String windowId)
		throws PortletException;
	
	
	public abstract void removeCommand(
		PortletRequest request,
		PortletResponse response,
		String windowId)
		throws PortletException;
	
	public String getCommandPrefix(PortletRequest request) {
		// Delegates to WpsStrutsUtil, so subclasses get the request-derived prefix unless they
		// override this method.
		return WpsStrutsUtil.getCommandsPrefix(request);
	}

	public static void setFactory(
		ServletContext ctxt,
		CommandManagerFactory cmdFactory) {
		// A later call replaces any factory stored earlier, because setAttribute overwrites the
		// value under the same name.
		ctxt.setAttribute("spf_CommandManagerFactory", cmdFactory);
	}

	public static CommandManagerFactory getFactory(ServletContext ctxt) {
		// Returns null when no factory has been set; the cast fails if an object of another type
		// sits under that name.
		return (CommandManagerFactory) ctxt.getAttribute("spf_CommandManagerFactory");
	}

}
