// Stand-in for the IDE's JSR 168 portlet.xml model: an init-param.
package com.ibm.etools.portal.model.app10;

import org.eclipse.emf.ecore.EObject;

public interface InitParamType extends EObject {
	NameType getName();

	void setName(NameType name);

	ValueType getValue();

	void setValue(ValueType value);
}
