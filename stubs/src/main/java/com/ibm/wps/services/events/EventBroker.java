// Stand-in for the portal server's event broker: a trigger passes each call on to the listeners registered for its interface.
package com.ibm.wps.services.events;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each trigger is a proxy that calls the interface's registered listeners in order on a snapshot,
 * stops at the first failure, rethrowing its cause, and returns null.
 */
public final class EventBroker {

    private static final Map<Class<?>, List<Object>> LISTENERS = new HashMap<Class<?>, List<Object>>();

    private EventBroker() {
    }

    public static synchronized void addListener(Class<?> type, Object listener) {
        List<Object> l = LISTENERS.get(type);
        if (l == null) {
            LISTENERS.put(type, l = new ArrayList<Object>());
        }
        l.add(listener);
    }

    public static Object getTrigger(final Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                if (m.getDeclaringClass() == Object.class) {
                    return m.invoke(this, args);
                }
                List<Object> targets;
                synchronized (EventBroker.class) {
                    targets = LISTENERS.containsKey(type) ? new ArrayList<Object>(LISTENERS.get(type)) : new ArrayList<Object>();
                }
                for (Object target : targets) {
                    try {
                        m.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                return null;
            }
        });
    }
}
