// Stand-in for the IDE's web.xml library: defines a filter and its mappings in a project's web.xml, unless a
// filter of that name is already there.
package com.ibm.etools.webtools.library.common.javaee.webxml;

import java.util.Iterator;

import org.eclipse.core.resources.IProject;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.jst.j2ee.webapplication.DispatcherType;
import org.eclipse.jst.j2ee.webapplication.Filter;
import org.eclipse.jst.j2ee.webapplication.FilterMapping;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webapplication.WebapplicationFactory;

import com.ibm.etools.model2.base.util.Model2Util;

public class WebXmlOperationUtils {
	public static void defineFilter(IProject project, String name, String className, String description,
			InitParamDefinition[] initParams, FilterMappingDefinition[] mappings) {
		WebArtifactEdit edit = Model2Util.getWebArtifactEdit(Model2Util.findComponent(project), false);
		if (edit == null)
			return;
		try {
			WebApp webApp = edit.getWebApp();
			for (Iterator<?> it = webApp.getFilters().iterator(); it.hasNext();)
				if (name.equals(((Filter) it.next()).getName()))
					return;
			WebapplicationFactory factory = WebapplicationFactory.eINSTANCE;
			Filter filter = factory.createFilter();
			filter.setName(name);
			filter.setFilterClassName(className);
			if (description != null && description.length() > 0)
				filter.setDescription(description);
			for (InitParamDefinition p : initParams) {
				ParamValue value = CommonFactory.eINSTANCE.createParamValue();
				value.setName(p.getName());
				value.setValue(p.getValue());
				filter.getInitParamValues().add(value);
			}
			webApp.getFilters().add(filter);
			for (FilterMappingDefinition m : mappings) {
				FilterMapping mapping = factory.createFilterMapping();
				mapping.setFilter(filter);
				if (m.isUrlPattern())
					mapping.setUrlPattern(m.getMappingPattern());
				else
					mapping.setServletName(m.getMappingPattern());
				for (String d : m.getDispatchers())
					mapping.getDispatcherType().add(DispatcherType.get(d));
				webApp.getFilterMappings().add(mapping);
			}
			edit.save(null);
		} finally {
			edit.dispose();
		}
	}
}
