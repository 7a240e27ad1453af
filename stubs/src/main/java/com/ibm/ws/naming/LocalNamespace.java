// Stand-in for the application server's JNDI name space: objects the host binds in this process,
// found by name (use -Djava.naming.factory.initial=com.ibm.ws.naming.LocalNamespace or
// System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ...)).
package com.ibm.ws.naming;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/** A flat name space: lookup(String) of what bind put there; nothing else. */
public class LocalNamespace implements InitialContextFactory {

    private static final Map<String, Object> BOUND = new ConcurrentHashMap<String, Object>();

    public static void bind(String name, Object value) {
        BOUND.put(name, value);
    }

    public static void unbind(String name) {
        BOUND.remove(name);
    }

    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
                // Only lookup by a String name and close work in this stub; lookup by a Name,
                // bind, list and every other Context method throw OperationNotSupportedException,
                // unlike the server's name space, which supports them.
                if (method.getName().equals("lookup") && args[0] instanceof String) {
                    Object value = BOUND.get(args[0]);
                    if (value == null) {
                        throw new NameNotFoundException((String) args[0]);
                    }
                    return value;
                } else if (method.getName().equals("close")) {
                    return null;
                }
                throw new OperationNotSupportedException(method.getName());
            }
        };
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class }, handler);
    }
}
