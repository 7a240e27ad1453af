// Stand-in for the portal server's property broker: binds a property to a parameter of an action.
package com.ibm.wps.pb.property;

import com.ibm.wps.pb.service.InvalidPropertyException;
import java.util.Arrays;

public class ParameterImpl extends LocalizedTexts implements Parameter {

    private final Property property;
    private final Action action;
    private String boundTo = BOUND_TO_REQUEST_PARAMETER;
    private boolean presentIfNullValue;

    public ParameterImpl(Property property, Action action) {
        this.property = property;
        this.action = action;
    }

    public Property getProperty() {
        return property;
    }

    public Action getAction() {
        return action;
    }

    public String getBoundTo() {
        return boundTo;
    }

    public boolean isPresentIfNullValue() {
        return presentIfNullValue;
    }

    /** One of the BOUND_TO_ constants. */
    public void setBoundTo(String boundTo) throws InvalidPropertyException {
        if (!Arrays.asList(BOUND_TO_REQUEST_ATTRIBUTE, BOUND_TO_REQUEST_PARAMETER, BOUND_TO_SESSION, BOUND_TO_ACTION).contains(boundTo)) {
            throw new InvalidPropertyException(null, new Object[] {boundTo});
        }
        this.boundTo = boundTo;
    }

    public void setPresentIfNullValue(boolean presentIfNullValue) {
        this.presentIfNullValue = presentIfNullValue;
    }
}
