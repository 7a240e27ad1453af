// Stand-in for the IDE's link index: a handle on a link target that is not a file (e.g. a Struts action).
package com.ibm.etools.image;

public interface IHandle {
	String getName();
}
