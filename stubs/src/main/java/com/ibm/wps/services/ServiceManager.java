/*
 * Stand-in for the portal server's service manager (portal internals). A host stand-in or test
 * registers a service with setService; otherwise the first implementation that
 * java.util.ServiceLoader finds (META-INF/services/<interface>) is created when asked to.
 */
package com.ibm.wps.services;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceManager {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<Class<?>, Object>();

    private ServiceManager() {
    }

    public static void setService(Class<?> type, Object service) {
        if (service == null) {
            SERVICES.remove(type);
        } else {
            SERVICES.put(type, service);
        }
    }

    public static <T> T getService(Class<T> type) {
        return getService(type, true);
    }

    public static <T> T getService(Class<T> type, boolean create) {
        Object service = SERVICES.get(type);
        if (service == null && create) {
            Iterator<T> it = ServiceLoader.load(type).iterator();
            if (it.hasNext()) {
                service = it.next();
                SERVICES.put(type, service);
            }
        }
        return type.cast(service);
    }
}
