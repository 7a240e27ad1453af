/*
 * Struts plug-in that publishes a SessionCommandManagerFactory under the key
 * wps_struts_plugin_CommandManagerFactory and removes it when Struts shuts the plug-in down. The
 * entry goes through PluginServletContext, keyed only by the action servlet and the key string, so
 * the module config recorded in init is not part of the key. destroy relies on the servlet saved
 * by init, then resets both fields to null.
 */
package com.ibm.wps.portlets.struts.plugins;

import com.ibm.portal.struts.plugins.PluginServletContext;
import com.ibm.wps.portlets.struts.SessionCommandManagerFactory;

import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

/**
 *      Struts plug-in that registers the session command
 *      manager factory.
 */

public final class SessionCommandManagerFactoryPlugin implements PlugIn
{
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor, 5724-B88, " +
        "(C) Copyright Example Vendor Corp. 2002 - All Rights reserved.";

    private ModuleConfig m_moduleConfig = null;

    private ActionServlet m_actionServlet = null;

    /** For debug/trace logging */
    private static Log m_log =
        LogFactory.getLog(SessionCommandManagerFactoryPlugin.class);

    /**
     * Called by the actionServlet
     */
    @Override
    public void destroy()
    {
        if (m_log.isInfoEnabled())
        {
            m_log.info("Finalizing SessionCommandManagerFactory plug in");
        }
        // Removal uses the servlet saved by init and the same key string as the store call; if
        // either differed, the factory would stay registered.
        PluginServletContext.removePluginObject(
            m_actionServlet,
            "wps_struts_plugin_CommandManagerFactory");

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
            m_log.info("Initializing SessionCommandManagerFactory");
        }

        m_moduleConfig = moduleConfig;
        m_actionServlet = actionServlet;

        PluginServletContext.storePluginObject(
            m_actionServlet,
            "wps_struts_plugin_CommandManagerFactory",
            new SessionCommandManagerFactory());
    }

}
