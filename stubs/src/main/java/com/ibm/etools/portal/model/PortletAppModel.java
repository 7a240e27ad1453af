// Stand-in for the IDE's portal model: the root of a portlet.xml model (JSR 168 or the IBM legacy format).
package com.ibm.etools.portal.model;

import org.eclipse.emf.ecore.EObject;

public interface PortletAppModel extends EObject {
}
