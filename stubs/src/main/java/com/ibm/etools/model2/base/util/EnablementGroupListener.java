// Stand-in for the IDE's model2 widget listener: told when an enablement group is switched.
package com.ibm.etools.model2.base.util;

public interface EnablementGroupListener {
	void handleEnablement(EnablementGroup group);
}
