package com.ibm.portal.struts.command;

import com.ibm.portal.struts.common.ModuleContext;
import com.ibm.portal.struts.plugins.ViewCommandFactory;
import com.ibm.portal.struts.portlet.ErrorResponseInfo;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletContext;

import org.apache.struts.config.ModuleConfig;
import org.apache.struts.util.MessageResources;

/**
 * The <code>StrutsViewCommand</code> class implements the <code>IViewCommand</code>
 * interface to give the Struts portlet all hooks necessary to save and restore
 * command state.
 */
public abstract class StrutsViewCommand implements IViewCommand, Serializable {

   private final static String COPYRIGHT = 
   "Licensed Materials - Property of Example Vendor, 5724-B88, (C) Copyright Example Vendor Corp. 2002 - " + "All Rights reserved.";

   /**
    * Shared by every command and every subclass. The add and remove methods lock on the list
    * itself.
    */
   private static List s_commandAttributeNames = new ArrayList();
   // Names of request attributes saved with the command.

   private static List s_commandAttributeTypes = new ArrayList();
   // Classes of attributes saved with the command. Any request attribute
   // that is an instance of one of these classes is saved.
   private Map m_savedAttributes;

   /**
    * Name of the request attribute holding the command's content type.
    */
   protected final static String CONTENT_TYPE = "StrutsViewCommand.ContentType";

   /**
    * Name of the attribute used for the command's prefix.
    */
   protected final static String PREFIX = "StrutsViewCommand.Prefix";

   // Get struts message resources
   protected static MessageResources messages = WpsStrutsUtil.getSPFDefaultMessageResources();

   private boolean m_removeOnModeChange = false;

   // the logger
   private static WpsStrutsTraceLogger s_traceLogger;
   static Class cachedStrutsViewCommandClass;

   static {
      // The lists above must be initialized before this block runs, which their textual order
      // ensures. Every command type then saves content type and prefix, since subclasses call the
      // superclass saveAttributes.
      addAttributeNameToSave(CONTENT_TYPE);
      addAttributeNameToSave(PREFIX);
      s_traceLogger = new WpsStrutsTraceLogger((cachedStrutsViewCommandClass == null?(cachedStrutsViewCommandClass = classForName("com.ibm.portal.struts.command.StrutsViewCommand")):cachedStrutsViewCommandClass));
   }

   /**
    * Constructor for use in subclasses
    */
   public StrutsViewCommand() {
      // Leaves the request untouched. Prefix and content type come only from saved attributes.
      m_savedAttributes = new HashMap();
   }

   /**
    * Constructor
    */
   public StrutsViewCommand(PortletRequest request) {
      String methodName = "Ctr";
      // check to see whether we're running with TRACE enabled.
      boolean isLogging = false;

      if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         isLogging = true;
         s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
      }
      m_savedAttributes = new HashMap();
     
      // Records the module current at construction. With none, "" selects the default module.
      ModuleConfig config = WpsStrutsUtil.getModuleConfig(request);
      if(config!=null) {
         request.setAttribute(PREFIX, config.getPrefix());
      } else {
         if(isLogging) {
          s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "we couldn't find the module config, use the default");
         }
         request.setAttribute(PREFIX, "");         
      }
      
      // Default only. saveCommand replaces it with an action request's content type.
      setContentType(request, "text/html");
      // A StrutsActionForward asked (request attribute RemoveOnModeChange) to drop this view when the mode changes.
      setRemoveOnModeChange("true".equals(request.getAttribute("RemoveOnModeChange")));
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
      synchronized(s_commandAttributeNames) {
         StrutsViewCommand.addAttribute(attr, s_commandAttributeNames);
      }
   }

   /**
    * Removes the name of a request attribute from the list of attributes
    * saved with the command.
    * @param attr The name of the attribute, such as "spf_foo".
    */
   public static void removeAttributeNameToSave(String attr) {
      synchronized(s_commandAttributeNames) {
         StrutsViewCommand.removeAttribute(attr, s_commandAttributeNames);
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
      synchronized(s_commandAttributeTypes) {
         StrutsViewCommand.addAttribute(clas, s_commandAttributeTypes);
      }
   }

   /**
    * Removes a Class type of attributes to save. Request attributes of this
    * type are no longer saved with the command.
    * @param clas The Class of the Object, such as
    *        Class.forName("foo.spf_fooclass").
    */
   public synchronized static void removeAttributeTypeToSave(Class clas) {
      // Also locks the class itself, unlike the other three methods, which lock only the list.
      synchronized(s_commandAttributeTypes) {
         StrutsViewCommand.removeAttribute(clas, s_commandAttributeTypes);
      }
   }

   /**
    * This method attempts to retrieve a previously saved command from
    * the portlet request. If an error response is pending, a command for
    * that error response is created, saved and returned instead.
    * @param request The portlet client request.
    * @return The command for the current render(), or null if none is saved.
    * @throws PortletException
    */
   public static IViewCommand getSavedCommand(PortletRequest request, PortletResponse response, ViewCommandExecutionContext context) throws PortletException {

      String methodName = "StrutsViewCommand.getSavedCommand";

      IViewCommand result = null;

      // get the saved error, if there is one. getErrorResponse returns null if
      // there is no error.
      ErrorResponseInfo errInfo = ErrorResponseInfo.getErrorResponse(request);

      // check for an error response, and retrieve the rendering command before
      // we process it.
      if(errInfo != null) {

         if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "getSavedCommand got errorCode " + errInfo.getErrorCode());
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "getSavedCommand got errorText " + errInfo.getErrorText());
         }

         // clear the error and get the current command to learn its prefix
         ErrorResponseInfo.clearErrorResponse(request);
         // The current command is needed only for its prefix. The cast requires it to be a
         // StrutsViewCommand.
         StrutsViewCommand retCommand = (StrutsViewCommand)WpsStrutsUtil.getCommand(request, response);

         // Set the module config for the view command we're creating 
         WpsStrutsUtil.selectModuleConfig(retCommand.getPrefix(request), request);
         ModuleConfig moduleCfg = WpsStrutsUtil.getModuleConfig(request);
         ModuleContext moduleContext = context.getModuleContext();
         String prefix = "";
         // If no module matches the saved prefix, the default module "" is selected and used.
         if(moduleCfg != null) {
            prefix = moduleCfg.getPrefix();
            if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
               s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "prefix from moduleConfig is " + prefix);
            }
         } else {
            WpsStrutsUtil.selectModuleConfig(prefix, request);
         }
         // The factory is looked up from the module context, so its prefix is set first.
         moduleContext.setPrefix(prefix);
         ViewCommandFactory factory = ViewCommandFactory.getFactory(moduleContext);
         if(factory == null) {
            // With no factory, the servlet context attribute names are listed one per line at
            // trace level, then the call fails. The list is built even when trace is off.
            ServletContext servletContext = moduleContext.getServletContext();
            Enumeration attributeNames = servletContext.getAttributeNames();
            String message = "";
            while(attributeNames.hasMoreElements()) {
               String att = (String)attributeNames.nextElement();
               message += att + "\n";
            }
            if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
               s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, message);
            }
            throw new PortletException(messages.getMessage("error.command.factory.not.found"));
         }
         // Create a command for the error response.
         result = factory.createCommand(errInfo, request, context);

         // Save the error command so that getCommand retrieves it.
         WpsStrutsUtil.setCommand(request, response, (StrutsViewCommand)result);
      }

      // Without an error command, use the saved command.
      if(result == null) {
         // Also reached when the factory returned null for the error, which falls back to the
         // saved command.
         result = WpsStrutsUtil.getCommand(request, response);
      }

      // return the command
      return result;
   }

   /**
    * Stores this command in the request to be accessed at a later time.
    * @param request The portlet request containing the command.
    * @throws PortletException
    */
   public void saveCommand(PortletRequest request, PortletResponse response) throws PortletException {

      // update the contentType attribute based on the current request
      setContentType(request);

      // The content type is updated first so the attribute reflects this request before the
      // command is stored.
      WpsStrutsUtil.setCommand(request, response, this);
   }

   /**
    * Stores this command in the request to be accessed at a later time.
    * @param request The portlet request containing the command.
    * @throws PortletException
    */
   public void saveCommand(PortletRequest request, PortletResponse response, String prefix) throws PortletException {

      // update the contentType attribute based on the current request
      setContentType(request);

      WpsStrutsUtil.setCommand(request, response, this, prefix);
   }

   /**
    * Gets the content type asked for by the client, and saves it.
    * This method is called when we save the command, where getContentType()
    * is used in the render phase.
    *
    * @param request The request from which to get the content type.
    */
   public void setContentType(PortletRequest request) {

      // Only an action request carries the client's content type. Whether the
      // type is supported is checked later, at render time.
      if(request instanceof ActionRequest) {
         // The client's type may be null, and null then overwrites the "text/html" default.
         // Execute treats a null type like an unsupported one. Render requests leave the attribute
         // as it is.
         ActionRequest actionReq = (ActionRequest)request;
         String value = actionReq.getContentType();
         request.setAttribute(CONTENT_TYPE, value);
      }
   }

   /**
    * Repopulates the request from the saved attributes.
    *
    * @param request The render request
    */
   protected void repopulateRequest(RenderRequest request) {

      String methodName = "StrutsViewCommand.repopulateRequest";
      if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
      }

      Iterator iter = m_savedAttributes.keySet().iterator();
      while(iter.hasNext()) {

         String key = (String)iter.next();

         if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "set request attribute " + key);
         }

         // Restored values overwrite request attributes of the same name.
         request.setAttribute(key, m_savedAttributes.get(key));
      }

      // Select the module config for the prefix saved by the previous command;
      // "default" stands for the default module.
      String prefix = (String)request.getAttribute(PREFIX);
      // Without a saved prefix no module is selected here, and the trace below shows null.
      if(prefix != null) {
         if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "found prefix and the value is " + prefix);
         }
         if(prefix.equals("default")) {
            prefix = "";
         }
         WpsStrutsUtil.selectModuleConfig(prefix, request);
      }

      if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "prefix is " + prefix);
      }

      if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
      }
   }

   /**
    * Saves the request attributes whose names are in the given name list or
    * whose values are instances of a class in the given type list.
    * It is called from saveAttributes(request, context).
    * @param request The render request.
    */
   protected void saveAttributes(PortletRequest request, ViewCommandExecutionContext context, List names, List classes) {

      String methodName = "saveAttributes";
      // Now walk the list or attribute names, and save any names we need
      for(Iterator iter = names.iterator(); iter.hasNext();) {

         String attrName = (String)iter.next();
         // Names go through the overridable saveAttribute. Type matches below call saveAsAttribute
         // directly.
         saveAttribute(request, attrName);

         if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "saving attribute with name " + attrName);
         }
      }

      // Next walk the list of types, and save any classes we need
      for(Iterator iter = classes.iterator(); iter.hasNext();) {

         Object clas = iter.next();

         // Entries that are not Class objects are skipped with a trace message, not an error.
         if(clas instanceof Class) {

            Class myType = (Class)clas;

            // Now we need to find the attributes in the request that are instances
            // of the types
            Enumeration attrNames = request.getAttributeNames();
            while(attrNames.hasMoreElements()) {
               String name = (String)attrNames.nextElement();
               Object attrObj = request.getAttribute(name);
               // isInstance is false for null, so unset attributes are never saved by type.
               if(myType.isInstance(attrObj)) {

                  if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
                     s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "saving attribute with type " + myType.getName());
                  }
                  this.saveAsAttribute(name, attrObj);
               }
            }
         } else {
            if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
               s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "Object " + clas.toString() + " is not a class");
            }
         }
      }
   }

   /**
    * Saves an attribute from the render request into the command. Subclasses
    * can implement this method to save attributes specific to their
    * command.
    */
   protected void saveAttribute(PortletRequest request, String attrName) {

      // A null value is not saved. The map is never cleared here, so a value saved by an earlier
      // call survives.
      Object attrVal = request.getAttribute(attrName);
      if(attrVal != null) {
         saveAsAttribute(attrName, attrVal);
      }
   }

   /**
    * Save an object into the saved attributes list.
    *
    * @param name The key to lookup the value
    * @param attrVal The value to save
    */
   protected void saveAsAttribute(String name, Object attrVal) {
      m_savedAttributes.put(name, attrVal);
   }

   /**
    * Saves the request attributes whose names or types are in this class's
    * lists into the command.
    * @param request The render request.
    */
   public void saveAttributes(PortletRequest request, ViewCommandExecutionContext context) {
      List names;
      List types;
      synchronized(s_commandAttributeNames) {
         names = new ArrayList(s_commandAttributeNames);
      }
      synchronized(s_commandAttributeTypes) {
         types = new ArrayList(s_commandAttributeTypes);
      }
      saveAttributes(request, context, names, types);
   }

   /**
    * Get the saved attributes.
    * 
    * @return a Map of the saved attributes. 
    */
   public Map getSavedAttributes() {
      // The command's own map is returned. Changes to it change what repopulateRequest restores.
      return m_savedAttributes;
   }

   /**
    * Set the saved attributes, for example when the command is restored.
    * @param attributeMap The map of saved attributes (persisted)
    */
   public void setSavedAttributes(Map attributeMap) {
      // The map is stored as given. RepopulateRequest iterates it, so it must not be null.
      m_savedAttributes = attributeMap;
   }

   /**
    * Sets whether this command should be removed when the portlet mode
    * changes. The setting is not persisted.
    *
    * @param value true if this command should be removed when the portlet mode changes
    */
   public void setRemoveOnModeChange(boolean value) {
      m_removeOnModeChange = value;
   }

   /**
    * Tells whether this command should be removed when the portlet mode
    * changes. The default is false.
    * @return true if this command should be removed when the portlet mode changes
    */
   public boolean getRemoveOnModeChange() {
      return m_removeOnModeChange;
   }

   /**
    * Get the prefix for the struts portlet's current moduleConfig. The prefix
    * is saved as a attribute for this command.
    * @param request The current portlet request
    * @return The prefix for the struts application.
    */
   public String getPrefix(PortletRequest request) {
      // The request attribute wins. The saved map is consulted only when the request has none, and
      // null means neither holds a prefix.
      Object obj = request.getAttribute(PREFIX);
      String prefix = null;

      // If the prefix is null in the request, look for it in the saved attributes.
      if(obj == null) {
         obj = m_savedAttributes.get(PREFIX);
         if(obj != null) {
            prefix = (String)obj;
         }
      } else {
         prefix = (String)obj;
      }

      return prefix;
   }

   /**
    * Set the prefix for the struts portlet
    * @param request The current portlet request
    * @param prefix The prefix for the portlet's invoked moduleConfig.
    */
   public void setPrefix(PortletRequest request, String prefix) {

      String methodName = "setPrefix";
      boolean isEnabled = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);

      if(isEnabled) {
         s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "Prefix set to " + prefix);
      }

      request.setAttribute(PREFIX, prefix);
   }

   /**
    * Returns the content type saved in the request, or null if there is none.
    * @param request The current portlet request
    * @return The content type asked for by the client.
    */
   public String getContentType(PortletRequest request) {
      return (String)request.getAttribute(CONTENT_TYPE);
   }

   /**
    * Set the content type that will be used for this command
    *
    * @param request The current portlet request
    * @param contentType The content type that the command should use.
    */
   public void setContentType(PortletRequest request, String contentType) {
      request.setAttribute(CONTENT_TYPE, contentType);
   }

   /**
    * Default method for the IViewCommand interface. It sets the content type
    * on the response so that the appropriate content is rendered.
    * 
    * @param request The render request
    * @param response The render response
    * @param executionContext The context for the command excution.
    * @throws PortletException
    */
   public void execute(RenderRequest request, RenderResponse response, ViewCommandExecutionContext executionContext) throws PortletException {

      String methodName = "execute";

      boolean isEnabled = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
      if(isEnabled) {
         s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
      }

      // Repopulate the request from the saved attributes
      repopulateRequest(request);

      // Get the module prefix
      String prefix = getPrefix(request);
      if("default".equals(prefix)) {
         prefix = "";
      }
      s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "Prefix is " + prefix);

      // Select the correct module configuration for this request
      WpsStrutsUtil.selectModuleConfig(prefix, request);

      // The prefix is written into the execution context's module context so later steps see the
      // module just selected.
      ModuleContext moduleContext = executionContext.getModuleContext();
      moduleContext.setPrefix(prefix);
      executionContext.setModuleContext(moduleContext);

      // if we've saved a content type in the command, then see if we can use it
      String responseContType = null;
      String contentType = getContentType(request);

      // Use the content type saved in the command if the request supports it;
      // otherwise the default response content type is used.
      if(contentType != null) {
         if(isEnabled) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "See if content type " + contentType + " is supported");
         }
         if(WpsStrutsUtil.isContentTypeSupported(request, contentType)) {
            responseContType = contentType;
         } else {
            if(isEnabled) {
               s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "content type is not supported, use default ");
            }
         }
      }

      // Fall back to the response content type of the request.
      if(responseContType == null) {
         responseContType = request.getResponseContentType();
      }

      if(isEnabled) {
         s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "Set content type to " + responseContType);
      }

      // Generate a response with the proper ContentType
      response.setContentType(responseContType);

      if(isEnabled) {
         s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
      }
   }

   /**
    * Adds an attribute to an existing collection. If the item already exists in the 
    * collection, then it is not added.
    *
    * @param item the item to add to the collection
    * @param collection the collection used for the add
    */
   protected static void addAttribute(Object item, List collection) {
      // Duplicates are detected by equals, so each name or class is saved once however often it is
      // added.
      if(!collection.contains(item)) {
         collection.add(item);
      }
   }

   /**
    * Removes an attribute from an existing collection.
    *
    * @param item the item to remove from the collection
    * @param collection the collection used for the remove
    */
   protected static void removeAttribute(Object item, List collection) {
      // Without duplicates, remove(Object) drops the only occurrence. Removing an absent item does
      // nothing.
      if(collection.contains(item)) {
         collection.remove(item);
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
