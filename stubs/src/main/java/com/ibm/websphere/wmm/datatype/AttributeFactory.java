// Stand-in for the directory (WMM) factory of attributes of the application server.
package com.ibm.websphere.wmm.datatype;

import java.util.ArrayList;
import java.util.List;

public class AttributeFactory {

    private AttributeFactory() {
    }

    public static Attribute getInstance(String name) {
        return new Attribute(name, new ArrayList());
    }

    public static Attribute getInstance(String name, Object value) {
        Attribute a = getInstance(name);
        a.setValue(value);
        return a;
    }

    public static Attribute getInstance(String name, List values) {
        return new Attribute(name, new ArrayList(values));
    }
}
