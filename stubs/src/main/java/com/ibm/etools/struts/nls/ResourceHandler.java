// Stand-in for the IDE's Struts tooling messages (the one the code uses).
package com.ibm.etools.struts.nls;

public class ResourceHandler {
	public static String wizard_common_project_bad = "The project {0} is not a Struts portlet project.";
}
