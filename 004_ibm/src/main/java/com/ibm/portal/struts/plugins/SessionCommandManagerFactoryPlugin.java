/*
 * Works as a Struts plug-in that, at startup, creates a SessionCommandManagerFactory and stores it
 * in the servlet context under COMMAND_MANAGER_FACTORY_KEY, where all modules share it. destroy
 * deletes that entry again. The key is the same one the render-params plug-in uses, so the two
 * replace each other in the servlet context.
 */
package com.ibm.portal.struts.plugins;

import com.ibm.portal.struts.portlet.StrutsConstants;
import com.ibm.wps.standard.struts.command.SessionCommandManagerFactory;

import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

public final class SessionCommandManagerFactoryPlugin implements PlugIn {

	private final static String COPYRIGHT = "Licensed Materials - Property of Example Corp., (C) Copyright Example Corp. 2002 - All Rights reserved.";

	private ModuleConfig m_moduleConfig = null;
	private ActionServlet m_actionServlet = null;

	// Commons Logging instance
	private static Log m_log = LogFactory.getLog(SessionCommandManagerFactoryPlugin.class);

	/**
	 * Called to clean up the resources used by the plug in.
	 */
	public void destroy() {

		m_log.info("Finalizing SessionCommandManagerFactory plug in");

		// Deletes the entry by key regardless of which plug-in put it there.
		PluginServletContext.removePluginObject(
			m_actionServlet,
			StrutsConstants.COMMAND_MANAGER_FACTORY_KEY);

		// Clearing these means destroy must be preceded by init, since removal needs
		// m_actionServlet.
		m_moduleConfig = null;
		m_actionServlet = null;
	}

	/**
	 * Called to initialize the plug in. Create the CommandManagerFactory instance
	 * and store in servlet context.
	 */
	public void init(ActionServlet servlet, ModuleConfig config) throws ServletException {

		m_log.info("Initializing SessionCommandManagerFactory");

		m_moduleConfig = config;
		// Stored so that destroy can reach this servlet's context.
		m_actionServlet = servlet;

		// A single factory is built eagerly and serves every request.
		CommandManagerFactory cmdMgrFactory = new SessionCommandManagerFactory();

		// setAttribute replaces any factory already held under the shared key.
		PluginServletContext.storePluginObject(
			m_actionServlet,
			StrutsConstants.COMMAND_MANAGER_FACTORY_KEY,
			cmdMgrFactory);
	}
}
