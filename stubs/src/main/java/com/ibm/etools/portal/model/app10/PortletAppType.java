// Stand-in for the IDE's JSR 168 portlet.xml model: the portlet-app root.
package com.ibm.etools.portal.model.app10;

import org.eclipse.emf.common.util.EList;

import com.ibm.etools.portal.model.PortletAppModel;

public interface PortletAppType extends PortletAppModel {
	EList getPortlet();
}
