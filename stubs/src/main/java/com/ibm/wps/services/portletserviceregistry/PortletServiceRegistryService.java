// Stand-in for the portal server runtime: the registry of the legacy portlet services.
package com.ibm.wps.services.portletserviceregistry;

public interface PortletServiceRegistryService {
}
