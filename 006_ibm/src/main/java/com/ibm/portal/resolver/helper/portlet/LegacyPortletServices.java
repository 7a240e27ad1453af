/*
 * Supplies services for legacy portlet contexts by handing the JNDI InitialContext to
 * AbstractServices.
 */
package com.ibm.portal.resolver.helper.portlet;

import com.ibm.portal.resolver.helper.generic.AbstractServices;
import com.ibm.wps.services.portletserviceregistry.PortletServiceRegistryService;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The services for legacy portlet contexts.
 */
public class LegacyPortletServices extends AbstractServices {

    public LegacyPortletServices(final InitialContext ctx, final PortletServiceRegistryService registry) throws NamingException {
        // Any NamingException can only come from this superclass constructor, the only call made
        // here.
        super(ctx);
    }

}
