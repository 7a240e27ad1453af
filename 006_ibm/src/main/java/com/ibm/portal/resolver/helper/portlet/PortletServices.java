/*
 * Supplies services for portlet contexts by passing the JNDI InitialContext to AbstractServices.
 */
package com.ibm.portal.resolver.helper.portlet;

import com.ibm.portal.resolver.helper.generic.AbstractServices;
import com.ibm.portal.portlet.service.PortletServiceUnavailableException;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The services for portlet contexts.
 */
public class PortletServices extends AbstractServices {

    public PortletServices(final InitialContext ctx) throws NamingException, PortletServiceUnavailableException {
        // Any NamingException comes from this superclass constructor, the only call made here.
        super(ctx);
    }

}
