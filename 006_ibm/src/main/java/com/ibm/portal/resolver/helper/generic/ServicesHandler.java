/*
 * Dispatches each call on a dynamic Services proxy to one of three lazily built Services
 * implementations, picked by the type of the Context argument. invoke runs methods declared by
 * Object on the handler itself, routes one-argument calls by whether the context is a portlet,
 * servlet or legacy portlet context, and sends argument-less calls to the servlet services. Each
 * implementation is created at most once per handler by a synchronized getter and reused
 * afterwards. Exceptions thrown by the target method are unwrapped, so callers see them as if the
 * proxy had thrown them.
 */
package com.ibm.portal.resolver.helper.generic;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.PortletContext;
import com.ibm.portal.resolver.ServletContext;
import com.ibm.portal.resolver.helper.Services;
import com.ibm.portal.resolver.helper.generic.exceptions.UnknownServiceContextException;
import com.ibm.portal.resolver.helper.portlet.LegacyPortletServices;
import com.ibm.portal.resolver.helper.portlet.PortletServices;
import com.ibm.portal.resolver.helper.servlet.ServletServices;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.services.portletserviceregistry.PortletServiceRegistryService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.jetspeed.portlet.service.PortletServiceNotFoundException;
import org.apache.jetspeed.portlet.service.PortletServiceUnavailableException;

@Deprecated
public class ServicesHandler implements InvocationHandler {
    protected static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Single trace level shared by every isLogging, entry, exit and text call in this class.
     */
    protected static final int LOG_LEVEL = 111;

    protected static final Logger LOGGER = LogManager.getLogManager().getLogger(ServicesHandler.class);

    /**
     * Methods declared by java.lang.Object; the proxy hands equals, hashCode and toString calls
     * over as these Method objects, so membership here tells Object calls apart from Services
     * calls.
     */
    private static final Set<Method> nonProxyMethods = new HashSet<Method>(Arrays.asList(Object.class.getDeclaredMethods()));

    /**
     * Each field stays null until its getter first runs, then holds that one instance for the
     * handler's lifetime; the synchronized getters cover both the null check and the assignment.
     */
    private Services legacyPortletServices, portletServices, servletServices;

    /**
     * Lazily creates the services for legacy portlet contexts.
     *
     * @throws NamingException if the JNDI context cannot be created
     */
    @Deprecated
    protected synchronized Services getLegacyPortletService()
            throws NamingException, PortletServiceNotFoundException, PortletServiceUnavailableException {
        // Built only on the first call and cached after that; if construction throws, the field
        // stays null, so the next call tries again.
        if (this.legacyPortletServices == null) {
            final boolean loggable = ServicesHandler.LOGGER.isLogging(ServicesHandler.LOG_LEVEL);
            if (loggable) {
                ServicesHandler.LOGGER.entry(ServicesHandler.LOG_LEVEL, "getLegacyPortletService\n", new Object[0]); //$NON-NLS-1$
            }

            final InitialContext ctx = new InitialContext();
            // The legacy implementation needs the portlet service registry from the service
            // manager besides the JNDI context.
            final PortletServiceRegistryService psr =
                    ServiceManager.getService(PortletServiceRegistryService.class, true);

            this.legacyPortletServices = new LegacyPortletServices(ctx, psr);

            if (loggable) {
                ServicesHandler.LOGGER.exit(ServicesHandler.LOG_LEVEL, "getLegacyPortletService\n", this.legacyPortletServices);
            }
        }

        return this.legacyPortletServices;
    }

    /**
     * Lazily creates the services for portlet contexts.
     *
     * @throws NamingException if the JNDI context cannot be created
     * @throws com.ibm.portal.portlet.service.PortletServiceUnavailableException if a portlet service is unavailable
     */
    protected synchronized Services getPortletService()
            throws NamingException, com.ibm.portal.portlet.service.PortletServiceUnavailableException {
        if (this.portletServices == null) {
            final boolean loggable = ServicesHandler.LOGGER.isLogging(ServicesHandler.LOG_LEVEL);
            if (loggable) {
                ServicesHandler.LOGGER.entry(ServicesHandler.LOG_LEVEL, "getPortletService\n", new Object[0]); //$NON-NLS-1$
            }

            final InitialContext ctx = new InitialContext();

            this.portletServices = new PortletServices(ctx);

            if (loggable) {
                ServicesHandler.LOGGER.exit(ServicesHandler.LOG_LEVEL, "getPortletService\n", this.portletServices);
            }
        }

        return this.portletServices;
    }

    /**
     * Lazily creates the services for servlet contexts.
     *
     * @throws NamingException if the JNDI context cannot be created
     */
    protected synchronized Services getServletService()
            throws NamingException {
        if (this.servletServices == null) {
            final boolean loggable = ServicesHandler.LOGGER.isLogging(ServicesHandler.LOG_LEVEL);
            if (loggable) {
                ServicesHandler.LOGGER.entry(ServicesHandler.LOG_LEVEL, "getServletService\n", new Object[0]); //$NON-NLS-1$
            }

            final InitialContext ctx = new InitialContext();

            this.servletServices = new ServletServices(ctx);

            if (loggable) {
                ServicesHandler.LOGGER.exit(ServicesHandler.LOG_LEVEL, "getServletService\n", this.servletServices);
            }
        }

        return this.servletServices;
    }

    /* (non-Javadoc)
     * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object, java.lang.reflect.Method, java.lang.Object[])
     */
    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        final Object helper;
        final boolean loggable = ServicesHandler.LOGGER.isLogging(ServicesHandler.LOG_LEVEL);

        assert proxy != null;
        assert method != null;

        // Object methods are not Services methods, so they run on this handler rather than on a
        // helper; an equals call whose argument is this very proxy returns true at once.
        if (ServicesHandler.nonProxyMethods.contains(method)) {
            if ("equals".equals(method.getName()) && (args != null) && (args[0] == proxy)) { //$NON-NLS-1$
                return Boolean.TRUE;
            }
            helper = this;
        } else if ((args != null) && (args.length > 0)) {
            // The first argument is taken as the Context that decides the dispatch; these checks
            // run only with assertions enabled, and a non-Context argument fails the cast with a
            // ClassCastException.
            assert args.length == 1;
            final Context context = (Context) args[0];
            assert context != null;

            // Checked in this order, so a context implementing more than one of these types goes
            // to the first match; the assertions below flag such overlap when enabled. For
            // example, a ServletContext skips this branch, reaches getServletService, and the
            // method then runs on the ServletServices instance.
            if (context instanceof PortletContext) {
                helper = getPortletService();

                assert !(context instanceof ServletContext);
                assert !(context instanceof com.ibm.wps.resolver.PortletContext);
            } else if (context instanceof ServletContext) {
                helper = getServletService();

                assert !(context instanceof PortletContext);
                assert !(context instanceof com.ibm.wps.resolver.PortletContext);
            } else if (context instanceof com.ibm.wps.resolver.PortletContext) {
                helper = getLegacyPortletService();

                assert !(context instanceof ServletContext);
                assert !(context instanceof PortletContext);
            } else {
                // Any other Context type has no matching implementation and is rejected rather
                // than falling back to a default.
                throw new UnknownServiceContextException(context.getClass());
            }
        } else {
            // Calls without arguments, such as getIdentification() or getPumaHome(), go to the
            // servlet services.
            helper = getServletService();
        }

        try {
            if (loggable) {
                ServicesHandler.LOGGER.text(ServicesHandler.LOG_LEVEL,
                        "invoke(final Object proxy, final Method method, final Object[] args)", //$NON-NLS-1$
                        "dispatching to {0}", new Object[] { helper }); //$NON-NLS-1$
            }

            // Runs the same interface method on the chosen helper with the unchanged arguments;
            // for Object methods the helper is this handler.
            return method.invoke(helper, args);
        } catch (final InvocationTargetException e) {
            // Rethrows the exception the helper method threw itself instead of the reflective
            // wrapper around it.
            throw e.getTargetException();
        }
    }
}
