// Stand-in for the portal server's property broker: an action a portlet offers, created by name through PropertyFactory.
package com.ibm.wps.pb.property;

import com.ibm.wps.pb.service.InvalidPropertyException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletSettings;

public class ActionImpl extends LocalizedTexts implements Action {

    private final PortletSettings owner;
    private String name;
    private Map constantParameters = new HashMap();
    private Parameter[] parameters = new Parameter[0];
    private boolean invocableOnMultipleMatch;
    private boolean invokeOnMultipleMatch;
    private int type = DEFAULT_PORTLET_ACTION;
    private boolean activeOnStartup;

    public ActionImpl(PortletSettings owner) {
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public Map getConstantParameters() {
        return constantParameters;
    }

    public Parameter[] getParameters() {
        return parameters;
    }

    public boolean isInvocableOnMultipleMatch() {
        return invocableOnMultipleMatch;
    }

    public boolean getInvokeOnMultipleMatch() {
        return invokeOnMultipleMatch;
    }

    public int getType() {
        return type;
    }

    public Object getOwnerId() {
        return owner;
    }

    public boolean isImplementedBy(PortletSettings ps) {
        return owner == ps;
    }

    public boolean isActiveOnStartup() {
        return activeOnStartup;
    }

    public boolean getActiveOnStartup() {
        return activeOnStartup;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setConstantParameters(Map constantParameters) {
        this.constantParameters = constantParameters;
    }

    /** Each parameter must belong to this action. */
    public void setParameters(Parameter[] parameters) throws InvalidPropertyException {
        for (Parameter p : parameters) {
            if (p.getAction() != this) {
                throw new InvalidPropertyException(null, new Object[] {p});
            }
        }
        this.parameters = parameters.clone();
    }

    public void setLocalizationInfo(String bundleBaseName, PortletContext servlet, Locale[] titleLocales) {
        this.bundleBaseName = bundleBaseName;
    }

    public void setInvocableOnMultipleMatch(boolean invocableOnMultipleMatch) {
        this.invocableOnMultipleMatch = invocableOnMultipleMatch;
    }

    public void setInvokeOnMultipleMatch(boolean invokeOnMultipleMatch) {
        this.invokeOnMultipleMatch = invokeOnMultipleMatch;
    }

    /** One of DEFAULT_PORTLET_ACTION, SIMPLE_PORTLET_ACTION and STRUTS_ACTION. */
    public void setType(int type) throws InvalidPropertyException {
        if (type != DEFAULT_PORTLET_ACTION && type != SIMPLE_PORTLET_ACTION && type != STRUTS_ACTION) {
            throw new InvalidPropertyException(null, new Object[] {Integer.valueOf(type)});
        }
        this.type = type;
    }

    public void setActiveOnStartup(boolean activeOnStartup) {
        this.activeOnStartup = activeOnStartup;
    }

    public String toString() {
        return "Action[" + name + "]";
    }
}
