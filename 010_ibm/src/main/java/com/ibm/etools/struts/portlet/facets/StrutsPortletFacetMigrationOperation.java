/*
 * For each project that has a faceted model, migrate looks for an installed base portlet facet,
 * checking "jsr.base" before "ibmportlet.base". It maps the one it finds to the matching struts
 * facet at version "6.0" and installs that version unless the project already has it. A
 * CoreException from the install is kept in a field and returned wrapped in a MigrationStatus.
 */
package com.ibm.etools.struts.portlet.facets;

import com.ibm.etools.common.migration.framework.AbstractMigration;
import com.ibm.etools.common.migration.framework.IMigrationStatus;
import com.ibm.etools.common.migration.framework.MigrationStatus;
import com.ibm.etools.model2.base.facet.ProjectFacetUtil;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

/**
 * The migration operation that installs the StrutsPortlet facet matching the installed base portlet facet
 */
public class StrutsPortletFacetMigrationOperation extends AbstractMigration {

	/**
	 * Shared between migrate and installFacetVersion; it only changes when an install throws.
	 */
	private IStatus installStatus = Status.OK_STATUS;

	public IMigrationStatus migrate(IProject project, IProgressMonitor monitor) {
		// Reset on each call so a failure from an earlier project is not reported again for this
		// one.
		installStatus = Status.OK_STATUS;
		IFacetedProject facetedProject = ProjectFacetUtil.getFacetedProject(project);
		if (facetedProject!=null) {
			IProjectFacetVersion facetVersion = getSPFFacetVersion(facetedProject);
			if (facetVersion!=null)
				installFacetVersion(facetVersion, facetedProject);
		}
		// Reports OK when no facet was needed or the install succeeded.
		return new MigrationStatus(installStatus);
	}
	
	private IProjectFacetVersion getSPFFacetVersion(IFacetedProject facetedProject) {
		StrutsPortletUtil.hasWps60SPFJar(facetedProject.getProject());
		IProjectFacetVersion facetVersion;
		// The JSR check comes first, so a project with both base facets gets "jsr.struts" 6.0, not
		// "ibmportlet.struts".
		facetVersion = getBaseFacet(facetedProject, "jsr.base");
		if (facetVersion!=null)
			return getFacetVersion("jsr.struts","6.0");
		facetVersion = getBaseFacet(facetedProject, "ibmportlet.base"); 
		if (facetVersion!=null)
			return getFacetVersion("ibmportlet.struts","6.0");
		// Null means no base portlet facet is installed, so migrate installs nothing and reports
		// OK.
		return null;
	}
	
	private IProjectFacetVersion getFacetVersion(String facetId, String facetVersion) {
		// Null when the facet id is not registered; getSPFFacetVersion then returns null and
		// nothing is installed.
		IProjectFacet facet= ProjectFacetUtil.getProjectFacet(facetId);
		if (facet!=null)
			return facet.getVersion(facetVersion);
		return null;
	}
	
	private IProjectFacetVersion getBaseFacet(IFacetedProject facetedProject, String basePortletId) {
		return ProjectFacetUtil.getInstalledFacetVersion(facetedProject, basePortletId);
	}
	
	private void installFacetVersion(IProjectFacetVersion facetVersion, IFacetedProject facetedProject) {
		// Skipping a facet version that is already present lets migrate run again on the same
		// project without a second install.
		if (!facetedProject.hasProjectFacet(facetVersion))
		try {
			facetedProject.installProjectFacet(facetVersion, null, new NullProgressMonitor());
		} catch (CoreException e) {
			// The failure status becomes migrate's result instead of propagating as an exception.
			installStatus = e.getStatus();
		}
	}
	
	/**
	 * Lists the project description, the classpath and the facet settings file under ".settings"
	 * for the migration framework.
	 */
	public List<IFile> getResourcesToChange(IProject project,IProgressMonitor monitor) {
		List files = new ArrayList();
		files.add(project.getFile(".project"));
		files.add(project.getFile(".classpath"));
		files.add(project.getFile(".settings/org.eclipse.wst.common.project.facet.core.xml"));
		return files;
	}
}
