// Stand-in for the IDE's IBM legacy portlet.xml model: a concrete-portlet, bound to a portlet by its href.
package com.ibm.etools.portal.model.wps;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ConcretePortlet extends EObject {
	String getHref();

	EList getLanguages();
}
