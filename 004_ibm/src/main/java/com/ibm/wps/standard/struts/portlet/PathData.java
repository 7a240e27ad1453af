package com.ibm.wps.standard.struts.portlet;

import com.ibm.portal.struts.portlet.StrutsInfo;

import java.io.Serializable;

import javax.portlet.PortletRequest;

/**
 * The Struts path a request runs: taken from the spf_strutsAction parameter, or given when an
 * action is chained. The current one is kept in the request (spf_pathData); the request wrapper
 * answers getServletPath, getPathInfo and the query parameters from it.
 */
public class PathData implements Serializable
{
    private static final String KEY = "spf_pathData";

    private String m_strutsRoot;
    private String m_strutsPath;
    private String m_strutsQueryString;

    public PathData(PortletRequest request, StrutsInfo strutsInfo, String strutsRoot)
    {
        m_strutsRoot = strutsRoot;
        setPath(request.getParameter("spf_strutsAction"));
        request.setAttribute(KEY, this);
    }

    public PathData(PortletRequest request, PathData oldPathData, String uri)
    {
        m_strutsRoot = oldPathData == null ? null : oldPathData.m_strutsRoot;
        setPath(uri);
        request.setAttribute(KEY, this);
    }

    private void setPath(String uri)
    {
        if (uri == null)
        {
            return;
        }
        int question = uri.indexOf('?');
        m_strutsPath = question < 0 ? uri : uri.substring(0, question);
        m_strutsQueryString = question < 0 ? null : uri.substring(question + 1);
    }

    public static PathData getPathData(PortletRequest request)
    {
        return (PathData) request.getAttribute(KEY);
    }

    public static void restorePathData(PortletRequest request, PathData pathData)
    {
        if (pathData == null)
        {
            request.removeAttribute(KEY);
        }
        else
        {
            request.setAttribute(KEY, pathData);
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
