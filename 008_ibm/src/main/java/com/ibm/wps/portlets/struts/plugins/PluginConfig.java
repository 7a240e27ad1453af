package com.ibm.wps.portlets.struts.plugins;

import com.ibm.wps.struts.common.ModuleContext;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.config.ModuleConfig;

/**
 * Lets plug-ins keep objects per module.
 */
public final class PluginConfig {

    private PluginConfig() {
    }

    public static void storePluginObject(ActionServlet servlet, ModuleConfig config, String key, Object object) {
        new ModuleContext(servlet, config).storeObject(key, object);
    }

    public static Object getPluginObject(ActionServlet servlet, ModuleConfig config, String key) {
        return new ModuleContext(servlet, config).getObject(key);
    }

    public static void removePluginObject(ActionServlet servlet, ModuleConfig config, String key) {
        new ModuleContext(servlet, config).removeObject(key);
    }
}
