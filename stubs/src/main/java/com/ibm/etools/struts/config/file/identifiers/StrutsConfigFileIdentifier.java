// Stand-in for the IDE's Struts tooling: the config-file identifier of a web.xml action servlet. The action
// servlet is the first servlet that isActionServlet accepts; its init parameters "config" and
// "config/<module>" name the struts-config files (comma-separated), the default being
// /WEB-INF/struts-config.xml.
package com.ibm.etools.struts.config.file.identifiers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.jst.j2ee.webapplication.InitParam;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.ServletMapping;
import org.eclipse.jst.j2ee.webapplication.WebapplicationFactory;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.struts.configFile.id.contributions.IConfigFileIdentifier;
import com.ibm.etools.struts.configFile.id.contributions.Params;

public abstract class StrutsConfigFileIdentifier implements IConfigFileIdentifier {
	public abstract boolean isActionServlet(Servlet servlet);

	public Servlet getStrutsActionServlet(WebArtifactEdit edit) {
		for (Iterator<?> it = edit.getWebApp().getServlets().iterator(); it.hasNext();) {
			Servlet servlet = (Servlet) it.next();
			if (isActionServlet(servlet))
				return servlet;
		}
		return null;
	}

	public Object getStrutsActionServlet(IVirtualComponent component) {
		WebArtifactEdit edit = Model2Util.getWebArtifactEdit(component, true);
		if (edit == null)
			return null;
		try {
			return getStrutsActionServlet(edit);
		} finally {
			edit.dispose();
		}
	}

	// Prefers an extension mapping (*.do), else the first mapping.
	public ServletMapping getPreferredServletMappingFromList(List mappings) {
		if (mappings == null || mappings.isEmpty())
			return null;
		for (Object o : mappings)
			if (((ServletMapping) o).getUrlPattern().startsWith("*."))
				return (ServletMapping) o;
		return (ServletMapping) mappings.get(0);
	}

	private Map<String, List<String>> configs(IVirtualComponent component) {
		Map<String, List<String>> result = new LinkedHashMap<String, List<String>>();
		Servlet servlet = (Servlet) getStrutsActionServlet(component);
		if (servlet == null)
			return result;
		Properties params = servlet.getParamsAsProperties();
		result.put("", Model2Util.cds2List(params.getProperty("config", "/WEB-INF/struts-config.xml")));
		for (String name : params.stringPropertyNames())
			if (name.startsWith("config/"))
				result.put(name.substring("config".length()), Model2Util.cds2List(params.getProperty(name)));
		return result;
	}

	private static IFile[] files(IVirtualComponent component, List<String> paths) {
		List<IFile> files = new ArrayList<IFile>();
		for (String path : paths)
			files.add(Model2Util.fileFor(component, path));
		return files.toArray(new IFile[files.size()]);
	}

	public IFile[] getStrutsConfigFilesForModule(IVirtualComponent component, String module) {
		List<String> paths = configs(component).get(module);
		return paths == null ? new IFile[0] : files(component, paths);
	}

	public IFile[] getAllStrutsConfigFilesForComponent(IVirtualComponent component) {
		List<String> paths = new ArrayList<String>();
		for (List<String> p : configs(component).values())
			paths.addAll(p);
		return files(component, paths);
	}

	public String[] getAllConfiguredStrutsModuleNamesForComponent(IVirtualComponent component) {
		return configs(component).keySet().toArray(new String[0]);
	}

	public boolean hasActionServletDefined(IVirtualComponent component) {
		return getStrutsActionServlet(component) != null;
	}

	public HashMap getInitParamsForActionServlet(IVirtualComponent component) {
		Servlet servlet = (Servlet) getStrutsActionServlet(component);
		return servlet == null ? null : new HashMap<Object, Object>(servlet.getParamsAsProperties());
	}

	public String getInitParamValueForActionServlet(IVirtualComponent component, String name) {
		return Model2Util.getInitParam((Servlet) getStrutsActionServlet(component), name);
	}

	public boolean addInitParamForActionServlet(IVirtualComponent component, String name, String value) {
		WebArtifactEdit edit = Model2Util.getWebArtifactEdit(component, false);
		if (edit == null)
			return false;
		try {
			Servlet servlet = getStrutsActionServlet(edit);
			if (servlet == null)
				return false;
			if (servlet.getParamsAsProperties().getProperty(name) == null) {
				int version = edit.getWebApp().getJ2EEVersionID();
				if (version == 12 || version == 13) {
					InitParam param = WebapplicationFactory.eINSTANCE.createInitParam();
					param.setParamName(name);
					param.setParamValue(value);
					servlet.getParams().add(param);
				} else {
					ParamValue param = CommonFactory.eINSTANCE.createParamValue();
					param.setName(name);
					param.setValue(value);
					servlet.getInitParams().add(param);
				}
				edit.save(null);
			}
			return true;
		} finally {
			edit.dispose();
		}
	}

	public Params getInitParams(final IVirtualComponent component) {
		return new Params() {
			private WebArtifactEdit edit;

			protected List createObjects() {
				edit = Model2Util.getWebArtifactEdit(component, false);
				Servlet servlet = edit == null ? null : getStrutsActionServlet(edit);
				if (servlet == null)
					return new ArrayList<Object>();
				int version = edit.getWebApp().getJ2EEVersionID();
				return version == 12 || version == 13 ? servlet.getParams() : servlet.getInitParams();
			}

			protected IParam createParam(final EObject object) {
				return new IParam() {
					public String getName() {
						return object instanceof InitParam ? ((InitParam) object).getParamName() : ((ParamValue) object).getName();
					}

					public String getValue() {
						return object instanceof InitParam ? ((InitParam) object).getParamValue() : ((ParamValue) object).getValue();
					}

					public void setName(String name) {
						if (object instanceof InitParam)
							((InitParam) object).setParamName(name);
						else
							((ParamValue) object).setName(name);
					}

					public void setValue(String value) {
						if (object instanceof InitParam)
							((InitParam) object).setParamValue(value);
						else
							((ParamValue) object).setValue(value);
					}
				};
			}

			public void dispose() {
				if (edit != null)
					edit.dispose();
			}

			public void save() {
				if (edit != null)
					edit.save(null);
			}
		};
	}
}
