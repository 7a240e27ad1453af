// Stand-in for the IDE's IBM legacy portlet.xml model: a concrete-portlet-app.
package com.ibm.etools.portal.model.wps;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ConcretePortletApp extends EObject {
	EList getConcretePortlets();

	String getUid();
}
