// Stand-in for the IDE's Struts index: the configured module whose prefix starts a module-relative path (the
// longest one), else the default module "".
package com.ibm.etools.struts.index.webtools;

import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

import com.ibm.etools.struts.configFile.id.contributions.ConfigFileIdentifierQuizMaster;
import com.ibm.etools.struts.configFile.id.contributions.IConfigFileIdentifier;

public class Finder {
	public static String findMatchingModule(String path, IVirtualComponent component) {
		String match = "";
		IConfigFileIdentifier identifier = ConfigFileIdentifierQuizMaster.getIdentifier(component);
		if (identifier == null)
			return match;
		for (String module : identifier.getAllConfiguredStrutsModuleNamesForComponent(component))
			if (module.length() > match.length() && path.startsWith(module + "/"))
				match = module;
		return match;
	}
}
