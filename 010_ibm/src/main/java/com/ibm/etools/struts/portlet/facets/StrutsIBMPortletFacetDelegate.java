/*
 * Gives the shared Struts portlet facet delegate the WPS jar list and the IBM TLD list, and
 * reports the facet as not JSR 168.
 */
package com.ibm.etools.struts.portlet.facets;

public class StrutsIBMPortletFacetDelegate extends StrutsPortletFacetDelegate {

	public String[] getTLDFiles() {
		return IStrutsPortletFacetConstants.TLD_FILES_IBM;
	}

	public String[] getJarFiles() {
		return IStrutsPortletFacetConstants.JAR_FILES_WPS;
	}

	public boolean isJSR168() {
		return false;
	}

}
