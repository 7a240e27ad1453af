// Stand-in for the IDE's model2 facet helpers, over the IDE stand-in's facets on disk.
package com.ibm.etools.model2.base.facet;

import org.eclipse.core.resources.IProject;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

import ide.standin.DiskFacets;

public class ProjectFacetUtil {
	public static IFacetedProject getFacetedProject(IProject project) {
		return project == null ? null : DiskFacets.facetedProject(project);
	}

	public static IProjectFacet getProjectFacet(String id) {
		return DiskFacets.facet(id);
	}

	public static IProjectFacetVersion getInstalledFacetVersion(IFacetedProject project, String id) {
		return project.getInstalledVersion(getProjectFacet(id));
	}
}
