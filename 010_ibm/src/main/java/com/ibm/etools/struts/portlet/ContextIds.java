/*
 * Defines help context ids: the plugin id, and one id formed by appending a suffix to that plugin
 * id.
 */
package com.ibm.etools.struts.portlet;

public interface ContextIds {

	public static final String STRUTS_PORTLET_INFOPOP_PLUGINID = "com.ibm.etools.struts.portlet"; //$NON-NLS-1$
	
	public static final String SPWP = STRUTS_PORTLET_INFOPOP_PLUGINID + ".STRP0100"; //$NON-NLS-1$

}
