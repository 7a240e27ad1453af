/*
 * Copies a Struts portlet facet's jar files into WEB-INF/lib and its TLD files into WEB-INF/tld of
 * a web project, reading them from this plug-in. Subclasses only name the files and the portlet
 * API; execute picks the resource version, then runs copyFiles once per target folder. copyFiles
 * creates the folder chain first, then writes or overwrites each file. Files that cannot be
 * located or read are logged and skipped, not raised as errors.
 */
package com.ibm.etools.struts.portlet.facets;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.wst.common.project.facet.core.IDelegate;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.struts.portlet.StrutsPortletPlugin;
import com.ibm.etools.struts.portlet.resources.common.util.CommonContent;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;
import com.ibm.etools.struts.portlet.wizards.project.StrutsPortletVersionMediator;

/**
 * Install delegate of the Struts portlet facets: copies the facet's jar files into WEB-INF/lib and its TLD
 * files into WEB-INF/tld of the web project. The files come from this plug-in, where content/CommonContent.xml
 * lists them under the resource "StrutsPortlet" and the version that StrutsPortletVersionMediator gives for
 * the project's portal version and portlet API.
 */
public abstract class StrutsPortletFacetDelegate implements IDelegate {
	public static final String RESOURCE_NAME = "StrutsPortlet"; //$NON-NLS-1$

	public abstract String[] getJarFiles();

	public abstract String[] getTLDFiles();

	public abstract boolean isJSR168();

	public void execute(IProject project, IProjectFacetVersion facetVersion, Object config, IProgressMonitor monitor)
			throws CoreException {
		String portalVersion = StrutsPortletUtil.getPortalVersion(project);
		String resourceVersion = StrutsPortletVersionMediator.getResourceVersionID(portalVersion, isJSR168());
		// No resource version for this portal version and API: only a log entry, and neither
		// folder is touched.
		if (resourceVersion == null) {
			StrutsPortletPlugin.getLogger().log("No Struts portlet files for portal version " + portalVersion); //$NON-NLS-1$
			return;
		}
		IPath webInf = Model2Util.getWEBINFPath(Model2Util.findComponent(project));
		// Jars are copied before TLDs; a CoreException while copying jars means no TLD is copied.
		copyFiles(project, webInf.append("lib"), getJarFiles(), resourceVersion, monitor); //$NON-NLS-1$
		copyFiles(project, webInf.append("tld"), getTLDFiles(), resourceVersion, monitor); //$NON-NLS-1$
	}

	private void copyFiles(IProject project, IPath folder, String[] fileNames, String resourceVersion,
			IProgressMonitor monitor) throws CoreException {
		// The folders must exist before IFile.create can put a file into them.
		createFolder(project, folder, monitor);
		StringBuffer missing = new StringBuffer();
		for (int i = 0; i < fileNames.length; i++) {
			String location = CommonContent.getFileLocation(fileNames[i], RESOURCE_NAME, resourceVersion);
			// A file the content list does not name for this version is logged on its own and
			// skipped.
			if (location == null) {
				StrutsPortletPlugin.getLogger().log(fileNames[i] + " is not listed for " + resourceVersion); //$NON-NLS-1$
				continue;
			}
			IFile target = project.getFile(folder.append(fileNames[i]));
			InputStream stream = null;
			try {
				stream = FileLocator.openStream(StrutsPortletPlugin.getDefault().getBundle(),
						new Path(location).append(fileNames[i]), false);
				// An existing file is overwritten, with force on and no local history kept.
				if (target.exists()) {
					target.setContents(stream, true, false, monitor);
				} else {
					target.create(stream, true, monitor);
				}
			} catch (IOException e) {
				// Read failures are gathered into one comma-separated list, so failures on x.jar
				// and then y.jar give "x.jar, y.jar".
				missing.append(missing.length() == 0 ? "" : ", ").append(fileNames[i]); //$NON-NLS-1$ //$NON-NLS-2$
			} finally {
				// The stream is closed even when create or setContents throws a CoreException,
				// which then ends the loop for the remaining files.
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						StrutsPortletPlugin.getLogger().log(e);
					}
				}
			}
		}
		if (missing.length() > 0) {
			StrutsPortletPlugin.getLogger().log("Not in the plug-in, not copied to " + folder + ": " + missing); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static void createFolder(IProject project, IPath path, IProgressMonitor monitor) throws CoreException {
		// Walks the path one segment at a time: for a/b/c it checks a, then a/b, then a/b/c, and
		// creates any that are missing.
		for (int i = 1; i <= path.segmentCount(); i++) {
			IFolder folder = project.getFolder(path.uptoSegment(i));
			if (!folder.exists()) {
				folder.create(true, true, monitor);
			}
		}
	}
}
