// Stand-in for the legacy portlet API: the marker type of portlet services.
package org.apache.jetspeed.portlet.service;

public interface PortletService {
}
