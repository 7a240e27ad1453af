// Stand-in for the IDE's web tools wizards: the data a wizard region collects.
package com.ibm.etools.webtools.wizards.regiondata;

public interface IWTRegionData {
}
