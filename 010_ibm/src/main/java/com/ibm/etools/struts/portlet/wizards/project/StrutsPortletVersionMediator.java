/*
 * Maps a portal version string and a JSR 168 flag to one of two resource version IDs, or to null.
 */
package com.ibm.etools.struts.portlet.wizards.project;

import com.ibm.etools.portlet.wizard.internal.PortalversionUtil;

public class StrutsPortletVersionMediator {
	private static final String RESOURCE_VERSION_ID_WPS_6_0_IBM = "Portlet WPS6.0 IBM"; //$NON-NLS-1$
	private static final String RESOURCE_VERSION_ID_WPS_8_0_JSR168 = "Portlet WPS8.0 JSR168"; //$NON-NLS-1$
	
	public static String getResourceVersionID(String portalVersionString, boolean isJSR168) {
		// Exact "8.0" and any version the utility ranks at or above "8.0.85" make the same choice:
		// the JSR 168 ID when the flag is set, otherwise the IBM one.
		if ("8.0".equals(portalVersionString)) //$NON-NLS-1$
			return isJSR168 ? RESOURCE_VERSION_ID_WPS_8_0_JSR168 : RESOURCE_VERSION_ID_WPS_6_0_IBM;
		else if(PortalversionUtil.isGreaterThanOrEqualTo(portalVersionString, "8.0.85")) //$NON-NLS-1$
			return isJSR168 ? RESOURCE_VERSION_ID_WPS_8_0_JSR168 : RESOURCE_VERSION_ID_WPS_6_0_IBM;
		// Versions that pass neither test get no ID.
		return null;
	}
}
