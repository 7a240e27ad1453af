// Stand-in for the directory (WMM) data type of the application server: a named attribute with its values.
package com.ibm.websphere.wmm.datatype;

import java.util.ArrayList;
import java.util.List;

public class Attribute {

    private final String name;

    private List values;

    Attribute(String name, List values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public List getValues() {
        return values;
    }

    public void setValues(List values) {
        this.values = new ArrayList(values);
    }

    /** The first value, or null when the attribute holds none. */
    public Object getValue() {
        return values.isEmpty() ? null : values.get(0);
    }

    /** Replaces all values by the one given; null leaves the attribute without a value. */
    public void setValue(Object value) {
        values = new ArrayList();
        if (value != null) {
            values.add(value);
        }
    }

    public String toString() {
        return name + "=" + values;
    }
}
