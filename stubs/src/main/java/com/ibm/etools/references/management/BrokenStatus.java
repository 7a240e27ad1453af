// Stand-in for the IDE's references framework: whether a reference is broken.
package com.ibm.etools.references.management;

public enum BrokenStatus {
	NOT_BROKEN, BROKEN
}
