/*
 * Shows a portlet session to servlet code as an HTTP session tied to one scope, which is fixed at
 * construction. Attribute reads, writes, removals and name lists all use that scope, so the code
 * sees only that scope's attributes. The older value methods reuse the attribute methods. Id,
 * timing and invalidation go to the whole portlet session. PortletServletRequestWrapper.getSession
 * builds a new one on each call, choosing portlet scope or application scope.
 */
package com.ibm.wps.struts.pluto.base;

import java.util.Collections;
import java.util.Enumeration;

import javax.portlet.PortletSession;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

/** A portlet session, in one of its scopes, seen as an HTTP session. */
public class PortletHttpSession implements HttpSession
{
    private final PortletSession m_session;
    /**
     * A PortletSession scope constant; its value is not checked here.
     */
    private final int m_scope;

    public PortletHttpSession(PortletSession session, int scope)
    {
        m_session = session;
        m_scope = scope;
    }

    public Object getAttribute(String name) { return m_session.getAttribute(name, m_scope); }

    public Enumeration<String> getAttributeNames() { return m_session.getAttributeNames(m_scope); }

    public void setAttribute(String name, Object value) { m_session.setAttribute(name, value, m_scope); }

    public void removeAttribute(String name) { m_session.removeAttribute(name, m_scope); }

    public Object getValue(String name) { return getAttribute(name); }

    /**
     * Copies the names of this scope only into an array; with no attributes the result is an empty
     * array.
     */
    public String[] getValueNames() { return Collections.list(getAttributeNames()).toArray(new String[0]); }

    public void putValue(String name, Object value) { setAttribute(name, value); }

    public void removeValue(String name) { removeAttribute(name); }

    public String getId() { return m_session.getId(); }

    public long getCreationTime() { return m_session.getCreationTime(); }

    public long getLastAccessedTime() { return m_session.getLastAccessedTime(); }

    public int getMaxInactiveInterval() { return m_session.getMaxInactiveInterval(); }

    public void setMaxInactiveInterval(int interval) { m_session.setMaxInactiveInterval(interval); }

    /**
     * Ends the whole portlet session, so attributes of both scopes go, not just those of m_scope.
     */
    public void invalidate() { m_session.invalidate(); }

    public boolean isNew() { return m_session.isNew(); }

    /**
     * Found through BaseImplUtil, which calls the container's getServletContext by reflection;
     * throws IllegalStateException when the container has none.
     */
    public ServletContext getServletContext() { return BaseImplUtil.getServletContext(m_session.getPortletContext()); }

    /**
     * Always null.
     */
    public HttpSessionContext getSessionContext() { return null; }
}
