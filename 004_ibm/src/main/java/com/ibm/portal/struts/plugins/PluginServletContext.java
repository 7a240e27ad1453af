package com.ibm.portal.struts.plugins;

import javax.servlet.ServletContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionServlet;

/**
 * Reusable utility methods for the Plugin Servlet Context objects
 */
public final class PluginServletContext {

	/**
	 * Unlike PluginConfig, entries here are servlet context attributes, shared by every module of
	 * the web application.
	 */
	private final static String COPYRIGHT = "Licensed Materials - Property of Example Corp., (C) Copyright Example Corp. 2002 - All Rights reserved.";

	// Commons Logging instance
	private static Log log = LogFactory.getLog(PluginServletContext.class);

	/**
	 * Stores a plugin object in the servlet context
	 */	
	public static void storePluginObject(
		ActionServlet servlet,
		String key,
		Object object) {
			 
		ServletContext ctx = servlet.getServletContext();		
		// Under the Servlet API, a null object has the same effect as removing the attribute.
		ctx.setAttribute(key, object);
	}

	/** 
	 * Get the plugin object from the servlet context
	 */
	public static Object getPluginObject(
		ActionServlet servlet,
		String key) {

		Object obj = null;
		ServletContext ctx = servlet.getServletContext();
		// Null when no attribute exists under the key.
		obj = ctx.getAttribute(key);		
		return obj;	
	}


	/**
	 * Remove the plugin object from the servlet context
	 */
	public static void removePluginObject(
		ActionServlet servlet,
		String key) {

		ServletContext ctx = servlet.getServletContext();
		ctx.removeAttribute(key);	
	}
	
}
