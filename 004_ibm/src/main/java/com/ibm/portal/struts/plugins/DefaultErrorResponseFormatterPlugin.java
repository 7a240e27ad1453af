package com.ibm.portal.struts.plugins;

import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

import com.ibm.portal.struts.portlet.StrutsConstants;

/**
 * Publishes a DefaultErrorResponseFormatter in the module context for as long as this plug-in is
 * active.
 */
public final class DefaultErrorResponseFormatterPlugin implements PlugIn {

	private final static String COPYRIGHT = "Licensed Materials - Property of Example Corp., (C) Copyright Example Corp. 2002 - All Rights reserved.";

	private ModuleConfig m_moduleConfig = null;
	private ActionServlet m_actionServlet = null;

	// Commons Logging instance
	private static Log m_log = LogFactory.getLog(DefaultErrorResponseFormatterPlugin.class);

	/**
	 * Called to clean up the resources used by the plug in.
	 */
	public void destroy() {

		m_log.info("Finalizing DefaultErrorResponseFormatter plug in");

		// Must run before the fields are cleared, because removal needs the servlet and module
		// config saved in init. The key must match the one used in init.
		PluginConfig.removePluginObject(
			m_actionServlet,
			m_moduleConfig,
			StrutsConstants.ERROR_RESPONSE_FORMATTER_KEY);

		m_moduleConfig = null;
		m_actionServlet = null;
	}

	/**
	 * Called to initialize the plug in. Create the IErrorResponseFormatter instance
	 * and store it in the module context.
	 */
	public void init(ActionServlet servlet, ModuleConfig config) throws ServletException {

		m_log.info("Initializing DefaultErrorResponseFormatter");

		m_moduleConfig = config;
		m_actionServlet = servlet;

		IErrorResponseFormatter errorResponseFormatter = new DefaultErrorResponseFormatter();

		// Stored per module, so each configured module gets its own formatter instance.
		PluginConfig.storePluginObject(
			m_actionServlet,
			m_moduleConfig,
			StrutsConstants.ERROR_RESPONSE_FORMATTER_KEY,
			errorResponseFormatter);
	}
}
