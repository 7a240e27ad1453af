// Stand-in for the IDE's JSR 168 portlet.xml model: a portlet.
package com.ibm.etools.portal.model.app10;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface PortletType extends EObject {
	NameType getPortletName();

	String getPortletClass();

	void setPortletClass(String portletClass);

	EList getInitParam();

	PortletPreferencesType getPortletPreferences();

	void setPortletPreferences(PortletPreferencesType preferences);
}
