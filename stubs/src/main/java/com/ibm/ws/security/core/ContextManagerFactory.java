// Stand-in for the application server's security context manager (the host's type).
package com.ibm.ws.security.core;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/** Runs actions under the server's own identity; here, the process's. */
public class ContextManagerFactory {

    private static final ContextManagerFactory INSTANCE = new ContextManagerFactory();

    public static ContextManagerFactory getInstance() {
        return INSTANCE;
    }

    public Object runAsSystem(PrivilegedExceptionAction<?> action) throws PrivilegedActionException {
        return AccessController.doPrivileged(action);
    }
}
