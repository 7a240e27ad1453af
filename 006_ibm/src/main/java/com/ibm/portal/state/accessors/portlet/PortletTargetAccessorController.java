package com.ibm.portal.state.accessors.portlet;

/** Sets the target portlet of a request. */
public interface PortletTargetAccessorController {
}
