// Stand-in for the IDE's portal version helpers. A project's portal version is the first number in the name of
// its targeted runtime (the runtime element of its facet settings, e.g. "WebSphere Portal v8.0"), the server's
// the last one ("... Portal v8.0.0.1 on WAS 8.5"); a portal release is the version's first two segments, and
// versions compare numerically, segment by segment.
package com.ibm.etools.portlet.wizard.internal;

import java.util.List;

import org.eclipse.core.resources.IProject;

import ide.standin.DiskFacets;

public class PortalversionUtil {
	// Portal 8.0 on a server of version 8.5 or later, or a later portal.
	public static boolean isPortal80WAS85AndHigherProject(IProject project) {
		List<String> v = DiskFacets.runtimeVersions(project);
		return !v.isEmpty() && (isGreaterThanOrEqualTo(release(v.get(0)), "8.5")
				|| "8.0".equals(release(v.get(0))) && v.size() > 1 && isGreaterThanOrEqualTo(v.get(v.size() - 1), "8.5"));
	}

	public static boolean isPortal80Project(IProject project) {
		return isRelease(project, "8.0");
	}

	public static boolean isPortal70Project(IProject project) {
		return isRelease(project, "7.0");
	}

	public static boolean isPortal61Project(IProject project) {
		return isRelease(project, "6.1");
	}

	private static boolean isRelease(IProject project, String release) {
		List<String> v = DiskFacets.runtimeVersions(project);
		return !v.isEmpty() && release.equals(release(v.get(0)));
	}

	private static String release(String version) {
		String[] segments = version.split("\\.");
		return segments.length < 2 ? version : segments[0] + "." + segments[1];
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
