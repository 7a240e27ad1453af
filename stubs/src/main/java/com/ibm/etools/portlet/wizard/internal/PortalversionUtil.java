// Stand-in for the IDE's portal version helpers. A project's portal version is the one in the name of its
// targeted runtime (the runtime element of its facet settings, e.g. "WebSphere Portal v8.0"); versions
// compare numerically, segment by segment, and 8.0.85 stands for Portal 8.0 on WebSphere 8.5.
package com.ibm.etools.portlet.wizard.internal;

import org.eclipse.core.resources.IProject;

import ide.standin.DiskFacets;

public class PortalversionUtil {
	public static boolean isPortal80WAS85AndHigherProject(IProject project) {
		return isGreaterThanOrEqualTo(DiskFacets.runtimeVersion(project), "8.0.85");
	}

	public static boolean isPortal80Project(IProject project) {
		return "8.0".equals(DiskFacets.runtimeVersion(project));
	}

	public static boolean isPortal70Project(IProject project) {
		return "7.0".equals(DiskFacets.runtimeVersion(project));
	}

	public static boolean isPortal61Project(IProject project) {
		return "6.1".equals(DiskFacets.runtimeVersion(project));
	}

	public static boolean isGreaterThanOrEqualTo(String version, String base) {
		if (version == null || version.length() == 0)
			return false;
		String[] v = version.split("\\.");
		String[] b = base.split("\\.");
		for (int i = 0; i < Math.max(v.length, b.length); i++) {
			int x = i < v.length ? Integer.parseInt(v[i]) : 0;
			int y = i < b.length ? Integer.parseInt(b[i]) : 0;
			if (x != y)
				return x > y;
		}
		return true;
	}
}
