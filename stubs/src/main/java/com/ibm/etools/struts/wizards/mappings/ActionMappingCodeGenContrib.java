// Stand-in for the IDE's Struts wizards: a mapping wizard contribution (superclass of the mapping's Action).
package com.ibm.etools.struts.wizards.mappings;

import com.ibm.etools.struts.wizards.actions.IActionRegionData;

public class ActionMappingCodeGenContrib {
	public String getDefaultSuperclassName(IActionRegionData ard) {
		return "org.apache.struts.action.Action";
	}

	public String[] getOtherSuperClasses() {
		return new String[0];
	}
}
