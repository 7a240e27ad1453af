package com.ibm.wps.portlets.struts;

import com.ibm.wps.struts.base.BaseImplUtil;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * The Struts path (and query) a request runs. It is kept as request attribute spf_pathData; the
 * framework's request wrapper reports the path to Struts as the servlet path.
 */
public class PathData implements Serializable {

    static final long serialVersionUID = 5100L;

    private String m_strutsPath;
    private String m_strutsQueryString;

    /**
     * The path of the request's spf_strutsAction parameter (URL coded), with the Struts root (the portlet's
     * servlet mapping) taken off. Its query parameters are added to the request.
     */
    public PathData(PortletRequest request, WpsStrutsInfo strutsInfo, String root) {
        String action = request.getParameter("spf_strutsAction");
        if (action != null) {
            action = BaseImplUtil.decode(action, request);
        }
        if (action != null && root != null && root.length() > 0 && action.startsWith(root + "/")) {
            action = action.substring(root.length());
        }
        setPath(request, action);
    }

    /** The path of a URI an action or view runs from within the current request. */
    public PathData(PortletRequest request, PathData pathData, String uri) {
        setPath(request, uri);
    }

    private void setPath(PortletRequest request, String uri) {
        if (uri != null) {
            m_strutsPath = WpsStrutsUtil.extractUrlWithoutQuery(uri);
            m_strutsQueryString = WpsStrutsUtil.extractQueryString(uri);
            if (m_strutsQueryString != null) {
                BaseImplUtil.addParameters(request, WpsStrutsUtil.extractQueryParameters("?" + m_strutsQueryString));
            }
        }
        restorePathData(request, this);
    }

    public static PathData getPathData(HttpServletRequest request) {
        return (PathData) request.getAttribute(WpsStrutsBaseConstants.PATH_DATA);
    }

    public static void restorePathData(HttpServletRequest request, PathData pathData) {
        if (pathData == null) {
            request.removeAttribute(WpsStrutsBaseConstants.PATH_DATA);
        } else {
            request.setAttribute(WpsStrutsBaseConstants.PATH_DATA, pathData);
        }
    }

    public String getStrutsPath() {
        return m_strutsPath;
    }

    public String getStrutsQueryString() {
        return m_strutsQueryString;
    }

    @Override
    public String toString() {
        return "{strutsPath=\"" + m_strutsPath + "\", strutsQueryString=\"" + m_strutsQueryString + "\"}";
    }
}
