package com.ibm.wps.standard.struts.portlet;

import com.ibm.portal.struts.portlet.StrutsConstants;
import com.ibm.portal.struts.portlet.StrutsInfo;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

import javax.portlet.PortletRequest;

/**
 * The Struts path a request runs: taken from the spf_strutsAction parameter, or given when an
 * action is chained. The current one is kept in the request (spf_pathData); the request wrapper
 * answers getServletPath, getPathInfo and the query parameters from it.
 */
public class PathData implements Serializable
{
    private String m_strutsRoot;
    private String m_strutsPath;
    private String m_strutsQueryString;
    private transient Map m_queryParameters;

    public PathData(PortletRequest request, StrutsInfo strutsInfo, String strutsRoot)
    {
        m_strutsRoot = strutsRoot;
        setPath(request.getParameter(StrutsConstants.ACTION_KEY));
        request.setAttribute(StrutsConstants.PATH_DATA, this);
    }

    public PathData(PortletRequest request, PathData oldPathData, String uri)
    {
        m_strutsRoot = oldPathData == null ? null : oldPathData.m_strutsRoot;
        setPath(uri);
        request.setAttribute(StrutsConstants.PATH_DATA, this);
    }

    private void setPath(String uri)
    {
        if (uri == null)
        {
            return;
        }
        m_strutsPath = WpsStrutsUtil.extractUrlWithoutQuery(uri);
        m_strutsQueryString = WpsStrutsUtil.extractQueryString(uri);
    }

    public static PathData getPathData(PortletRequest request)
    {
        return (PathData) request.getAttribute(StrutsConstants.PATH_DATA);
    }

    public static void restorePathData(PortletRequest request, PathData pathData)
    {
        if (pathData == null)
        {
            request.removeAttribute(StrutsConstants.PATH_DATA);
        }
        else
        {
            request.setAttribute(StrutsConstants.PATH_DATA, pathData);
        }
    }

    public String getStrutsPath()
    {
        return m_strutsPath;
    }

    public String getStrutsQueryString()
    {
        return m_strutsQueryString;
    }

    /** The decoded parameters (name to String[]) of the query string, parsed once; empty when there is none. */
    public Map getQueryParameters()
    {
        if (m_queryParameters == null)
        {
            m_queryParameters = Collections.unmodifiableMap(m_strutsQueryString == null
                    ? Collections.emptyMap() : WpsStrutsUtil.extractQueryParameters("?" + m_strutsQueryString));
        }
        return m_queryParameters;
    }

    /** With a path mapping (e.g. "/do/*", root "/do") the root is the servlet path. */
    public String getServletPath()
    {
        return isUnderRoot() ? m_strutsRoot : m_strutsPath;
    }

    public String getPathInfo()
    {
        return isUnderRoot() ? m_strutsPath.substring(m_strutsRoot.length()) : null;
    }

    private boolean isUnderRoot()
    {
        return m_strutsRoot != null && m_strutsPath != null && m_strutsPath.startsWith(m_strutsRoot + "/");
    }

    public String toString()
    {
        return m_strutsPath + (m_strutsQueryString == null ? "" : "?" + m_strutsQueryString);
    }
}
