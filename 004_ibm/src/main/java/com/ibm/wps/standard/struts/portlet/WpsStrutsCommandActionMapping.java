package com.ibm.wps.standard.struts.portlet;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/** An action mapping that prepares the request for the view its forward leads to. */
public abstract class WpsStrutsCommandActionMapping extends ActionMapping
{
    public abstract void execute(HttpServletRequest request);
}
