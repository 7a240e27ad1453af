// Stand-in for the IDE's JSR 168 portlet.xml model: a preference with its values.
package com.ibm.etools.portal.model.app10;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface PreferenceType extends EObject {
	NameType getName();

	void setName(NameType name);

	EList getValue();
}
