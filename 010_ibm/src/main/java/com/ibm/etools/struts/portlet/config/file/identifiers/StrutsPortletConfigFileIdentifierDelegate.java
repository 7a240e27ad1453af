/*
 * Routes every Struts config-file and action-servlet query for a web component to one of two
 * identifiers: the JSR 168 one when the component has a JSR 168 portlet, and otherwise the IBM
 * one. The choice is made again on each call through getConfigFileIdentifier, so no per-component
 * state is kept. The two identifier instances are created once per delegate and reused by all
 * calls. isActionServlet is the exception: it receives no component, so it chooses by the
 * servlet's class name instead.
 */
package com.ibm.etools.struts.portlet.config.file.identifiers;

import com.ibm.etools.struts.configFile.id.contributions.IConfigFileIdentifier;
import com.ibm.etools.struts.configFile.id.contributions.Params;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;

import java.util.HashMap;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

/**
 * Delegates to the JSR 168 or the IBM portlet config file identifier,
 * depending on the kind of portlet found in the component.
 */
public class StrutsPortletConfigFileIdentifierDelegate implements
		IConfigFileIdentifier {

	/**
	 * Both identifiers are built eagerly with the delegate, so each query only selects one and
	 * never constructs one.
	 */
	private IConfigFileIdentifier strutsJSR168ConfigIdentifier = new StrutsPortletConfigFileIdentifier168();
	private IConfigFileIdentifier strutsIBMConfigIdentifier = new StrutsPortletConfigFileIdentifier();

	/**
	 * Any component for which hasJSR168Portlet is false falls through to the IBM identifier, so
	 * the IBM one is the default.
	 */
	private IConfigFileIdentifier getConfigFileIdentifier(
			IVirtualComponent webComponent) {

		// the JSR 168 case is checked first
		if (StrutsPortletUtil.hasJSR168Portlet(webComponent)) {
			return strutsJSR168ConfigIdentifier;
		}

		return strutsIBMConfigIdentifier;
	}

	public IFile[] getStrutsConfigFilesForModule(
			IVirtualComponent webComponent, String module) {

		// The identifier is chosen again per call, so the answer follows the component's portlet
		// kind at call time rather than at construction.
		return getConfigFileIdentifier(webComponent)
				.getStrutsConfigFilesForModule(webComponent, module);
	}

	public IFile[] getAllStrutsConfigFilesForComponent(
			IVirtualComponent webComponent) {

		return getConfigFileIdentifier(webComponent)
				.getAllStrutsConfigFilesForComponent(webComponent);
	}

	public String[] getAllConfiguredStrutsModuleNamesForComponent(
			IVirtualComponent webComponent) {

		return getConfigFileIdentifier(webComponent)
				.getAllConfiguredStrutsModuleNamesForComponent(webComponent);
	}

	public Object getStrutsActionServlet(IVirtualComponent webComponent) {

		return getConfigFileIdentifier(webComponent)
				.getStrutsActionServlet(webComponent);
	}

	public String getPreferredActionServletMapping(
			IVirtualComponent webComponent) {

		return getConfigFileIdentifier(webComponent)
				.getPreferredActionServletMapping(webComponent);
	}

	public boolean isActionServlet(Servlet servlet) {

		String className = servlet.getServletClass().getJavaName();
		// Only an exact class-name match sends the servlet to the IBM identifier. Any other name,
		// including a subclass of that portlet class, is judged by the JSR 168 identifier.
		if ("com.ibm.wps.portlets.struts.WpsStrutsPortlet".equals(className)) {
			return strutsIBMConfigIdentifier.isActionServlet(servlet);
		}
		return strutsJSR168ConfigIdentifier.isActionServlet(servlet);
	}

	public List getAllActionServletUrlMappingFromServlet(
			IVirtualComponent webComponent) {

		return getConfigFileIdentifier(webComponent)
				.getAllActionServletUrlMappingFromServlet(webComponent);
	}

	public boolean addInitParamForActionServlet(
			IVirtualComponent webComponent, String paramName, String paramValue) {

		return getConfigFileIdentifier(webComponent)
				.addInitParamForActionServlet(webComponent, paramName, paramValue);
	}

	public boolean hasActionServletDefined(IVirtualComponent webComponent) {

		return getConfigFileIdentifier(webComponent)
				.hasActionServletDefined(webComponent);
	}

	public HashMap getInitParamsForActionServlet(IVirtualComponent webComponent) {

		return getConfigFileIdentifier(webComponent)
				.getInitParamsForActionServlet(webComponent);
	}

	public String getInitParamValueForActionServlet(
			IVirtualComponent webComponent, String paramName) {

		return getConfigFileIdentifier(webComponent)
				.getInitParamValueForActionServlet(webComponent, paramName);
	}

	public Params getInitParams(IVirtualComponent component) {

		return getConfigFileIdentifier(component).getInitParams(component);
	}

}
