// Stand-in for the IDE's web tools wizards: a code template run on a wizard's data.
package com.ibm.etools.webtools.wizards.templates;

import com.ibm.etools.webtools.wizards.regiondata.IWTRegionData;

public interface IWebRegionTemplate {
	String generate(IWTRegionData regionData);
}
