/*
 * Creates Services instances as dynamic proxies whose calls a ServicesHandler routes to the
 * implementation matching each call's context.
 */
package com.ibm.portal.resolver.helper.generic;

import com.ibm.portal.resolver.helper.Services;

import java.lang.reflect.Proxy;

@Deprecated
public abstract class ServicesProxy {
    protected static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     *
     * @return new service proxy.
     */
    public static Services newProxy() {
        // Each proxy gets its own handler, so lazily built services are not shared between
        // proxies; runtime exceptions pass through unchanged and any checked exception is wrapped
        // in a RuntimeException.
        try {
            return (Services) Proxy.newProxyInstance(
                    ServicesProxy.class.getClassLoader(),
                    new Class[] { Services.class },
                    new ServicesHandler());
        } catch (final RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    private ServicesProxy() {
        // prevent instantiating
    }
}
