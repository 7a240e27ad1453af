// Stand-in for the IDE's Struts tooling: finds the struts-config files, action servlet and its mapping of a
// web component (contributed per kind of project).
package com.ibm.etools.struts.configFile.id.contributions;

import java.util.HashMap;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public interface IConfigFileIdentifier {
	IFile[] getStrutsConfigFilesForModule(IVirtualComponent component, String module);

	IFile[] getAllStrutsConfigFilesForComponent(IVirtualComponent component);

	String[] getAllConfiguredStrutsModuleNamesForComponent(IVirtualComponent component);

	Object getStrutsActionServlet(IVirtualComponent component);

	String getPreferredActionServletMapping(IVirtualComponent component);

	boolean isActionServlet(Servlet servlet);

	List getAllActionServletUrlMappingFromServlet(IVirtualComponent component);

	boolean addInitParamForActionServlet(IVirtualComponent component, String paramName, String paramValue);

	boolean hasActionServletDefined(IVirtualComponent component);

	HashMap getInitParamsForActionServlet(IVirtualComponent component);

	String getInitParamValueForActionServlet(IVirtualComponent component, String paramName);

	Params getInitParams(IVirtualComponent component);
}
