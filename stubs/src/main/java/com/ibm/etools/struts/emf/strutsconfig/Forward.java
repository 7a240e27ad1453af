// Stand-in for the IDE's struts-config model: a forward of an action.
package com.ibm.etools.struts.emf.strutsconfig;

public interface Forward {
	String getName();
}
