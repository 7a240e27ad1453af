/*
 * Declares the data a portlet event request carries: the target URI with its multi-valued
 * parameters, namespace and local-name helpers, the public render parameter names, the user
 * principal, preferences and context, and the portlet definition, entity and window involved. It
 * also takes identity, addressability and parameter access from the three interfaces it extends.
 */
package com.ibm.portal.resolver.portlet;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.portletmodel.PortletDefinition;
import com.ibm.portal.portletmodel.PortletEntity;
import com.ibm.portal.portletmodel.PortletWindow;
import com.ibm.portal.resolver.accessors.url.ParameterAccessor;
import com.ibm.portal.resolver.data.Addressable;

import java.net.URI;
import java.security.Principal;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletPreferences;
import javax.xml.namespace.QName;

public interface EventRequest extends Identifiable, Addressable, ParameterAccessor {

    public URI getURI();
    /**
     * Each parameter name maps to an array of values, so a single name can carry several values.
     */
    public Map<String, String[]> getParameters();

    public String getLocalName(QName name);
    public String getNamespace();

    /**
     * Returned as a Set, so each public render parameter name appears at most once.
     */
    public Set<String> getPublicRenderParameterNames();

    public Principal getUserPrincipal();
    public PortletPreferences getPreferences();
    public Context getContext();

    public PortletEntity getPortletEntity();
    public PortletDefinition getPortletDefinition();
    public PortletWindow getPortletWindow();

    public ObjectID getObjectID();

}
