/*
 * Serves as a Struts plug-in that, at startup, creates a RenderParamsCommandManagerFactory and
 * places it in the servlet-wide context under COMMAND_MANAGER_FACTORY_KEY. destroy removes that
 * entry. Because the key lives in the servlet context and not the module context, every module
 * sees the same factory. The session-based plug-in uses the same key, so if both are configured,
 * whichever initializes last wins.
 */
package com.ibm.portal.struts.plugins;

import com.ibm.portal.struts.portlet.StrutsConstants;
import com.ibm.wps.standard.struts.command.RenderParamsCommandManagerFactory;

import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

public final class RenderParamsCommandManagerFactoryPlugin implements PlugIn {

	private final static String COPYRIGHT = "Licensed Materials - Property of Example Corp., (C) Copyright Example Corp. 2002 - All Rights reserved.";

	private ModuleConfig m_moduleConfig = null;
	private ActionServlet m_actionServlet = null;

	// Commons Logging instance
	private static Log m_log = LogFactory.getLog(RenderParamsCommandManagerFactoryPlugin.class);

	/**
	 * Called to clean up the resources used by the plug in.
	 */
	public void destroy() {

		m_log.info("Finalizing RenderParamsCommandManagerFactory plug in");

		// Removes whatever sits under the key, even a factory that another plug-in stored.
		PluginServletContext.removePluginObject(
			m_actionServlet,
			StrutsConstants.COMMAND_MANAGER_FACTORY_KEY);

		// init must have run before destroy, since the removal above dereferences m_actionServlet.
		m_moduleConfig = null;
		m_actionServlet = null;
	}

	/**
	 * Called to initialize the plug in. Create the CommandManagerFactory instance
	 * and store in servlet context.
	 */
	public void init(ActionServlet servlet, ModuleConfig config) throws ServletException {

		m_log.info("Initializing RenderParamsCommandManagerFactory");

		m_moduleConfig = config;
		// Kept so that destroy can reach the same servlet context.
		m_actionServlet = servlet;

		// One instance is created at startup and shared by all requests.
		CommandManagerFactory cmdMgrFactory = new RenderParamsCommandManagerFactory();

		// Overwrites any factory already stored under this key.
		PluginServletContext.storePluginObject(
			m_actionServlet,
			StrutsConstants.COMMAND_MANAGER_FACTORY_KEY,
			cmdMgrFactory);
	}
}
