package com.ibm.portal.struts.plugins;

import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

import com.ibm.portal.struts.portlet.StrutsConstants;

/**
 * Publishes a ViewCommandFactory in the module context for as long as this plug-in is active.
 */
public final class DefaultViewCommandFactoryPlugin implements PlugIn {

	private final static String COPYRIGHT = "Licensed Materials - Property of Example Corp., (C) Copyright Example Corp. 2002 - All Rights reserved.";

	private ModuleConfig m_moduleConfig = null;
	private ActionServlet m_actionServlet = null;

	// Commons Logging instance
	private static Log m_log = LogFactory.getLog(DefaultViewCommandFactoryPlugin.class);

	/**
	 * Called to clean up the resources used by the plug in.
	 */
	public void destroy() {

		m_log.info("Finalizing DefaultViewCommandFactory plug in");

		// Must run before the fields are cleared, because removal uses the servlet and config
		// saved in init. The key must match the one used in init.
		PluginConfig.removePluginObject(
			m_actionServlet,
			m_moduleConfig,
			StrutsConstants.VIEW_COMMAND_FACTORY_KEY);

		m_moduleConfig = null;
		m_actionServlet = null;
	}

	/**
	 * Called to initialize the plug in. Create the ViewCommandFactory instance
	 * and store it in the module context.
	 */
	public void init(ActionServlet servlet, ModuleConfig config) throws ServletException {

		m_log.info("Initializing DefaultViewCommandFactory");

		m_moduleConfig = config;
		m_actionServlet = servlet;

		ViewCommandFactory viewCommandFactory = new ViewCommandFactory();

		// Stored per module, so each module gets its own factory instance.
		PluginConfig.storePluginObject(
			m_actionServlet,
			m_moduleConfig,
			StrutsConstants.VIEW_COMMAND_FACTORY_KEY,
			viewCommandFactory);
	}
}
