/*
 * Declares the view of a request that personalization rules read and may change. It covers request
 * attributes, single- and multi-valued parameters, session attributes, remote user and user
 * principal, locale, context path, host and server names, cookies and a resource context; the
 * interface itself holds no state.
 */
package com.ibm.websphere.personalization;

import com.ibm.websphere.personalization.resources.ResourceContext;
import java.util.Enumeration;
import java.util.Locale;
import javax.servlet.http.Cookie;

/**
 * The request, as the personalization rules see it: its attributes, parameters, session, user,
 * locale and cookies.
 */
public interface PznRequestObjectInterface extends RequestContext
{
	Object getRequestAttribute(String name);

	void setRequestAttribute(String name, Object value);

	void removeRequestAttribute(String name);

	Enumeration getRequestAttributeNames();

	String getRequestParameter(String name);

	/**
	 * Unlike setRequestAttribute, the parameter, session, user, locale and context path setters
	 * return a boolean; its meaning is left to each implementation.
	 */
	boolean setRequestParameter(String name, String value);

	Enumeration getRequestParameterNames();

	String[] getRequestParameterValues(String name);

	boolean setRequestParameterValues(String name, String[] value);

	Object getSessionAttribute(String name);

	boolean setSessionAttribute(String name, Object value);

	void removeSessionAttribute(String name);

	Enumeration getSessionAttributeNames();

	String getRemoteUser();

	boolean setRemoteUser(String remoteUser);

	Locale getLocale();

	boolean setLocale(Locale locale);

	String getContextPath();

	boolean setContextPath(String contextPath);

	String getRemoteHost();

	String getServerName();

	Cookie[] getCookies();

	boolean addCookie(Cookie cookie);

	Cookie getCookie(String cookieName);

	ResourceContext getResourceContext();

	String getUserPrincipal();

	boolean setUserPrincipal(String userPrincipal);
}
