package com.ibm.portal.struts.command;

import com.ibm.portal.struts.portlet.WpActionServlet;
import com.ibm.portal.struts.portlet.WpRequestProcessor;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;
import com.ibm.wps.struts.pluto.base.BaseImplUtil;

import java.util.ArrayList;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.apache.struts.config.ModuleConfig;
import org.apache.struts.util.MessageResources;

/**
 * A view command that executes a Struts action instead of rendering a JSP.
 * The URI of the action mapping is stored with the command; when the command
 * is executed the action is processed by the portlet's request processor.
 */
public class StrutsViewActionCommand extends StrutsViewCommand {

   private final static String COPYRIGHT = 
   "Licensed Materials - Property of Example Vendor, 5724-B88, (C) Copyright Example Vendor Corp. 2002 - " + "All Rights reserved.";

   private static ArrayList s_actionCommandAttributeNames = new ArrayList();
   // Names of request attributes saved with the command.

   private static ArrayList s_actionCommandAttributeTypes = new ArrayList();
   // Classes of attributes saved with the command. Any request attribute
   // that is an instance of one of these classes is saved.

   protected final static String URI = "StrutsViewActionCommand.URI";

   // Get struts message resources
   protected static MessageResources messages = WpsStrutsUtil.getSPFDefaultMessageResources();

   // the logger
   private static WpsStrutsTraceLogger s_traceLogger;
   static Class cachedStrutsViewActionCommandClass;

   static {
      // Registering URI makes saveAttributes copy it into the command, so the action URI reaches
      // the render request. The list above is already initialized when this runs, because field
      // initializers precede this block.
      addAttributeNameToSave(URI);
      s_traceLogger = new WpsStrutsTraceLogger((cachedStrutsViewActionCommandClass == null?(cachedStrutsViewActionCommandClass = classForName("com.ibm.portal.struts.command.StrutsViewActionCommand")):cachedStrutsViewActionCommandClass));
   }

   /**
    * Use this constructor when using StrutsViewActionCommand. The action is specified by the uri.
    * @param uri The URI for the Struts Action
    * @param request The current portlet request
    */
   public StrutsViewActionCommand(String uri, PortletRequest request) {

      super(request);

      String methodName = "StrutsViewActionCommand.ctr";

      // check to see whether we're running with TRACE enabled.
      boolean isLogging = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
      if(isLogging) {
         s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
         s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "uri is " + uri);
      }

      // A URI that carries a module prefix switches the command to that module. Only the
      // module-relative part is kept, replacing the prefix the superclass constructor stored.
      String prefix = WpsStrutsUtil.getPrefixFromPath(uri, request);
      if(prefix != null && prefix.length() > 0) {
         if(isLogging) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "uri has a prefix, " + prefix);
         }
         setPrefix(request, prefix);
         uri = WpsStrutsUtil.removePrefix(request, uri);
         if(isLogging) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "new uri is " + uri);
         }
      }

      // Kept as a request attribute, not a field, so it reaches later requests only through
      // saveAttributes.
      request.setAttribute(URI, uri);

      if(isLogging) {
         s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
      }
   }

   /**
    * Leaves the request untouched. URI and prefix then come only from saved attributes restored by
    * execute.
    */
   public StrutsViewActionCommand() {
   }

   /**
    * Get the URI for this command
    * @param request
    * @return the URL that was saved for this command
    */
   public String getUri(PortletRequest request) {
      return (String)request.getAttribute(URI);
   }

   /**
    * Set the URI to call upon execution.
    * @param request
    * @param aUri the URI to pass when the command is executed
    */
   public void setUri(PortletRequest request, String aUri) {
      request.setAttribute(URI, aUri);
   }

   /**
    * Executes the command, which in this case dispatches the command
    * to the request processor.
    *
    * @param request The render request
    * @param response The render response
    * @throws PortletException
    */
   public void execute(RenderRequest request, RenderResponse response, ViewCommandExecutionContext executionContext) throws PortletException {

      String methodName = "StrutsViewActionCommand.execute";

      boolean isLogging = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
      if(isLogging) {
         s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
      }

      // Must run before the URI is read. The superclass repopulates the request from the saved
      // attributes, which is where the URI comes from at render time. It also selects the module
      // config used below.
      super.execute(request, response, executionContext);

      String uri = (String)request.getAttribute(URI);
      if(isLogging) {
         s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "uri is " + uri);
      }

      request.setAttribute("spf_StrutsViewAction","true");

      // The request must hold a WpActionServlet under this name. A missing attribute ends in a
      // NullPointerException on the next line.
      WpActionServlet servlet = (WpActionServlet)request.getAttribute("org.apache.struts.action.ACTION_SERVLET");

      ServletContext servletContext = servlet.getServletContext();

      servlet.getStrutsInfo();

      String strutsPath = uri;
      ModuleConfig moduleConfig = WpsStrutsUtil.getModuleConfig(request);
      if(moduleConfig != null) {
         // The selected module's prefix goes back in front, e.g. prefix "/admin" and URI
         // "/edit.do" give "/admin/edit.do". Without a module config the URI is used unchanged.
         strutsPath = moduleConfig.getPrefix() + strutsPath;
      }

      // In order to cause the BaseImpl object to be added to the response.
      BaseImplUtil.wrapPortletResponse(response, request);
      
      // Any failure, checked or runtime, is logged at ERROR and rethrown as a PortletException
      // wrapping the cause.
      try {
         WpRequestProcessor.processNewActionUri(strutsPath, request, response, servletContext);

      } catch(ServletException se) {
         s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName, messages.getMessage("error.executing.command"), se);
         throw new PortletException(se);
      } catch(Exception ex) {
         s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName, messages.getMessage("error.executing.command"), ex);
         throw new PortletException(ex);
      }
   }

   /**
    * Saves the attributes saved by the superclass, then the request attributes
    * whose names or types are in this class's lists.
    * @param request The render request.
    */
   public void saveAttributes(PortletRequest request, ViewCommandExecutionContext executionContext) {

      String methodName = "StrutsViewJspCommand.saveAttributes";

      boolean isLogging = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
      if(isLogging) {
         s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
      }

      super.saveAttributes(request, executionContext);
      // Runs after the superclass call so content type and prefix are stored too. Both calls write
      // into the same saved-attribute map.
      saveAttributes(request, executionContext, s_actionCommandAttributeNames, s_actionCommandAttributeTypes);

      if(isLogging) {
         s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
      }
   }

   /**
    * Adds the name of a request attribute to save with the command for
    * re-use in a subsequent request.
    * @param attr The name of the attribute, such as "spf_foo".
    */
   public static void addAttributeNameToSave(String attr) {
      // This hides the superclass method, so names added here are saved only for action commands.
      // The list itself is the lock.
      synchronized(s_actionCommandAttributeNames) {
         StrutsViewCommand.addAttribute(attr, s_actionCommandAttributeNames);
      }
   }

   /**
    * Removes the name of a request attribute from the list of attributes
    * saved with the command.
    *
    * @param attr The name of the attribute, such as
    *        "spf_foo".
    */
   public static void removeAttributeNameToSave(String attr) {
      synchronized(s_actionCommandAttributeNames) {
         StrutsViewCommand.removeAttribute(attr, s_actionCommandAttributeNames);
      }
   }

   /**
    * Adds a Class type of attributes to save. Request attributes of this type
    * are saved with the command for re-use in a subsequent request.
    * @param clas The Class of the Object, such as
    *        Class.forName("foo.spf_fooclass").  Only attributes
    *        which match this type will be saved.
    */
   public static void addAttributeTypeToSave(Class clas) {
      synchronized(s_actionCommandAttributeTypes) {
         StrutsViewCommand.addAttribute(clas, s_actionCommandAttributeTypes);
      }
   }

   /**
    * Removes a Class type of attributes to save. Request attributes of this
    * type are no longer saved with the command.
    * @param clas The Class of the Object, such as
    *        Class.forName("foo.spf_fooclass").
    */
   public static void removeAttributeTypeToSave(Class clas) {
      synchronized(s_actionCommandAttributeTypes) {
         StrutsViewCommand.removeAttribute(clas, s_actionCommandAttributeTypes);
      }
   }

   /**
    * Turns the checked exception into an Error so the lookup can be used in the static
    * initializer.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch(ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
