// Stand-in for the IDE's Struts project helpers: a project has Struts 1.1 or higher when it has the Struts
// facet at 1.1 or above, or one of the Struts portlet facets (which ship Struts 1.1 and above).
package com.ibm.etools.struts.internal.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

import com.ibm.etools.model2.base.facet.ProjectFacetUtil;

public class StrutsProjectUtil {
	public static boolean isStruts1_1OrHigher(IProject project) {
		IFacetedProject fp = ProjectFacetUtil.getFacetedProject(project);
		if (fp == null)
			return false;
		for (Object o : fp.getProjectFacets()) {
			IProjectFacetVersion v = (IProjectFacetVersion) o;
			String id = v.getProjectFacet().getId();
			if (id.equals("jsr.struts") || id.equals("ibmportlet.struts"))
				return true;
			if (id.equals("web.struts") && !v.getVersionString().equals("1.0"))
				return true;
		}
		return false;
	}
}
