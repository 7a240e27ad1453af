/*
 * Static helpers for recognising WPS Struts portlet servlets and interpreting their URL mappings.
 * A servlet qualifies when its class is WpsStrutsPortlet or a subclass of it. The helpers read the
 * servlet's url-pattern from its web app and the "struts-servlet-mapping" init parameter. They
 * then strip a path-prefix mapping from a link or test whether a link path matches a target under
 * a pattern.
 */
package com.ibm.etools.struts.portlet.resolution;

import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.struts.cache.SubClassLookupCache;
import com.ibm.etools.struts.index.filter.impl.ActionMappingTypeFilter;

import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.ServletMapping;
import org.eclipse.jst.j2ee.webapplication.ServletType;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webapplication.WebType;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class WpsResolutionUtil {
	public static final String DEFAULT_MODULE_NAME = "";
	public static final ActionMappingTypeFilter ACTION_MAPPING_TYPE_FILTER = new ActionMappingTypeFilter();

	public static String stripServletPrefixMapping(String contextRootRelativePath, Servlet servlet) {
		String servletUrlMapping = getServletMappingUrlPattern(servlet);
		/* If mapping is of the form /something/* then strip out the /something */
		if (servletUrlMapping!= null && servletUrlMapping.startsWith("/") && servletUrlMapping.endsWith("/*")) {
			int len = servletUrlMapping.length();
			servletUrlMapping = servletUrlMapping.substring(0, len -1);
			if (contextRootRelativePath.startsWith(servletUrlMapping)) {
				contextRootRelativePath = contextRootRelativePath.substring(len -2);
			}
	    }
		return contextRootRelativePath;
	}

	public static String getServletMappingUrlPattern(Servlet servlet) {
		WebApp webApp = servlet.getWebApp();
		if (webApp != null) {
			ServletMapping mapping = webApp.getServletMapping(servlet);
			if (mapping != null) {
				return mapping.getUrlPattern();
			}
		}
		// Null when the servlet has no web app or no mapping, which callers treat as no pattern.
		return null;
	}

	public static final String getWpsStrutsPortletSuffix(IVirtualComponent component, Servlet servlet) {
		if (!isWpsStrutsPortlet(component, servlet))
			return null;

		String servletMappingParam = Model2Util.getInitParam(servlet, "struts-servlet-mapping");
		// "*.do" yields ".do"; a missing parameter or one that is not an extension mapping yields
		// an empty suffix.
		return servletMappingParam != null && servletMappingParam.startsWith("*.") ? servletMappingParam.substring(1) : "";
	}

	public static boolean isWpsStrutsPortlet(IVirtualComponent component, Servlet servlet) {
		WebType type = servlet.getWebType();
		// Non-servlet web types, such as JSP entries, can never be WPS Struts portlets.
		if (!type.isServletType())
			return false;

		ServletType servletType = (ServletType) type;
		String servletClass = servletType.getClassName();
		if ("com.ibm.wps.portlets.struts.WpsStrutsPortlet".equals(servletClass))
			return true;
		// Subclasses are found through the shared lookup cache, scoped to the component's class
		// path.
		return SubClassLookupCache.isSubclass(component, servletClass, "com.ibm.wps.portlets.struts.WpsStrutsPortlet");
	}

	public static final boolean match(String pattern, String targetPath, String linkPath) {
		if (pattern == null) {
			return false;
		}
		int patternLen = pattern.length();
		// The link is normalised to a leading slash so it compares against patterns that begin
		// with "/".
		linkPath = linkPath.startsWith("/") ? linkPath : "/" + linkPath;

		if (patternLen > 0 && pattern.charAt(0) == '/' && pattern.endsWith("/*")) {
			String pathMapping = pattern.substring(0, patternLen - 2) + targetPath;
			if (linkPath.compareTo(pathMapping) == 0)
				return true;
		}

		if (pattern.startsWith("*.")) {
			// Extension pattern "*.do" with target "/a" gives "/a.do".
			String extensionMapping = targetPath + pattern.substring(1);
			if (linkPath.equals(extensionMapping)) {
				return true;
			}
		}

		if ((pattern + targetPath).compareTo(linkPath) == 0)
			return true;
		if ((targetPath + pattern).compareTo(linkPath) == 0)
			return true;
		// Relative patterns are also tried with a leading slash, both glued directly to the target
		// and joined by "/".
		if (!(pattern.startsWith("/") || pattern.startsWith("."))) {
			String temporaryPattern = "/" + pattern + targetPath;
			if (temporaryPattern.compareTo(linkPath) == 0)
				return true;
			temporaryPattern = "/" + pattern + "/" + targetPath;
			if (temporaryPattern.compareTo(linkPath) == 0)
				return true;
		}

		return false;
	}

}
