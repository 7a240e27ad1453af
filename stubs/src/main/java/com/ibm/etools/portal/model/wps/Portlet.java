// Stand-in for the IDE's IBM legacy portlet.xml model: a portlet, bound to a servlet by its href.
package com.ibm.etools.portal.model.wps;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Portlet extends EObject {
	String getHref();

	String getId();
}
