package com.ibm.wps.struts.common;

import javax.servlet.ServletContext;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.config.ModuleConfig;

/**
 * Objects kept per Struts module: they are servlet context attributes whose names end with the
 * module prefix, so each module of the application has its own set.
 */
public class ModuleContext extends com.ibm.portal.struts.common.ModuleContext {

    public ModuleContext(ActionServlet servlet, ModuleConfig moduleConfig) {
        this(servlet.getServletContext(), moduleConfig.getPrefix());
    }

    public ModuleContext(ServletContext servletContext, String prefix) {
        super(servletContext, prefix);
    }
}
