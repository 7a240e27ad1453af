// Stand-in for the IDE's Struts tooling: the servlet classes that count as a Struts action servlet, each with
// the init parameter that holds its Struts mapping; a wrapper servlet counts when its init parameter names
// the wrapped class.
package com.ibm.etools.struts.config.file.identifiers;

import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.ServletType;

public class StrutsActionServletList {
	private final ActionServletDataInfo[] infos;

	public StrutsActionServletList(ActionServletDataInfo[] infos) {
		this.infos = infos;
	}

	public ActionServletDataInfo getMatchingServletDataInfo(Servlet servlet) {
		if (!(servlet.getWebType() instanceof ServletType))
			return null;
		String className = ((ServletType) servlet.getWebType()).getClassName();
		for (ActionServletDataInfo info : infos) {
			if (!info.servletClass.equals(className))
				continue;
			if (info.wrappedClass == null
					|| info.wrappedClass.equals(servlet.getParamsAsProperties().getProperty(info.wrappedClassInitParam)))
				return info;
		}
		return null;
	}

	public static class ActionServletDataInfo {
		private final String servletClass;
		private final String initParamServletMapping;
		private final String wrappedClass;
		private final String wrappedClassInitParam;

		public ActionServletDataInfo(String servletClass, String initParamServletMapping, String wrappedClass,
				String wrappedClassInitParam) {
			this.servletClass = servletClass;
			this.initParamServletMapping = initParamServletMapping;
			this.wrappedClass = wrappedClass;
			this.wrappedClassInitParam = wrappedClassInitParam;
		}

		public String getInitParamServletMapping() {
			return initParamServletMapping;
		}
	}
}
