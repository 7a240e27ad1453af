// Stand-in for the IDE's JSR 168 portlet.xml model: a text element.
package com.ibm.etools.portal.model.app10;

import org.eclipse.emf.ecore.EObject;

public interface NameType extends EObject {
	String getValue();

	void setValue(String value);
}
