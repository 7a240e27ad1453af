// Stand-in for the member manager's (wim) local service: an in-memory directory of person accounts,
// searched with the subset of the wim search expression its callers send (name='value' terms joined by "and").
package com.ibm.websphere.wim.client;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.exception.WIMException;

import commonj.sdo.DataObject;

/** The member manager in this process. Accounts are loaded with {@link #load(Properties)}. */
public class LocalServiceProvider implements Service {

    private static final String TYPE = "@xsi:type";
    private static final String PERSON_ACCOUNT = "PersonAccount";
    /**
     * Only name='value' terms are picked out of the expression, and every term must match, so any
     * connector between terms, "or" included, acts as "and" here, unlike the member manager, which
     * evaluates the whole expression.
     */
    private static final Pattern TERM = Pattern.compile("(@?[\\w:.]+)='([^']*)'");
    /** uniqueName to attributes of each person account. */
    private static final Map<String, Map<String, String>> DIRECTORY = new LinkedHashMap<String, Map<String, String>>();

    public LocalServiceProvider() throws WIMException {
    }

    /**
     * Adds accounts given as {@code <id>.<attribute>=<value>}; each id needs a {@code uniqueName}.
     */
    public static synchronized void load(Properties accounts) {
        Map<String, Map<String, String>> byId = new LinkedHashMap<String, Map<String, String>>();
        for (String key : accounts.stringPropertyNames()) {
            int dot = key.indexOf('.');
            String id = key.substring(0, dot);
            if (!byId.containsKey(id)) {
                byId.put(id, new LinkedHashMap<String, String>());
            }
            byId.get(id).put(key.substring(dot + 1), accounts.getProperty(key));
        }
        for (Map<String, String> attributes : byId.values()) {
            DIRECTORY.put(attributes.get("uniqueName"), attributes);
        }
    }

    @Override
    public DataObject createRootDataObject() {
        return newDataObject("Root");
    }

    @Override
    public synchronized DataObject search(DataObject root) throws WIMException {
        DataObject control = (DataObject) root.get("controls");
        if (control == null) {
            throw new WIMException("no search control");
        }
        String expression = control.getString("expression");
        Matcher m = TERM.matcher(expression);
        Map<String, String> terms = new LinkedHashMap<String, String>();
        while (m.find()) {
            terms.put(m.group(1), m.group(2));
        }
        if (terms.isEmpty()) {
            throw new WIMException("invalid search expression: " + expression);
        }
        DataObject answer = newDataObject("Root");
        for (Map.Entry<String, Map<String, String>> account : DIRECTORY.entrySet()) {
            if (matches(account.getValue(), terms)) {
                DataObject entity = answer.createDataObject("entities", null, PERSON_ACCOUNT);
                entity.createDataObject("identifier", null, "IdentifierType").setString("uniqueName", account.getKey());
                for (Object name : control.getList("properties")) {
                    entity.setString((String) name, account.getValue().get(name));
                }
            }
        }
        return answer;
    }

    private static boolean matches(Map<String, String> attributes, Map<String, String> terms) {
        for (Map.Entry<String, String> term : terms.entrySet()) {
            // The @xsi:type term is compared with PersonAccount for every account, so a search for
            // any other entity type finds nothing in this stub.
            String value = TYPE.equals(term.getKey()) ? PERSON_ACCOUNT : attributes.get(term.getKey());
            if (!term.getValue().equals(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A data object over a map, with the members the callers use: get, set, getString, setString,
     * getList and createDataObject (a property named "entities" holds a list).
     */
    static DataObject newDataObject(final String type) {
        final Map<String, Object> values = new LinkedHashMap<String, Object>();
        InvocationHandler handler = new InvocationHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                if (name.equals("createDataObject")) {
                    DataObject child = newDataObject((String) args[2]);
                    if ("entities".equals(args[0])) {
                        ((List<Object>) list(values, (String) args[0])).add(child);
                    } else {
                        values.put((String) args[0], child);
                    }
                    return child;
                } else if (name.equals("getList")) {
                    return list(values, (String) args[0]);
                } else if (name.equals("get") || name.equals("getString")) {
                    return values.get(args[0]);
                } else if (name.equals("set") || name.equals("setString")) {
                    values.put((String) args[0], args[1]);
                    return null;
                } else if (name.equals("toString")) {
                    return type + values;
                } else if (name.equals("hashCode")) {
                    return System.identityHashCode(proxy);
                } else if (name.equals("equals")) {
                    return proxy == args[0];
                }
                // Any DataObject method not handled above throws here, whereas a real SDO data
                // object supports the whole interface.
                throw new UnsupportedOperationException(name);
            }
        };
        return (DataObject) Proxy.newProxyInstance(DataObject.class.getClassLoader(), new Class<?>[] { DataObject.class }, handler);
    }

    private static List<?> list(Map<String, Object> values, String name) {
        if (!values.containsKey(name)) {
            values.put(name, new ArrayList<Object>());
        }
        return (List<?>) values.get(name);
    }
}
