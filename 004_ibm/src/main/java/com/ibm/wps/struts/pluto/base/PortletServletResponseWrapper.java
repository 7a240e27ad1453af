/*
 * Presents a portlet response through the HttpServletResponse interface so that servlet-style code
 * can write to it. Writer, stream, content type, encoding, locale and buffer calls reach the
 * wrapped response only when it is a MimeResponse. Otherwise output goes into a throwaway
 * in-memory buffer and settings are ignored. Headers and cookies become response properties, and
 * sendError stores the status on the portlet request through ErrorResponseInfo instead of sending
 * anything.
 */
package com.ibm.wps.struts.pluto.base;

import com.ibm.portal.struts.portlet.ErrorResponseInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import javax.portlet.MimeResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.w3c.dom.Element;

/**
 * A portlet response seen as an HTTP servlet response. Markup goes to the render response (in
 * the action phase, where there is none, it is dropped); headers become response properties;
 * sendError keeps the error for the render (ErrorResponseInfo).
 */
public abstract class PortletServletResponseWrapper extends HttpServletResponseWrapper
{
    private final PortletResponse m_response;
    private final PortletRequest m_request;

    protected PortletServletResponseWrapper(PortletResponse response, PortletRequest request)
    {
        // HttpServletResponseWrapper rejects a null response, so the object BaseImplUtil builds
        // for the HttpServletResponse interface is wrapped instead. Methods not overridden here
        // reach that object, not m_response.
        super((HttpServletResponse) BaseImplUtil.emptyImplementation(HttpServletResponse.class));
        m_response = response;
        m_request = request;
    }

    /** The container's response this wrapper carries. */
    public PortletResponse getPortletResponse()
    {
        return m_response;
    }

    private MimeResponse mime()
    {
        // Yields null for responses that carry no markup, such as an action response, and each
        // output-related method below branches on this null.
        return m_response instanceof MimeResponse ? (MimeResponse) m_response : null;
    }

    public void sendError(int sc, String msg)
    {
        // No status reaches any response here; the code and message are kept with the portlet
        // request for ErrorResponseInfo to report.
        ErrorResponseInfo.setErrorResponse(m_request, sc, msg);
    }

    public void sendError(int sc)
    {
        ErrorResponseInfo.setErrorResponse(m_request, sc);
    }

    public PrintWriter getWriter() throws IOException
    {
        // Without a MimeResponse, each call returns a writer over a new StringWriter that nothing
        // reads, so markup written in the action phase is discarded without error.
        return mime() == null ? new PrintWriter(new StringWriter()) : mime().getWriter();
    }

    public ServletOutputStream getOutputStream() throws IOException
    {
        // Same rule for bytes: a fresh ByteArrayOutputStream that is never read stands in when
        // there is no MimeResponse.
        final OutputStream out = mime() == null ? new java.io.ByteArrayOutputStream() : mime().getPortletOutputStream();
        return new ServletOutputStream()
        {
            public void write(int b) throws IOException
            {
                // Only write(int) is overridden, so the inherited array writes of OutputStream
                // reach the target one byte at a time.
                out.write(b);
            }
        };
    }

    public void setContentType(String type)
    {
        if (mime() != null)
        {
            mime().setContentType(type);
        }
    }

    public String getContentType() { return mime() == null ? null : mime().getContentType(); }

    /**
     * Reports "UTF-8" when there is no MimeResponse to ask.
     */
    public String getCharacterEncoding() { return mime() == null ? "UTF-8" : mime().getCharacterEncoding(); }

    /**
     * Falls back to the request's locale when the response has no locale of its own.
     */
    public Locale getLocale() { return mime() == null ? m_request.getLocale() : mime().getLocale(); }

    /**
     * A response without markup always reports false.
     */
    public boolean isCommitted() { return mime() != null && mime().isCommitted(); }

    public void flushBuffer() throws IOException
    {
        if (mime() != null)
        {
            mime().flushBuffer();
        }
    }

    /**
     * setProperty replaces earlier values for the name, while addHeader below adds another value,
     * matching the servlet meaning of the two calls.
     */
    public void setHeader(String name, String value) { m_response.setProperty(name, value); }

    public void addHeader(String name, String value) { m_response.addProperty(name, value); }

    public void addCookie(Cookie cookie) { m_response.addProperty(cookie); }

    public String encodeURL(String url) { return m_response.encodeURL(url); }

    /**
     * Redirect URLs get the same encoding as ordinary URLs.
     */
    public String encodeRedirectURL(String url) { return m_response.encodeURL(url); }

    // ---- portlet response

    public void addProperty(String key, String value) { m_response.addProperty(key, value); }

    public void setProperty(String key, String value) { m_response.setProperty(key, value); }

    public void addProperty(Cookie cookie) { m_response.addProperty(cookie); }

    public void addProperty(String key, Element element) { m_response.addProperty(key, element); }

    public Element createElement(String tagName) { return m_response.createElement(tagName); }

    public String getNamespace() { return m_response.getNamespace(); }
}
