// Stand-in for WTP's facet framework entry, ProjectFacetsManager (served in the facet core jar, which this class
// comes before on the class path): the served class starts its framework only in the running IDE (when loaded,
// its plug-in class asks the platform's OSGi log service for its log). The faceted project of a project on disk.
package org.eclipse.wst.common.project.facet.core;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

import ide.standin.DiskFacets;

public final class ProjectFacetsManager {
	private ProjectFacetsManager() {
	}

	public static IFacetedProject create(IProject project) throws CoreException {
		return DiskFacets.facetedProject(project);
	}
}
