// Stand-in for the IDE's references framework: an element of the reference index.
package com.ibm.etools.references.management;

public interface IReferenceElement {
	enum ElementType {
		LINK, TARGET
	}
}
