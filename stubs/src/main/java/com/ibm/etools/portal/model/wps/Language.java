// Stand-in for the IDE's IBM legacy portlet.xml model: a language of a concrete portlet.
package com.ibm.etools.portal.model.wps;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Language extends EObject {
	String getKeywords();

	void setKeywords(String keywords);
}
