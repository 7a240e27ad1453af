/*
 * Locates the Struts controller of a portlet project for the reference search framework, covering
 * both JSR 168 portlets and servlets declared in web.xml. isValid must run first, because it
 * records the project in a static field that the other methods read; until then
 * getStrutsServletLink returns null. getStrutsServletLink searches reference links for a portlet
 * class or servlet class that names a known Struts portlet type. getStrutsURLPattern takes that
 * link's name as the project, then reads the "struts-servlet-mapping" init parameter from the
 * Struts portlet or from the first web.xml servlet.
 */
package com.ibm.etools.struts.portlet.servletProvider;

import com.ibm.etools.model2.base.facet.ProjectFacetUtil;
import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.portal.model.PortletAppModel;
import com.ibm.etools.portal.model.app10.InitParamType;
import com.ibm.etools.portal.model.app10.PortletAppType;
import com.ibm.etools.portal.model.app10.PortletType;
import com.ibm.etools.portlet.PortletArtifactEdit;
import com.ibm.etools.references.management.ILink;
import com.ibm.etools.references.management.IReferenceElement;
import com.ibm.etools.references.search.DefaultSearchRequestor;
import com.ibm.etools.references.search.SearchEngine;
import com.ibm.etools.references.search.SearchPattern;
import com.ibm.etools.references.search.SearchScope;
import com.ibm.etools.references.search.SearchType;
import com.ibm.etools.references.web.AbstractWebProvider;
import com.ibm.etools.references.web.struts.servletProvider.IStrutsServletProvider;
import com.ibm.etools.struts.portlet.StrutsPortletPlugin;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaRefFactory;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

public class SPFServletProvider implements IStrutsServletProvider {

	/**
	 * Class names that count as a Struts controller; a link matches only when its text, with
	 * quotes trimmed, equals one of these exactly.
	 */
	private static final String[] VALID_STRUTS_SERVLET_TYPES = new String[] {
			"com.ibm.portal.struts.portlet.StrutsPortlet", //$NON-NLS-1$
			"com.ibm.wps.portlets.struts.WpsStrutsPortlet" //$NON-NLS-1$
	};
	
	/**
	 * Shared by all instances and overwritten by every isValid call, even when that call returns
	 * false, so results follow whichever project was checked last.
	 */
	private static IProject strutsProject = null;

	public ILink getStrutsServletLink(SearchScope scope,
			IProgressMonitor monitor) {
		SubMonitor mon = SubMonitor.convert(monitor, 2);
		DefaultSearchRequestor<ILink> requestor = new DefaultSearchRequestor<ILink>();

		// Without a prior isValid call there is no project to inspect, so nothing is searched.
		if (strutsProject == null) {
			return null;
		}
		IVirtualComponent component = ComponentCore
				.createComponent(strutsProject);
		// JSR 168 projects declare the controller as a portlet class, while others declare it as a
		// servlet class, so the link type searched differs between the branches.
		if (StrutsPortletUtil.hasJSR168Portlet(component)) {
			SearchPattern jsrPattern = SearchPattern.createPattern(
					"portlet.class.link", SearchType.BY_TYPE, //$NON-NLS-1$
					IReferenceElement.ElementType.LINK, 0);

			new SearchEngine().search(jsrPattern, scope, requestor,
					monitorFor(monitor, mon.newChild(1)));
			Set<ILink> jsrMatches = requestor.getMatches();
			mon.setWorkRemaining(1);
			// Returns the first link whose type is listed, in the order the requestor's set yields
			// them; which link wins among several matches depends on that iteration order.
			for (ILink match : jsrMatches) {
				String type = AbstractWebProvider.trimQuotes(match
						.getLinkText());
				for (String validType : VALID_STRUTS_SERVLET_TYPES) {
					if (validType.equals(type)) {
						mon.done();
						return match;
					}
				}
			}
			return null;

		} else {
			SearchPattern pattern = SearchPattern.createPattern(
					"javaee.webxml.servlet", SearchType.BY_TYPE, //$NON-NLS-1$
					IReferenceElement.ElementType.LINK, 0);

			new SearchEngine().search(pattern, scope, requestor,
					monitorFor(monitor, mon.newChild(1)));
			Set<ILink> matches = requestor.getMatches();
			mon.setWorkRemaining(1);
			if (!matches.isEmpty()) {
				mon.setWorkRemaining(1);
				for (ILink match : matches) {
					// the link for this is from the servlet element in web.xml
					String type = AbstractWebProvider.trimQuotes(match
							.getLinkText());
					for (String validType : VALID_STRUTS_SERVLET_TYPES) {
						if (validType.equals(type)) {
							mon.done();
							return match;
						}
					}
				}

				return null;
			}
		}
		return null;
	}

	/**
	 * Returns the root monitor if it is null or a no-op monitor. Otherwise,
	 * the sub monitor is returned.
	 */
	private static IProgressMonitor monitorFor(IProgressMonitor rootMonitor,
			IProgressMonitor subMonitor) {
		if (rootMonitor == null
				|| rootMonitor instanceof NullProgressMonitor) {
			return rootMonitor;
		}
		return subMonitor;
	}

	public Collection<String> getStrutsURLPattern(SearchScope scope,
			IProgressMonitor monitor) {

		SubMonitor mon = SubMonitor.convert(monitor, 2);
		Set<String> urlPatterns = new HashSet<String>();
		ILink strutsServlet = getStrutsServletLink(scope, monitor);
		IProject project = null;
		// With no matching link, the project remembered by isValid is used; otherwise the link's
		// name is taken as a workspace project name.
		if (strutsServlet == null) {
			project = strutsProject;
		} else {
			project = ResourcesPlugin.getWorkspace().getRoot()
					.getProject(strutsServlet.getName());
		}

		IVirtualComponent component = ComponentCore.createComponent(project);
		PortletType portletType = getStrutsJSR168Portlet(component);
		mon.setWorkRemaining(1);
		// JSR 168 projects take the mapping from the Struts portlet's init parameters; portletType
		// is looked up before this check, so the portlet model is opened in both branches.
		if (StrutsPortletUtil.hasJSR168Portlet(component)) {
			urlPatterns.add(getPortletInitParamValue(portletType,
					"struts-servlet-mapping")); //$NON-NLS-1$
		} else {
			WebArtifactEdit webEditModel = null;
			try {
				webEditModel = Model2Util.getWebArtifactEdit(component, true);
				// A missing web model yields null rather than a set, whereas the exception path
				// logs the error and returns the set as it stands.
				if (webEditModel == null) {
					return null;
				}

				else {
					String initParamValue = Model2Util.getInitParam(
							getStrutsActionServlet(webEditModel),
							"struts-servlet-mapping"); //$NON-NLS-1$
					urlPatterns.add(initParamValue);
				}
			} catch (Exception e) {
				StrutsPortletPlugin.getLogger().log(e);
			} finally {
				// The edit model opened above is released here whether the read succeeded or
				// threw.
				if (webEditModel != null) {
					webEditModel.dispose();
					webEditModel = null;
				}
			}
		}
		if (monitor != null) {
			monitor.done();
		}
		return urlPatterns;
	}

	protected Servlet getStrutsActionServlet(WebArtifactEdit webArtifactEdit) {
		WebApp webApp = webArtifactEdit.getWebApp();
		if (webApp != null) {
			// The loop body returns on its first pass, so the first servlet in web.xml is used
			// whatever its class; an empty servlet list or a missing WebApp gives null.
			for (Iterator iterator = webApp.getServlets().iterator(); iterator
					.hasNext();) {
				return (Servlet) iterator.next();
			}
		}
		return null;
	}

	/**
	 * Opens the portlet model read-only, delegates to the model overload, and disposes the model
	 * in finally so it is released even if that search throws; returns null when no model can be
	 * opened.
	 */
	public PortletType getStrutsJSR168Portlet(IVirtualComponent component) {
		PortletArtifactEdit portletEditModel = null;

		portletEditModel = StrutsPortletUtil
				.getPortletArtifactEditForRead(component);

		if (portletEditModel != null) {
			try {
				return getStrutsJSR168Portlet(portletEditModel);
			} finally {
				portletEditModel.dispose();
			}
		}
		return null;
	}

	/**
	 * Returns the first Struts portlet of a JSR 168 portlet app. Returns null for other model types
	 * or when no portlet is a Struts portlet.
	 */
	public PortletType getStrutsJSR168Portlet(PortletArtifactEdit model) {

		PortletAppModel portletAppModel = model.getPortletAppModel();
		if (portletAppModel instanceof PortletAppType) {
			PortletAppType portletAppType = (PortletAppType) portletAppModel;
			Iterator iterator = portletAppType.getPortlet().iterator();
			while (iterator.hasNext()) {
				PortletType portlet = (PortletType) iterator.next();
				if (isStrutsJSR168Portlet(portlet)) {
					return portlet;
				}
			}
		}
		return null;
	}
	
	private String getPortletInitParamValue(PortletType portlet, String initParamName) {

		if (portlet == null)
			return null;

		if ((initParamName == null) || (initParamName.length() == 0))
			return null;

		String initParamValue = null;
		// The loop does not stop at a match, so the last parameter with the name wins: with two
		// entries named struts-servlet-mapping valued /a and /b, /b is returned.
		Iterator iter = portlet.getInitParam().iterator();
		while (iter.hasNext()) {
			InitParamType param = (InitParamType) iter.next();
			String paramName = param.getName().getValue();
			if (initParamName.equals(paramName))
				initParamValue = param.getValue().getValue();
		}
		return initParamValue;
	}
	
	/**
	 * Accepts the StrutsPortlet class by exact name, or any class whose reflected type inherits
	 * from it; WpsStrutsPortlet, though listed in VALID_STRUTS_SERVLET_TYPES, is not accepted
	 * here.
	 */
	public static boolean isStrutsJSR168Portlet(PortletType portlet) {
		String portletClassName = portlet.getPortletClass();
		if (portletClassName == null) {
			return false;
		}
		if ("com.ibm.portal.struts.portlet.StrutsPortlet" //$NON-NLS-1$
				.equals(portletClassName)) {
			return true;
		}

		// Both names are reflected with the portlet as context; if either class cannot be
		// resolved, the portlet is not treated as a Struts portlet.
		JavaClass portletClass = (JavaClass) JavaRefFactory.eINSTANCE
				.reflectType(portletClassName, portlet);
		if (portletClass != null) {

			JavaClass actionPortletClass = (JavaClass) JavaRefFactory.eINSTANCE
					.reflectType(
							"com.ibm.portal.struts.portlet.StrutsPortlet", //$NON-NLS-1$
							portlet);
			if (null != actionPortletClass
					&& portletClass.inheritsFrom(actionPortletClass)) {
				return true;
			}
		}
		return false;
	}

	public boolean isValid(IProject project) {
		try {
			Set<IProjectFacetVersion> facets = ProjectFacetUtil
					.getFacetedProject(project).getProjectFacets();
			boolean hasStrutsFacet = false;
			boolean hasPortletfacet = false;
			// Recorded before the facet loop, so it is set even when the project is then rejected.
			strutsProject = project;
			for (IProjectFacetVersion facet : facets) {
				String facetId = facet.getProjectFacet().getId();
				if (facetId.equals("web.struts")) { //$NON-NLS-1$
					hasStrutsFacet = true;
				} else if (facetId.equals("jsr.struts") //$NON-NLS-1$
						|| facetId.equals("jsr.portal") //$NON-NLS-1$
						|| facetId.equals("ibmportlet.struts")) { //$NON-NLS-1$
					hasPortletfacet = true;
				}
			}
			// Valid only for a portlet project without the plain web Struts facet: portlet facets
			// alone give true, web.struts alongside any others gives false, and no listed facet
			// gives false.
			if (hasStrutsFacet || !hasPortletfacet) {
				return false;
			}
			return true;
		} catch (NullPointerException e) {
			return false;
		}
	}
}
