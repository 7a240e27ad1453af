package com.ibm.wps.standard.struts.portlet;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletConfig;
import javax.servlet.Filter;
import javax.servlet.FilterRegistration;
import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRegistration;
import javax.servlet.SessionCookieConfig;
import javax.servlet.SessionTrackingMode;
import javax.servlet.descriptor.JspConfigDescriptor;

/**
 * Wrapper for a servlet context. Attributes are stored in the wrapped
 * servlet context under a per-portlet prefix, so that multiple portlets
 * using the same web module can set application attributes with the same
 * name without interfering with each other. The prefix is invisible to the
 * caller and is only applied by the attribute methods.
 */
public class ServletContextWrapper implements javax.servlet.ServletContext
{
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp, 5724-B88, " +
        "(C) Copyright Example Corp. 2002 - All Rights reserved.";

    /**
     * The context that all non-attribute calls are forwarded to unchanged.
     */
    private javax.servlet.ServletContext m_servletContext;

    /**
     * Fixed for the lifetime of the wrapper. Changing it would hide attributes already stored
     * under the old prefix.
     */
    private String m_prefix;

    private static WpsStrutsTraceLogger s_traceLogger = new
        WpsStrutsTraceLogger( ServletContextWrapper.class );

    // Looked up via reflection; stays null if the servlet API does not
    // provide the method
    private static Method s_servletContext_getServletContextName = null;
    private static Method s_servletContext_getResourcePaths = null;

    /**
     * Both lookups run once per class load. A failed lookup only leaves its field null; the
     * delegating method then returns a default instead of throwing.
     */
    static
    {
        Class cls = javax.servlet.ServletContext.class;
        try
        {
            s_servletContext_getServletContextName =
                cls.getMethod( "getServletContextName" );
            
        }
        catch ( Exception ex )
        {
            if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
                s_traceLogger.text( s_traceLogger.TRACE,
                                    "static",
                                    "could not get ServletContext.getServletContextName method" );
        }
        try
        {
            Class[] params = new Class[1];
            params[0] = String.class;
            s_servletContext_getResourcePaths =
                cls.getMethod( "getResourcePaths", params );
        }
        catch ( Exception ex )
        {
            if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
                s_traceLogger.text( s_traceLogger.TRACE,
                                    "static",
                                    "could not get ServletContext.getResourcePaths method" );
        }
    }

    /**
     * constructor
     * @param context the source servlet context
     * @param config the portlet config
     */
    public ServletContextWrapper( javax.servlet.ServletContext context,
                                  PortletConfig config )
    {
        String traceName = "ServletContextWrapper";
        
        if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
            s_traceLogger.entry( s_traceLogger.TRACE, traceName );

        m_servletContext = context;
        // The prefix must be set before any attribute method runs. Every read, write and removal
        // depends on it.
        m_prefix = getUniquePrefix( config ) + "/";
        
        if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) ) {
            s_traceLogger.text( s_traceLogger.TRACE, traceName, "unique prefix is " + m_prefix );
            s_traceLogger.exit( s_traceLogger.TRACE, traceName );
        }
    }

    /**
     * get an attribute
     * @param name the attribute name
     * @return the attribute 
     */
    public Object getAttribute( String name )
    {
        String traceName = "ServletContextWrapper.getAttribute";

        // The guards keep message concatenation and toString calls from running when tracing is
        // off.
        if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
        {
            s_traceLogger.entry( s_traceLogger.TRACE, traceName );
            s_traceLogger.text( s_traceLogger.TRACE, traceName, "get attribute " + name );
        }

        // The caller's name is joined to the prefix after a "/" separator, so portlet "Cart" and name
        // "items" are stored as "Cart/items". The prefixed value is always preferred over an
        // unprefixed one of the same name.
        Object attribute = m_servletContext.getAttribute( m_prefix + name );
        if ( attribute == null )
        {
            if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
                s_traceLogger.text( s_traceLogger.TRACE,
                                    traceName,
                                    "did not find attribute in prefixed namespace " + name );

            // Struts attributes are only looked up in the prefixed namespace;
            // other attributes fall back to the unprefixed servlet context
            if ( !name.startsWith( "org.apache.struts" ) )
                attribute = m_servletContext.getAttribute( name );
        }
        else if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
            s_traceLogger.text( s_traceLogger.TRACE, traceName, "found attribute " + m_prefix + name );
        
        if ( attribute != null )
        {
            if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
            {
                s_traceLogger.text( s_traceLogger.TRACE, traceName, attribute.toString() );
            }
        }
        if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
            s_traceLogger.exit( s_traceLogger.TRACE, traceName );

        return attribute;
    }

    /**
     * get an enumeration of attribute names
     * @return the attribute names
     */
    public Enumeration getAttributeNames()
    {
        String traceName = "ServletContextWrapper.getAttributeNames";

        if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
            s_traceLogger.entry( s_traceLogger.TRACE, traceName );

        // Keyed by the full stored name, so each prefixed attribute yields exactly one entry.
        // Hashtable does not keep the wrapped context's order.
        Hashtable names = new Hashtable();
        Enumeration attributeNames = m_servletContext.getAttributeNames();
        while ( attributeNames.hasMoreElements() )
        {
            String attributeName = (String) attributeNames.nextElement();
            // Only prefixed names are listed. Unprefixed attributes that getAttribute falls back
            // to never appear here.
            if ( attributeName.startsWith( m_prefix ) )
            {
                // Strips the prefix so callers see the same name they passed to setAttribute. For
                // example, "Cart/items" becomes "items".
                String name = attributeName.substring( m_prefix.length() );
                if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
                    s_traceLogger.text( s_traceLogger.TRACE,
                                        traceName,
                                        "add attribute name " + name );
                names.put( attributeName, name );
            }
        }

        if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
            s_traceLogger.exit( s_traceLogger.TRACE, traceName );

        // Returns the stripped names, the values of the table, not its keys. The result is empty
        // when no prefixed attribute exists.
        return names.elements();
    }

    /**
     * get the context for the uri
     * @param uripath the uri path
     * @return the requested context
     */
    public ServletContext getContext( String uripath )
    {
        return m_servletContext.getContext( uripath );
    }

    /**
     * get the context path
     * @return the context path
     */
    public String getContextPath()
    {
        return m_servletContext.getContextPath();
    }

    /**
     * get the initialization parameter
     * @param name the parameter name
     * @return the initialization parameter
     */
    public String getInitParameter( String name )
    {
        return m_servletContext.getInitParameter( name );
    }

    /**
     * get the initialization parameter names
     * @return the initialization parameter names
     */
    public java.util.Enumeration getInitParameterNames()
    {
        return m_servletContext.getInitParameterNames();
    }

    /**
     * get the major version
     * @return the major version
     */
    public int getMajorVersion()
    {
        return m_servletContext.getMajorVersion();
    }

    /**
     * get the mime type
     * @param file the file
     * @return the mime type
     */
    public String getMimeType( String file )
    {
        return m_servletContext.getMimeType( file );
    }

    /**
     * get the minor version
     * @return the minor version
     */
    public int getMinorVersion()
    {
        return m_servletContext.getMinorVersion();
    }

    /**
     * get the named dispatcher
     * @param name the dispatcher name
     * @return the named dispatcher
     */
    public RequestDispatcher getNamedDispatcher( String name )
    {
        return m_servletContext.getNamedDispatcher( name );
    }

    /**
     * get the real path for a given virtual path
     * @param path the virtual path
     * @return the real path
     */
    public String getRealPath( String path )
    {
        return m_servletContext.getRealPath( path );
    }

    /**
     * get the dispatcher for a given path
     * @param path the path
     * @return the dispatcher
     */
    public RequestDispatcher getRequestDispatcher( String path )
    {
        return m_servletContext.getRequestDispatcher( path );
    }

    /**
     * get the URL for the given path
     * @param path the path
     * @return the URL
     */
    public java.net.URL getResource( String path ) throws MalformedURLException
    {
        return m_servletContext.getResource( path );
    }

    /**
     * get an input stream for the given path
     * @param path the path
     * @return the input stream
     */
    public java.io.InputStream getResourceAsStream( String path )
    {
        return m_servletContext.getResourceAsStream( path );
    }

    /** 
     * get a set of resource paths
     * @return the set of resource paths
     * @see javax.servlet.ServletContext#getResourcePaths
     */
    public java.util.Set getResourcePaths(String path)
    {
        // With no reflected method, or when the call fails, the caller gets an empty set rather
        // than an exception.
        Set result = new HashSet();

        if ( s_servletContext_getResourcePaths != null )
        {
            try
            {
                Object[] params = new Object[1];
                params[0] = path;
                
                // The wrapped context's return value is passed through as is, so the result can be
                // null when the context returns null.
                result = (Set)
                    s_servletContext_getResourcePaths.invoke( m_servletContext,
                                                              params );
            }
            catch ( Exception ex )
            {
                ;
            }
        }
        return result;
    }

    /**
     * get the server info
     * @return the server info
     */
    public String getServerInfo()
    {
        return m_servletContext.getServerInfo();
    }

    /**
     * get a servlet by name
     * @param name the servlet name
     * @return the requested servlet
     */
    public Servlet getServlet( String name ) throws ServletException
    {
        return m_servletContext.getServlet( name );
    }

    /** 
     * get the servlet context name
     * @return the servlet context name
     * @see javax.servlet.ServletContext#getServletContextName
     */
    public String getServletContextName()
    {
	// Falls back to the empty string when the method is unavailable or the call fails. A null from
	// the wrapped context is still returned as null.
	String result = "";

	if ( s_servletContext_getServletContextName != null )
	{
	    try
	    {
		result = (String)
		    s_servletContext_getServletContextName.invoke( m_servletContext,
								   new Object[0] );
	    }
	    catch ( Exception ex )
	    {
		;
	    }
	}
	return result;
    }

    /**
     * get the servlet names
     * @return the servlet names
     */
    public java.util.Enumeration getServletNames()
    {
        return m_servletContext.getServletNames();
    }

    /**
     * get the servlets
     * @return the servlets
     */
    public java.util.Enumeration getServlets()
    {
        return m_servletContext.getServlets();
    }

    /**
     * log an exception
     * @param exception the exception
     * @param msg the message to log
     */
    public void log( Exception exception, String msg )
    {
        m_servletContext.log( exception, msg );
    }

    /**
     * log a message
     * @param msg the message
     */
    public void log( String msg )
    {
        m_servletContext.log( msg );
    }

    /**
     * log an exception
     * @param msg the message
     * @param throwable containing the stack trace
     */
    public void log( String msg, Throwable throwable )
    {
        m_servletContext.log( msg, throwable );
    }

    /**
     * remove an attribute
     * @param name the attribute name
     */
    public void removeAttribute( String name )
    {
        // Removes only the prefixed attribute. An unprefixed attribute of the same name stays, and
        // getAttribute still falls back to it for non-Struts names.
        m_servletContext.removeAttribute( m_prefix + name );
    }

    /**
     * set an attribute
     * @param name the attribute name
     * @param value the attribute value
     */
    public void setAttribute( String name, Object value )
    {
        String traceName = "ServletContextWrapper.setAttribute";

        if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
        {
            s_traceLogger.entry( s_traceLogger.TRACE, traceName );
            s_traceLogger.text( s_traceLogger.TRACE, traceName, "set attribute " + name );
        }
        // Always writes into the prefixed namespace, so it never replaces an unprefixed context
        // attribute. Under the servlet API, a null value removes the prefixed attribute.
        m_servletContext.setAttribute( m_prefix + name, value );
        if ( s_traceLogger.isLogging( s_traceLogger.TRACE ) )
            s_traceLogger.exit( s_traceLogger.TRACE, traceName );
    }
    
    /** 
     * get a unique prefix
     * @param config the portlet config
     */
    protected String getUniquePrefix( PortletConfig config )
    {
        // Called from the constructor, so an override runs before a subclass's own fields are
        // initialised. Wrappers built for portlets with the same name share one attribute
        // namespace.
        return config.getPortletName();
    }

    /**
     * These Servlet 3.0 registration and creation methods are not forwarded to the wrapped
     * context. Each returns null, so nothing is registered through the wrapper.
     */
    public FilterRegistration.Dynamic addFilter(String filterName, String className)
            throws IllegalArgumentException, IllegalStateException {
        return null;
    }

    public FilterRegistration.Dynamic addFilter(String filterName, Filter filter)
            throws IllegalArgumentException, IllegalStateException {
        return null;
    }

    public FilterRegistration.Dynamic addFilter(String filterName,
            Class<? extends Filter> filterClass) throws IllegalArgumentException,
            IllegalStateException {
        return null;
    }

    /**
     * The listener and role declarations are ignored and do not reach the wrapped context.
     */
    public void addListener(Class<? extends EventListener> listenerClass) {
        
    }

    public void addListener(String className) {
        
    }

    public <T extends EventListener> void addListener(T t) {
        
    }

    public ServletRegistration.Dynamic addServlet(String servletName, String className)
            throws IllegalArgumentException, IllegalStateException {
        return null;
    }

    public ServletRegistration.Dynamic addServlet(String servletName, Servlet servlet)
            throws IllegalArgumentException, IllegalStateException {
        return null;
    }

    public ServletRegistration.Dynamic addServlet(String servletName,
            Class<? extends Servlet> servletClass) throws IllegalArgumentException,
            IllegalStateException {
        return null;
    }

    public <T extends Filter> T createFilter(Class<T> c) throws ServletException {
        return null;
    }

    public <T extends EventListener> T createListener(Class<T> c)
            throws ServletException {
        return null;
    }

    public <T extends Servlet> T createServlet(Class<T> c) throws ServletException {
        return null;
    }

    public void declareRoles(String... roleNames) {
        
    }

    /**
     * Returns null rather than the wrapped context's class loader.
     */
    public ClassLoader getClassLoader() {
        return null;
    }

    public Set<SessionTrackingMode> getDefaultSessionTrackingModes() {
        return null;
    }

    /**
     * Unlike getMajorVersion and getMinorVersion, the effective versions are not delegated and
     * always report 0.
     */
    public int getEffectiveMajorVersion() throws UnsupportedOperationException {
        return 0;
    }

    public int getEffectiveMinorVersion() throws UnsupportedOperationException {
        return 0;
    }

    public Set<SessionTrackingMode> getEffectiveSessionTrackingModes() {
        return null;
    }

    public FilterRegistration getFilterRegistration(String filterName) {
        return null;
    }

    public Map<String, ? extends FilterRegistration> getFilterRegistrations() {
        return null;
    }

    public JspConfigDescriptor getJspConfigDescriptor() {
        return null;
    }

    public ServletRegistration getServletRegistration(String servletName) {
        return null;
    }

    public Map<String, ? extends ServletRegistration> getServletRegistrations() {
        return null;
    }

    public SessionCookieConfig getSessionCookieConfig() {
        return null;
    }

    /**
     * Always reports false and sets nothing, so callers see the parameter as not set.
     */
    public boolean setInitParameter(String name, String value) {
        return false;
    }

    public void setSessionTrackingModes(Set<SessionTrackingMode> sessionTrackingModes) {
        
    }
    
}
