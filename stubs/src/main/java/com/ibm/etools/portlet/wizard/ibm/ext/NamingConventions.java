// Stand-in for the IDE's IBM portlet wizard naming: the servlet of a legacy portlet is shown under the
// portlet's name.
package com.ibm.etools.portlet.wizard.ibm.ext;

public class NamingConventions {
	public static String getServletDisplayName(String portletName) {
		return portletName;
	}
}
