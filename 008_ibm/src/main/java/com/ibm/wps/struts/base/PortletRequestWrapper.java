/*
 * Wraps a legacy portlet request so Struts sees extra parameters and the Struts path. Parameters
 * added through addParameters sit in their own map and win over the request's own of the same name
 * in every parameter getter. Whenever the request's PathData carries a Struts path, the servlet
 * path, path info and query string are answered from it. The portlet-specific getters pass through
 * to the wrapped request.
 */
package com.ibm.wps.struts.base;

import com.ibm.wps.portlets.struts.PathData;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.jetspeed.portlet.Client;
import org.apache.jetspeed.portlet.Portlet;
import org.apache.jetspeed.portlet.PortletData;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.User;

/**
 * The portlet request as Struts sees it: it takes extra parameters (BaseImplUtil.addParameters),
 * and it reports the Struts path of the request's PathData as its servlet path, where the
 * request processor looks for it.
 */
public class PortletRequestWrapper extends HttpServletRequestWrapper implements PortletRequest {

    /**
     * Added parameters in insertion order, each value a String[]; adding a name again replaces its
     * earlier values.
     */
    private final Map m_parameters = new LinkedHashMap();

    public PortletRequestWrapper(PortletRequest request) {
        super(request);
    }

    private PortletRequest getPortletRequest() {
        return (PortletRequest) getRequest();
    }

    /** Added parameters take the place of the request's own parameters of the same name. */
    public void addParameters(Map parameters) {
        // Values that are not String[] become one-element arrays of their String.valueOf form, so
        // an Integer 5 is stored as {"5"}.
        for (Object entry : parameters.entrySet()) {
            Object value = ((Map.Entry) entry).getValue();
            m_parameters.put(((Map.Entry) entry).getKey(), value instanceof String[] ? value : new String[] { String.valueOf(value) });
        }
    }

    @Override
    public String getParameter(String name) {
        // An added name with an empty array gives null here, even if the wrapped request has a
        // value of that name.
        String[] values = getParameterValues(name);
        return values == null || values.length == 0 ? null : values[0];
    }

    @Override
    public String[] getParameterValues(String name) {
        String[] values = (String[]) m_parameters.get(name);
        return values != null ? values : super.getParameterValues(name);
    }

    @Override
    public Enumeration getParameterNames() {
        // The wrapped request's names come first and added names follow; the set drops a name that
        // both hold.
        Set names = new LinkedHashSet(Collections.list(super.getParameterNames()));
        names.addAll(m_parameters.keySet());
        return Collections.enumeration(names);
    }

    @Override
    public Map getParameterMap() {
        // A fresh copy with the added entries put over the originals, so changing the returned map
        // does not change this wrapper.
        Map map = new LinkedHashMap(super.getParameterMap());
        map.putAll(m_parameters);
        return map;
    }

    @Override
    public String getServletPath() {
        PathData data = PathData.getPathData(this);
        // With a Struts path present it stands in for the whole servlet path.
        return data != null && data.getStrutsPath() != null ? data.getStrutsPath() : super.getServletPath();
    }

    @Override
    public String getPathInfo() {
        PathData data = PathData.getPathData(this);
        // Path info is null then, so nothing gets appended after the Struts path.
        return data != null && data.getStrutsPath() != null ? null : super.getPathInfo();
    }

    @Override
    public String getQueryString() {
        PathData data = PathData.getPathData(this);
        // The Struts query string is returned even if it is null, rather than the wrapped
        // request's own.
        return data != null && data.getStrutsPath() != null ? data.getStrutsQueryString() : super.getQueryString();
    }

    public PortletSettings getPortletSettings() {
        return getPortletRequest().getPortletSettings();
    }

    public PortletSession getPortletSession() {
        return getPortletRequest().getPortletSession();
    }

    public User getUser() {
        return getPortletRequest().getUser();
    }

    public Portlet.Mode getMode() {
        return getPortletRequest().getMode();
    }

    public PortletData getData() {
        return getPortletRequest().getData();
    }

    public Client getClient() {
        return getPortletRequest().getClient();
    }
}
