/*
 * Joins portlet and action PoC services; getContext returns an EventContext.
 */
package com.ibm.portal.resolver.service;

import com.ibm.portal.resolver.EventContext;

public interface PortletEventPocService extends PortletPocService, ActionPocService {

    // Event related stuff
    public EventContext getContext();

}
