package com.ibm.wps.standard.struts.portlet;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.portlet.PortletConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

/**
 * This class wraps a ServletContext object: it prepends a prefix to all
 * attributes, forcing each Struts portlet into its own namespace.
 */
public class ServletContextWrapper
        implements ServletContext {
   private static final String COPYRIGHT =
      "Licensed Materials - Property of Example Vendor, (C) Copyright Example Vendor 2002 - All Rights reserved.";

   /**
    * The wrapped context holds the real attribute store; every attribute written through this
    * wrapper lands there under the prefixed name.
    */
   private ServletContext m_servletContext;
   /**
    * Set once in the constructor: the portlet name and a "/". For example, portlet "Foo" storing
    * "bar" uses key "Foo/bar".
    */
   private String m_prefix;

   private static WpsStrutsTraceLogger s_traceLogger =
      new WpsStrutsTraceLogger(ServletContextWrapper.class);
      
   /**
    * Optional ServletContext methods, looked up reflectively at runtime;
    * null if the servlet API in use does not provide them.
    */
   private static Method s_servletContext_getServletContextName = null;
   private static Method s_servletContext_getResourcePaths = null;   
   static {
      // Lookups run once per class load. A failed lookup leaves its field null and is only traced,
      // so the matching method falls back to its default result.
      Class servletContext_class = ServletContext.class;
      try {
         Class [] ctParms = {};
         s_servletContext_getServletContextName = servletContext_class.getMethod(
            "getServletContextName", ctParms);
      } catch(Exception e) {
         if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, "static",
                  "could not get ServletContext.getServletContextName method");
         }
      }
      try {
         Class [] rpParms = {String.class};
         s_servletContext_getResourcePaths = servletContext_class.getMethod(
            "getResourcePaths", rpParms);
      } catch(Exception e) {
         if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, "static",
                  "could not get ServletContext.getResourcePaths method");
         }
      }      
   }

   /**
    * Constructor.
    * @param sc - the real ServletContext object
    * @param pc - the PortletConfig object
    */
   public ServletContextWrapper(ServletContext sc, PortletConfig pc) {
      final String mn = "ServletContextWrapper";
      if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, mn);
      }
      m_servletContext = sc;
      // getUniquePrefix is called from this constructor, so an override runs before any field of
      // the subclass has been initialised.
      m_prefix = getUniquePrefix(pc) + "/";
      if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.text(WpsStrutsTraceLogger.TRACE, mn, "unique prefix is " + m_prefix);
         s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, mn);
      }
   }

   /**
    * Get the attribute with the specified name.
    * If not found, and the name does not begin with the string "org.apache.struts",
    * then we will also try to find the attribute using the unprefixed name.
    */
   public Object getAttribute(String name) {
      final String mn = "ServletContextWrapper.getAttribute";
      if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, mn);
         s_traceLogger.text(WpsStrutsTraceLogger.TRACE, mn, "get attribute " + name);
      }
      // The prefixed name is looked up first, so a portlet's own value hides a shared attribute of
      // the same name.
      Object ret = m_servletContext.getAttribute(m_prefix + name);
      if (ret == null) {
         if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, mn, "did not find attribute in prefixed namespace " + name);
         }
         // attributes beginning with "org.apache.struts" are never shared
         if (!name.startsWith("org.apache.struts")) {
            // The fallback reads the unprefixed, context-wide attribute. Reads can see the shared
            // namespace, but setAttribute and removeAttribute never touch it.
            ret = m_servletContext.getAttribute(name);
         }
      } else {
         if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, mn, "found attribute " + m_prefix + name);
         }
      }
      if (ret != null && s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.text(WpsStrutsTraceLogger.TRACE, mn, ret.toString());
      }
      if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, mn);
      }
      return ret;
   }

   /**
    * Get a list of all the attribute names.
    * All attributes will have the unique prefix removed.
    */
   public Enumeration getAttributeNames() {
      final String mn = "ServletContextWrapper.getAttributeNames";
      if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, mn);
      }
      // Keys are full prefixed names and values are short names, so elements() yields names
      // without the prefix. Unprefixed shared attributes are not listed, even though getAttribute
      // can return them.
      Hashtable results = new Hashtable();
      //find all the attributes that match this prefix
      for(Enumeration e = m_servletContext.getAttributeNames(); e.hasMoreElements();) {
        String element = (String)e.nextElement();
        // With portlet "Foo", "Foo/bar" is listed as "bar".
        if(element.startsWith(m_prefix)) {
           String shortName = element.substring(m_prefix.length());
           if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
              s_traceLogger.text(WpsStrutsTraceLogger.TRACE, mn, "add attribute name " + shortName);
           }
           results.put(element, shortName);
        } // end if element matches prefix
      } // end for all attributes in servletContext
      if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, mn);
      }
      return results.elements();
   }

   /**
    * @return ServletContext
    */
   public ServletContext getContext(String uripath) {
      return m_servletContext.getContext(uripath);
   }

   /**
    * @return String
    */
   public String getInitParameter(String name) {
      return m_servletContext.getInitParameter(name);
   }

   /**
    * @return Enumeration
    */
   public Enumeration getInitParameterNames() {
      return m_servletContext.getInitParameterNames();
   }

   /**
    * @return int
    */
   public int getMajorVersion() {
      return m_servletContext.getMajorVersion();
   }

   /**
    * @return String
    */
   public String getMimeType(String file) {
      return m_servletContext.getMimeType(file);
   }

   /**
    * @return int
    */
   public int getMinorVersion() {
      return m_servletContext.getMinorVersion();
   }

   /**
    * @return javax.servlet.RequestDispatcher
    */
   public RequestDispatcher getNamedDispatcher(String name) {
      return m_servletContext.getNamedDispatcher(name);
   }

   /**
    * @return String
    */
   public String getRealPath(String path) {
      return m_servletContext.getRealPath(path);
   }

   /**
    * @return javax.servlet.RequestDispatcher
    */
   public RequestDispatcher getRequestDispatcher(String path) {
      return m_servletContext.getRequestDispatcher(path);
   }

   /**
    * @return URL
    */
   public URL getResource(String path) throws MalformedURLException {
      return m_servletContext.getResource(path);
   }

   /**
    * @return InputStream
    */
   public InputStream getResourceAsStream(String path) {
      return m_servletContext.getResourceAsStream(path);
   }

   /**
    * Return the resource paths of the wrapped context,
    * or an empty Set if they cannot be obtained.
    * @return Set
    */
   public Set getResourcePaths(String path) {
      Set rc = new HashSet();
      // Any exception from the reflective call is swallowed. The method then returns the empty set
      // created above.
      if (s_servletContext_getResourcePaths != null) try {
         Object [] args = { path };
         rc = (Set)s_servletContext_getResourcePaths.invoke(m_servletContext, args);
      } catch (Exception e) { }
      return rc;
   }

   /**
    * @return String
    */
   public String getServerInfo() {
      return m_servletContext.getServerInfo();
   }

   /**
    * @return Servlet
    */
   public Servlet getServlet(String name) throws ServletException {
      return m_servletContext.getServlet(name);
   }

   /**
    * Return the name of this servlet context,
    * or an empty string if it cannot be obtained.
    * @return String
    */
   public String getServletContextName() {
      String rc = "";
      // Any exception from the reflective call is swallowed. The method then returns the empty
      // string.
      if (s_servletContext_getServletContextName != null) try {
         Object [] args = { };
         rc = (String)s_servletContext_getServletContextName.invoke(m_servletContext, args);
      } catch (Exception e) { }
      return rc;
   }

   /**
    * @return Enumeration
    */
   public Enumeration getServletNames() {
      return m_servletContext.getServletNames();
   }

   /**
    * @return Enumeration
    */
   public Enumeration getServlets() {
      return m_servletContext.getServlets();
   }

   public void log(Exception exception, String msg) {
      m_servletContext.log(exception, msg);
   }

   public void log(String msg) {
      m_servletContext.log(msg);
   }

   public void log(String message, Throwable throwable) {
      m_servletContext.log(message, throwable);
   }

   /**
    * Remove the specified attribute.
    */
   public void removeAttribute(String name) {
      // Only the prefixed copy is removed. A shared attribute with the same name stays, and
      // getAttribute returns it afterwards.
      m_servletContext.removeAttribute(m_prefix + name);
   }

   /**
    * Set the value of the specified attribute.
    */
   public void setAttribute(String name, Object object) {
      final String mn = "ServletContextWrapper.setAttribute";
      if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, mn);
         s_traceLogger.text(WpsStrutsTraceLogger.TRACE, mn, "set attribute " + name);
      }
      // Writes always go to the prefixed name, so they never replace a shared attribute.
      m_servletContext.setAttribute(m_prefix + name, object);
      if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, mn);
      }
   }

   /**
    * Subclasses may override this to change the namespace. The result must stay the same for the
    * wrapper's lifetime, because reads, writes and listings all depend on it.
    */
   protected String getUniquePrefix(PortletConfig pc) {
      String name = pc.getPortletName();
      return name;
   }

}
