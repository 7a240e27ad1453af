package com.ibm.portal.struts.portlet;

import java.io.Serializable;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * An error an action or view sent (status code and text). It is kept in the portlet session, so
 * an error set in the action phase is still there when the portlet renders.
 */
public class ErrorResponseInfo implements Serializable
{
    private static final String KEY = StrutsConstants.PREFIX + "ErrorResponse";

    private final int m_errorCode;
    private final String m_errorText;

    public ErrorResponseInfo(int errorCode, String errorText)
    {
        m_errorCode = errorCode;
        m_errorText = errorText;
    }

    public int getErrorCode()
    {
        return m_errorCode;
    }

    public String getErrorText()
    {
        return m_errorText;
    }

    public static ErrorResponseInfo getErrorResponse(PortletRequest request)
    {
        PortletSession session = request.getPortletSession(false);
        return session == null ? null : (ErrorResponseInfo) session.getAttribute(KEY);
    }

    public static void clearErrorResponse(PortletRequest request)
    {
        PortletSession session = request.getPortletSession(false);
        if (session != null)
        {
            session.removeAttribute(KEY);
        }
    }

    public static void setErrorResponse(PortletRequest request, int errorCode)
    {
        setErrorResponse(request, errorCode, null);
    }

    public static void setErrorResponse(PortletRequest request, int errorCode, String errorText)
    {
        request.getPortletSession().setAttribute(KEY, new ErrorResponseInfo(errorCode, errorText));
    }
}
