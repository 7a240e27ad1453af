/*
 * Declares two public string constants holding link type names for Struts config and view JSP
 * links.
 */
package com.ibm.etools.struts.portlet.references.internal;

public class PortletXMLStrutsConstants {

	public static final String TYPE_PORTLET_STRUTS_CONFIG_LINK = "portlet.strutsconfig.link"; //$NON-NLS-1$
	public static final String TYPE_PORTLET_STRUTS_VIEWJSP_LINK = "portlet.struts.viewjsp.link"; //$NON-NLS-1$
}
