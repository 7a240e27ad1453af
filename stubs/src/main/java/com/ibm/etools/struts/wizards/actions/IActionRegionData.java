// Stand-in for the IDE's Struts wizards: the data of a new Action (form bean, forwards, which constructors).
package com.ibm.etools.struts.wizards.actions;

import java.util.Collection;

import com.ibm.etools.struts.wizards.wrf.IStrutsRegionData;

public interface IActionRegionData extends IStrutsRegionData {
	String getFormBeanType();

	Collection getForwards();

	boolean isCFS();

	boolean isDC();
}
