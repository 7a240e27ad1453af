// Stand-in for the IDE's web tools wizards: the data of a new Java type.
package com.ibm.etools.webtools.wizards.basic;

public interface ITypeRegionData {
	String getJavaPackageName();

	String getSuperclassName();
}
