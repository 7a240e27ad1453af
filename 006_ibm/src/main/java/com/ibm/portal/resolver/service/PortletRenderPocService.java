/*
 * Mime PoC service for rendering; getContext returns a RenderContext.
 */
package com.ibm.portal.resolver.service;

import com.ibm.portal.resolver.RenderContext;

public interface PortletRenderPocService extends PortletMimePocService {

    // Render related
    public RenderContext getContext();
}
