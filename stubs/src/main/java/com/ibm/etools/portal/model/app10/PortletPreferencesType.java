// Stand-in for the IDE's JSR 168 portlet.xml model: portlet-preferences.
package com.ibm.etools.portal.model.app10;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface PortletPreferencesType extends EObject {
	EList getPreference();
}
