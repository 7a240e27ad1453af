// Stand-in for the IDE's references framework: a link of some type found in a file.
package com.ibm.etools.references.management;

public interface ILink extends IReferenceElement {
	String getName();

	String getType();

	String getLinkText();

	ILinkLocation getLinkLocation();
}
