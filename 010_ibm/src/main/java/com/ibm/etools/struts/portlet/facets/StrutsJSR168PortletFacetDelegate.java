/*
 * Gives the shared Struts portlet facet delegate the JSR 168 jar list and the SPF TLD list, and
 * reports the facet as JSR 168.
 */
package com.ibm.etools.struts.portlet.facets;

public class StrutsJSR168PortletFacetDelegate extends StrutsPortletFacetDelegate {

	public String[] getJarFiles() {
		return IStrutsPortletFacetConstants.JAR_FILES_JSR_168;
	}

	public String[] getTLDFiles() {
		return IStrutsPortletFacetConstants.TLD_FILES_SPF;
	}

	public boolean isJSR168() {
		return true;
	}

}
