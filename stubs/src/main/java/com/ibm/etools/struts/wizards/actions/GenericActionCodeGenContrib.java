// Stand-in for the IDE's Struts wizards: an Action wizard contribution; by default the superclass is the
// plain Struts Action and every component is fine.
package com.ibm.etools.struts.wizards.actions;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class GenericActionCodeGenContrib {
	public String getDefaultSuperclassName(IActionRegionData ard) {
		return "org.apache.struts.action.Action";
	}

	public IStatus validateComponent(IVirtualComponent component) {
		return Status.OK_STATUS;
	}
}
