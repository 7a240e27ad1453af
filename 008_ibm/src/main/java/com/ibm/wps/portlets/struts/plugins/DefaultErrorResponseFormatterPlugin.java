/*
 * Struts plug-in that publishes a DefaultErrorResponseFormatter for its module under the key
 * wps_struts_plugin_ErrorResponseFormatter and withdraws it on shutdown. init records the action
 * servlet and module config and stores a new formatter through PluginConfig, keyed by both.
 * destroy uses the same pair and key to remove it, then clears the fields, so it depends on init
 * having run first.
 */
package com.ibm.wps.portlets.struts.plugins;

import com.ibm.portal.struts.plugins.PluginConfig;

import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

/**
 *      Struts plug-in that registers the default error
 *      response formatter.
 */

public final class DefaultErrorResponseFormatterPlugin implements PlugIn
{
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor, 5724-B88, " +
        "(C) Copyright Example Vendor Corp. 2002 - All Rights reserved.";

    /**
     * Kept from init so destroy can address the same module-scoped entry; null before init and
     * after destroy.
     */
    private ModuleConfig m_moduleConfig = null;

    private ActionServlet m_actionServlet = null;

    /** For debug/trace logging */
    private static Log m_log =
        LogFactory.getLog(DefaultErrorResponseFormatterPlugin.class);

    /**
     * Called by the actionServlet
     */
    @Override
    public void destroy()
    {
        if (m_log.isInfoEnabled())
        {
            m_log.info("Finalizing DefaultErrorResponseFormatter plug in");
        }

        // The key string must match the one used in init, or the stored formatter is left in
        // place.
        PluginConfig.removePluginObject(
            m_actionServlet,
            m_moduleConfig,
            "wps_struts_plugin_ErrorResponseFormatter");

        m_moduleConfig = null;
        m_actionServlet = null;

    }

    /**
     * Called by the actionServlet
     */
    @Override
    public void init(ActionServlet actionServlet, ModuleConfig moduleConfig)
        throws ServletException
    {

        if (m_log.isInfoEnabled())
        {
            m_log.info("Initializing DefaultErrorResponseFormatter");
        }

        m_moduleConfig = moduleConfig;
        m_actionServlet = actionServlet;

        PluginConfig.storePluginObject(
            m_actionServlet,
            m_moduleConfig,
            "wps_struts_plugin_ErrorResponseFormatter",
            new DefaultErrorResponseFormatter());
    }

}
