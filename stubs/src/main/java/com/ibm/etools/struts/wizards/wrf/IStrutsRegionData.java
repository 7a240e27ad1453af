// Stand-in for the IDE's Struts wizards: the data of a Struts wizard (the new class's name and its component).
package com.ibm.etools.struts.wizards.wrf;

import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public interface IStrutsRegionData {
	String getPrefix();

	IVirtualComponent getComponent();
}
