// Stand-in for the portal server runtime (H5): the registry of the legacy portlet services.
package com.ibm.wps.services.portletserviceregistry;

public interface PortletServiceRegistryService {
}
