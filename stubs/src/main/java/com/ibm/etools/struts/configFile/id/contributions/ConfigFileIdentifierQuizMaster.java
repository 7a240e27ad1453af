// Stand-in for the IDE's Struts tooling: asks the config-file identifiers registered in the plug-ins
// (extension point com.ibm.etools.struts.configFileIdentifiers) about a web component.
package com.ibm.etools.struts.configFile.id.contributions;

import java.util.List;

import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

import ide.standin.Plugins;

public class ConfigFileIdentifierQuizMaster {
	public static final String POINT = "com.ibm.etools.struts.configFileIdentifiers";

	private static List<IConfigFileIdentifier> identifiers;

	public static synchronized List<IConfigFileIdentifier> getIdentifiers() {
		if (identifiers == null)
			identifiers = Plugins.create(POINT, IConfigFileIdentifier.class);
		return identifiers;
	}

	public static IConfigFileIdentifier getIdentifier(IVirtualComponent component) {
		for (IConfigFileIdentifier identifier : getIdentifiers())
			if (identifier.hasActionServletDefined(component))
				return identifier;
		return null;
	}

	public static Object getStrutsActionServlet(IVirtualComponent component) {
		IConfigFileIdentifier identifier = getIdentifier(component);
		return identifier == null ? null : identifier.getStrutsActionServlet(component);
	}

	public static boolean hasActionServletDefined(IVirtualComponent component) {
		return getIdentifier(component) != null;
	}
}
