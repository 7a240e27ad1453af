package com.ibm.wps.portlets.struts;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * An action mapping (named by className in struts-config) that runs a command of its own when
 * the mapping has neither forward nor include.
 */
public abstract class WpsStrutsCommandActionMapping extends ActionMapping {

    public abstract void execute(HttpServletRequest request);
}
