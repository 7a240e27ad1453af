// Stand-in for the IDE's model2 utilities, over the IDE stand-in's workspace on disk.
package com.ibm.etools.model2.base.util;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

import ide.standin.DiskWorkspace;

public class Model2Util {
	public static WebArtifactEdit getWebArtifactEdit(IVirtualComponent component, boolean readOnly) {
		return readOnly ? WebArtifactEdit.getWebArtifactEditForRead(component)
				: WebArtifactEdit.getWebArtifactEditForWrite(component);
	}

	public static IFile fileFor(IVirtualComponent component, String path) {
		return component.getRootFolder().getFile(new Path(path)).getUnderlyingFile();
	}

	public static List cds2List(String commaDelimited) {
		List<String> result = new ArrayList<String>();
		for (StringTokenizer t = new StringTokenizer(commaDelimited, ","); t.hasMoreTokens();) {
			String s = t.nextToken().trim();
			if (s.length() > 0)
				result.add(s);
		}
		return result;
	}

	public static IStatus validateEdit(IFile file, Shell shell) {
		return file.isReadOnly() ? new Status(IStatus.ERROR, "com.ibm.etools.model2.base", file.getFullPath() + " is read-only")
				: Status.OK_STATUS;
	}

	public static IPath getWorkspaceRelativeDocRootPath(IVirtualComponent component) {
		return component.getRootFolder().getUnderlyingFolder().getFullPath();
	}

	public static String getContextRoot(IVirtualComponent component) {
		return "/" + component.getName();
	}

	public static String getInitParam(Servlet servlet, String name) {
		return servlet == null ? null : servlet.getParamsAsProperties().getProperty(name);
	}

	public static IVirtualComponent findComponent(IProject project) {
		return DiskWorkspace.component(project);
	}

	public static IPath getWEBINFPath(IVirtualComponent component) {
		return component.getRootFolder().getUnderlyingFolder().getProjectRelativePath().append("WEB-INF");
	}

	public static IFolder getSourceFolder(IProject project) {
		return project.getFolder("src");
	}

	public static IStatus validatePackageName(String name) {
		return name.length() == 0 ? Status.OK_STATUS : JavaConventions.validatePackageName(name, "1.3", "1.3");
	}
}
