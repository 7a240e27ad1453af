package com.ibm.portal.resolver;

import javax.portlet.EventRequest;
import javax.portlet.EventResponse;

/**
 * Extends <code>PortletContext</code> to provide access to an
 * <code>EventRequest</code>.
 * 
 * <p>The resolver service makes the <code>EventRequest</code>
 * values available to the <code>URIResolver</code> classes.
 * <code>EventContext</code> is the interface through which
 * the resolvers access those values.</p>
 * 
 * @ibm-spi
 */
public interface EventContext 
extends
    PortletContext
{
    /**
     * Returns the current <code>EventRequest</code>
     * 
     * @return the current <code>EventRequest</code>
     */
    public EventRequest getRequest();
    
    /**
     * Returns the current <code>EventResponse</code>
     * 
     * @return the current <code>EventResponse</code>
     */
    public EventResponse getResponse();
    
}
