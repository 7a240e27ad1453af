// Stand-in for the IDE's IBM legacy portlet.xml model: the portlet-app-def root.
package com.ibm.etools.portal.model.wps;

import org.eclipse.emf.common.util.EList;

import com.ibm.etools.portal.model.PortletAppModel;

public interface PortletAppDef extends PortletAppModel {
	PortletApp getPortletApp();

	EList getConcretePortletApps();
}
