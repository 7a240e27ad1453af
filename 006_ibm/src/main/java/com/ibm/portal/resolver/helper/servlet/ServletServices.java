/*
 * Supplies services for servlet contexts from the JNDI InitialContext through AbstractServices.
 */
package com.ibm.portal.resolver.helper.servlet;

import com.ibm.portal.resolver.helper.generic.AbstractServices;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The services for servlet contexts.
 */
public class ServletServices extends AbstractServices {

    public ServletServices(final InitialContext ctx) throws NamingException {
        // Construction can fail with NamingException only through this call.
        super(ctx);
    }

}
