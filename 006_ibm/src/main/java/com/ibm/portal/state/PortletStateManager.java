package com.ibm.portal.state;

import com.ibm.portal.state.service.StateManagerService;

/**
 * The state manager of a portlet request.
 */
public interface PortletStateManager extends StateManagerService {
}
