package com.ibm.websphere.personalization;

import com.ibm.websphere.personalization.resources.ResourceContext;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.Cookie;

/**
 * In-memory request object holding request attributes, request parameters, session attributes,
 * cookies and basic request information.
*/


public class PznRequestObjectImplementor implements PznRequestObjectInterface,
																			PznRequestObjectInfoInterface,
																			Serializable
{
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Company. All Rights reserved.";

	/**
	 * Request attributes by name.
	 */
	private Hashtable requestObject = new Hashtable();
	/**
	 * Request parameter values by name.
	 */
	private Hashtable requestParameters = new Hashtable();
	 /**
	  * Session attributes by name.
	  */
	private Hashtable sessionObject = new Hashtable();
	/**
	 * Cookies added to this request.
	 */
	private List cookieStore = new Vector();
	/**
	 * The name of the current user.
	 */
	private String remoteUser = null;
	/**
	 * The remote host of the current user.
	 */
	private String remoteHost;
	/**
	 * The server name of the request.
	 */
	private String serverName;
	/**
	 * The context path
	 */
	private String contextPath;
	/**
	 * The locale for this particular request.
	 */
	private Locale locale;
	/**
	 * The name of the principal user.
	 */
	private String userPrincipal;


	/**
	 * All String and Locale fields start as null and the collections start empty.
	 */
	public PznRequestObjectImplementor()
	{
	}

	@Override
	public String getRequestInfo() {
		// toString is not overridden here, so unless a subclass overrides it this gives Object's
		// default class-name-and-hash text, not the field contents.
		return toString();
	}

	@Override
	public String getSessionInfo() {
		return toString();
	}

	/**
	 * Get Request attribute.
	 *<p>The current values are set by using the <code>setRequestAttribute</code> method.
	 *<p>If no attribute associated with <code>name</code> currently exists, this method returns null.
	 *@param <code>name</code>A String specifying the name of the setting to return
	 */
	@Override
	public Object getRequestAttribute(String name)
	{
		return requestObject.get(name);
	}
	/**
	 * Set Request attribute.
	 *<p> If <code>value</code> is null, removes the attribute with <code>name</code> from request scope.
	 *@param <code>name</code> A String specifying the name of the attribute to set.
	 *@param <code>value</code> An Object specifying the setting value to set.
	 */
	@Override
	public void setRequestAttribute(String name, Object value)
	{
		// Hashtable cannot hold null values, so a null value removes the name instead of storing
		// it.
		if (value == null)
			requestObject.remove(name);
		else
			requestObject.put(name,value);
	}
	/**
	 * Removes request attribute with the given name from the current request context.
	 * @param <code>name</code> String specifying request name to be removed
	 */
	@Override
	public void removeRequestAttribute(String name)
	{
		requestObject.remove(name);
	}
	/**
	 * Obtains an Enumeration of all request attribute names. Can be used in conjunction
	 * with getRequestAttribute() to obtain the value of the attribute.
	 */
	@Override
	public Enumeration getRequestAttributeNames()
	{
		return requestObject.keys();
	}
	/**
	 * Get Request parameter setting.
	 *<p>The current values are set by using the <code>setRequestParameter</code> method.
	 *<p>If no parameter associated with <code>name</code> currently exists, this method returns null.
	 *@param <code>name</code>A String specifying the name of the parameter to return
	 */
	@Override
	public String getRequestParameter(String name)
	{
		// Single and multi-valued parameters share one table of String arrays; this returns only
		// the first element. It assumes every stored array has at least one entry, because an
		// empty array from setRequestParameterValues makes values[0] throw
		// ArrayIndexOutOfBoundsException.
		String values[] = (String[])requestParameters.get(name);
		if (values != null)
			return values[0];
		return null;
	}

	/**
	 * Set Request parameter.
	 *<p> If <code>value</code> is null, removes the request parameter with <code>name</code>.
	 *@param <code>name</code> A String specifying the name of the parameter to set.
	 *@param <code>value</code> A String specifying the parameter value to set.
	 *@return This method always returns true.
	 */
	@Override
	public boolean setRequestParameter(String name, String value)
	{
		// The value is wrapped in a one-element array so that both getters read the same storage.
		// For example, setRequestParameter("a", "x") makes getRequestParameterValues("a") return
		// {"x"}.
		String values[] = new String[1];
		values[0] = value;
		if (value == null)
			requestParameters.remove(name);
		else
			requestParameters.put(name,values);
		return true;
	}

	/**
	 * Obtains an Enumeration of all Request Parameter names.
	 * Can be used in conjunction with <code>getRequestParameter</code>
	 * to obtain the value of the parameter.
	*/
	@Override
	public Enumeration getRequestParameterNames()
	{
		return requestParameters.keys();
	}

	/**
	 * Get Request parameter values.
	 *<p>The current values are set by using the <code>setRequestParameterValues</code> method.
	 *<p>If no parameter associated with <code>name</code> currently exists, this method returns null.
	 *@param <code>name</code>A String specifying the name of the setting to return
	 */
	@Override
	public String[] getRequestParameterValues(String name)
	{
		// This returns the stored array itself, so changes the caller makes to it change the
		// stored parameter.
		return (String[])requestParameters.get(name);
	}

	/**
	 * Set Request parameter values.
	 *<p> If <code>value</code> is null, removes the request parameter with <code>name</code>.
	 *@param <code>name</code> A String specifying the name of the parameter to set.
	 *@param <code>value</code> A String array specifying the parameter values to set.
	 *@return This method always returns true.
	 */
	@Override
	public boolean setRequestParameterValues(String name, String[] value)
	{
		if (value == null)
			requestParameters.remove(name);
		else
			requestParameters.put(name,value);
		return true;
	}

	/**
	 * Get session object setting.
	 *<p>The current values are set by using the <code>setSessionAttribute</code> method.
	 *<p>If no object associated with <code>name</code> currently exists, this method returns null.
	 *@param <code>name</code>A String specifying the name of the setting to return
	 */
	@Override
	public Object getSessionAttribute(String name)
	{
		if (sessionObject != null)
			return sessionObject.get(name);
		return null;
	}

	/**
	 * Associate a session object value with the setting name.
	 *<p> If <code>value</code> is null, removes the object with <code>name</code> from session.
	 *@param <code>name</code> A String specifying the name of the setting to set.
	 *@param <code>value</code> An Object specifying the setting value to set.
	 *@return true if the value was stored, false if it was removed.
	 */
	@Override
	public boolean setSessionAttribute(String name, Object value)
	{
		// Unlike the other setters, the result tells callers which branch ran: true when stored
		// and false when removed.
		if (value != null)
		{
			sessionObject.put(name,value);
			return true;
		}
		else
		{
			sessionObject.remove(name);
			return false;
		}
	}
	/**
	 * Removes the object value with the given name from the current session.
	 */
	@Override
	public void removeSessionAttribute(String name)
	{
		sessionObject.remove(name);
	}
	/**
	 * Obtains an Enumeration of all session object attributes.
	 * Can be used in conjunction with <code>getSessionAttribute</code> to obtain the value of
	 * the setting.
	 */
	@Override
	public Enumeration getSessionAttributeNames()
	{
		return sessionObject.keys();
	}

	/**
	 * Gets the name of the user who is logged on.
	 */
	@Override
	public String getRemoteUser()
	{
		return remoteUser;
	}
	/**
	 * Sets the name of the user who is logged on.
	 */
	@Override
	public boolean setRemoteUser(String remoteUser)
	{
		// Like the other simple setters, this accepts null and always returns true.
		this.remoteUser = remoteUser;
		return true;
	}
	
	/**
	 * Gets the locale of the user who is logged on.
	 */
	@Override
	public Locale getLocale()
	{
		return locale;
	}
	
	/**
	 * Set the locale of the user who is logged on.
	 */
	@Override
	public boolean setLocale(Locale locale)
	{
		this.locale = locale;
		return true;
	}
	
	/**
	 * Get the context path of the current request.
	 */
	@Override
	public String getContextPath()
	{
		return contextPath;
	}
	
	/**
	 * Set the context path of the current request.
	 */
	@Override
	public boolean setContextPath(String contextPath)
	{
		this.contextPath = contextPath;
		return true;
	}
	
	/**
	 * Gets the remote host of the user who is logged on.
	 */
	@Override
	public String getRemoteHost()
	{
		return remoteHost;
	}
	
	/**
	 * Sets the remote host name of the user who is logged on.
	 */
	public boolean setRemoteHost(String remoteHost)
	{
		this.remoteHost = remoteHost;
		return true;
	}
	
	/**
	 * Gets the server name of the request.
	 */
	@Override
	public String getServerName()
	{
		return serverName;
	}

	/**
	 * Sets the server name of the request.
	 */
	public boolean setServerName(String serverName)
	{
		this.serverName = serverName;
		return true;
	}

	/**
	 * This method will return an array of Cookies included with the request.
	 */
	@Override
	public Cookie[] getCookies()
	{
		// The array is built fresh from the list on each call, so it is never null. It is empty
		// when no cookie was added, and editing it does not change the stored list.
		Cookie[] cookieList = (Cookie[])cookieStore.toArray(new Cookie[cookieStore.size()]);
		return cookieList;
	}
	@Override
	public boolean addCookie(Cookie cookie)
	{
		// Cookies are appended in order, and a cookie whose name is already present does not
		// replace the earlier one.
		cookieStore.add(cookie);
		return true;
	}
	@Override
	public Cookie getCookie(String cookieName)
	{
	   Cookie[] cookieArray = getCookies();
  	
	   Cookie appCookie = null;
		if (cookieArray != null)
		{
			for (int i = 0; i < cookieArray.length; i++)
			{
				// The name comparison is case-sensitive and the first cookie added with that name
				// wins. If nothing matches, the result is null.
				if (cookieArray[i].getName().equals(cookieName))
				{
					appCookie = cookieArray[i];
					break;
				}
			}
		}
	   return appCookie;
	}

	/**
	 * Gets the <code>ResourceContext</code> object stored in the session attributes.
	 * @return The <code>ResourceContext</code> object.
	 */
	@Override
	public ResourceContext getResourceContext()
	{
		// This returns null when the key is absent and throws ClassCastException if something
		// other than a ResourceContext is stored under that key.
		return (ResourceContext)getSessionAttribute("pzn.resource.context");
	}
	
	/**
	 * Gets the name of the principal user.
	 */
	@Override
	public String getUserPrincipal()
	{
		return userPrincipal;
	}
	/**
	 * Sets the name of the principal user.
	 */
	@Override
	public boolean setUserPrincipal(String userPrincipal)
	{
		this.userPrincipal = userPrincipal;
		return true;
	}
}
