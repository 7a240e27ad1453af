package com.ibm.wps.portlets.struts;

import java.io.Serializable;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSession;

/**
 * An error an action or the request processor sent (status code and text). It is kept in the
 * portlet session, so an error sent in the event phase is still there when the portlet renders.
 */
public class ErrorResponseInfo implements Serializable {

    static final long serialVersionUID = 5100L;

    private static final String KEY = WpsStrutsBaseConstants.PREFIX + "ErrorResponse";

    private final int m_errorCode;
    private final String m_errorText;

    public ErrorResponseInfo(int errorCode, String errorText) {
        m_errorCode = errorCode;
        m_errorText = errorText;
    }

    public int getErrorCode() {
        return m_errorCode;
    }

    public String getErrorText() {
        return m_errorText;
    }

    public static ErrorResponseInfo getErrorResponse(PortletRequest request) {
        PortletSession session = request.getPortletSession();
        return session == null ? null : (ErrorResponseInfo) session.getAttribute(KEY);
    }

    public static void clearErrorResponse(PortletRequest request) {
        PortletSession session = request.getPortletSession();
        if (session != null) {
            session.removeAttribute(KEY);
        }
    }

    public static void setErrorResponse(PortletRequest request, int errorCode, String errorText) {
        request.getPortletSession().setAttribute(KEY, new ErrorResponseInfo(errorCode, errorText));
    }
}
