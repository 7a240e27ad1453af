// Stand-in for the portal server's property broker: a value of a property, with the kind of change that produced it.
package com.ibm.wps.pb.property;

public class PropertyValueImpl implements PropertyValue {

    private final Property property;
    private final Object value;
    private final String changeType;

    public PropertyValueImpl(Property property, Object value) {
        this(property, value, CHANGE_TYPE_UNSPECIFIED);
    }

    public PropertyValueImpl(Property property, Object value, String changeType) {
        this.property = property;
        this.value = value;
        this.changeType = changeType;
    }

    public Property getProperty() {
        return property;
    }

    public Object getValue() {
        return value;
    }

    public String getChangeType() {
        return changeType;
    }
}
