package com.ibm.wps.portlets.struts;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.portlets.struts.plugins.ViewCommandFactory;
import com.ibm.wps.struts.base.BaseImplUtil;
import com.ibm.wps.struts.common.ModuleContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.struts.config.ModuleConfig;

/**
 * This WpsStrutsViewCommand class is the common base class for all Wps portlet view commands.
 * <br><p>
 * A Wps portlet view command can define the set of request attributes, 
 * request attributes specified by attribute type, or request parameters 
 * that should be saved on the view command and put back on the request
 * when execute is called on the view command.
 */
public abstract class WpsStrutsViewCommand implements IViewCommand, Serializable {

	private static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp, 5724-B88, (C) Copyright Example Corp. 2002 - All Rights reserved.";

	/**
	 * A fixed serialVersionUID keeps serialized commands readable after the class is recompiled,
	 * as long as the serialized fields stay compatible.
	 */
	static final long serialVersionUID = 5100L;

	// this is a static list of the attributes that will be saved by all commands
	private static List s_commandAttributeNames = new ArrayList();

	// this is a static list of the attributes that should be saved by types that all commands inherit
	private static List s_commandAttributeTypes = new ArrayList();

	// this is a static list of the parameters that should be saved by all commands
	private static List s_commandParameterNames = new ArrayList();

	// this should be a map to hold the args passed into the jsp, like name="sessionAttributeName"
	private Map m_savedAttributes;

	// this should be a map to hold the parameters for the request to this command
	private Map m_savedParameters;

	// the Wps Struts prefix attribute
	protected static final String PREFIX = "WpsStrutsViewCommand.Prefix";
	protected static final String LAST_MODIFIED = "WpsStrutsViewCommand.LastModified";

	// the logger for this class
	private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(WpsStrutsViewCommand.class);

	static {
		// save the prefix on the command
		addAttributeNameToSave(PREFIX);
		// Every command saves the module prefix and the last-modified value, so both come back
		// onto the request when the command is replayed.
		addAttributeNameToSave(LAST_MODIFIED);
	}

	private boolean m_removeOnModeChange = false;
	/**
	 * the default constructor for the command
	 */
	public WpsStrutsViewCommand() {
		m_savedAttributes = new HashMap();
		m_savedParameters = new HashMap();
	}

	/**
	 * @param request
	 * this constructor takes an portlet request
	 */
	public WpsStrutsViewCommand(PortletRequest request) {
		// initialize the saved attribute hashmap
		m_savedAttributes = new HashMap();
		// The prefix goes onto the request, not into the saved map. It reaches the map only when
		// saveAttributes runs, because PREFIX is a registered name. With no module config nothing
		// is set.
		m_savedParameters = new HashMap();
		// see if you can find the prefix in the servlet request context
		ModuleConfig moduleConfig = WpsStrutsUtil.getModuleConfig(request);
		if (moduleConfig != null)
			request.setAttribute(PREFIX, moduleConfig.getPrefix());
	}

	/**
	 * @param request
	 * this constructor takes an http servlet request
	 */

	public WpsStrutsViewCommand(HttpServletRequest request) {
		// initialize the saved attribute and parameter hashmaps
		m_savedAttributes = new HashMap();
		m_savedParameters = new HashMap();
		// see if you can find the prefix in the servlet request context
		ModuleConfig moduleConfig = WpsStrutsUtil.getModuleConfig(request);
		if (moduleConfig != null)
			request.setAttribute(PREFIX, moduleConfig.getPrefix());
	}

	/**
	 * @param name
	 * this adds a name of a request attribute to be saved by all Wps view commands
	 */
	public static void addAttributeNameToSave(String name) {
		// The name lists are static and shared by all commands. Adds and removes are serialized on
		// the list itself.
		synchronized (s_commandAttributeNames) {
			addAttribute(name, s_commandAttributeNames);
		}
	}

	/**
	 * @param name
	 * this adds a name of a request attribute that should not be saved by Wps view commands
	 */
	public static void removeAttributeNameToSave(String name) {
		synchronized (s_commandAttributeNames) {
			removeAttribute(name, s_commandAttributeNames);
		}
	}

	/**
	 * @param type
	 * this adds a type of a request attribute to be saved by all Wps view commands
	 */
	public static void addAttributeTypeToSave(Class type) {
		synchronized (s_commandAttributeTypes) {
			addAttribute(type, s_commandAttributeTypes);
		}
	}

	/**
	 * @param type
	 * this adds a type of a request attribute that should not be saved by Wps View commands
	 */
	public static synchronized void removeAttributeTypeToSave(Class type) {
		synchronized (s_commandAttributeTypes) {
			removeAttribute(type, s_commandAttributeTypes);
		}
	}

	/**
	 * @param name
	 * this adds a name of a request parameter to be saved by all Wps view commands
	 */
	public static void addParameterNameToSave(String name) {
		synchronized (s_commandParameterNames) {
			addAttribute(name, s_commandParameterNames);
		}
	}

	/**
	 * @param name
	 * this adds a name of a request parameter that should not be saved by Wps view commands
	 */
	public static void removeParameterNameToSave(String name) {
		synchronized (s_commandParameterNames) {
			removeAttribute(name, s_commandParameterNames);
		}
	}

	/**
	 * This method gets any error or it returns the saved command.  Every action can pass an 
	 * error, so this method must check and see if there is an error on the
	 * request.  If there is an actual error, it returns an error command, othewise, it simply 
	 * returns  the saved command.
	 */

	public static IViewCommand getSavedCommand(
		PortletRequest request,
		ViewCommandExecutionContext context)
		throws PortletException {
		// If there is no error, or the factory returns null, the saved command below is returned.
		IViewCommand command = null;
		String methodName = "WpsStrutsViewCommand.getSavedCommand";
		// test to see if there is an Error response for this portlet
		ErrorResponseInfo error = ErrorResponseInfo.getErrorResponse(request);
		if (error != null) {
			if (s_traceLogger.isLogging(s_traceLogger.TRACE)) {
				s_traceLogger.text(s_traceLogger.TRACE, methodName, "getSavedCommand got errorCode " + error.getErrorCode());
				s_traceLogger.text(s_traceLogger.TRACE, methodName, "getSavedCommand got errorText " + error.getErrorText());	
			}

			// The error is cleared before the error command is built. The error object itself is
			// still passed to the factory.
			ErrorResponseInfo.clearErrorResponse(request);
			// we got an error, so get the current module config and pass it to the command factory to
			// create a view command
			ModuleConfig moduleConfig = WpsStrutsUtil.getModuleConfig(request);
			ModuleContext moduleContext = context.getModuleContext();
			// set the prefix on the module context
			String prefix = "";
			if (moduleConfig != null)
				prefix = moduleConfig.getPrefix();
			moduleContext.setPrefix(prefix);
			command = ViewCommandFactory.getFactory(moduleContext).createCommand(error, request, context);
			if (command instanceof WpsStrutsViewCommand)
				((WpsStrutsViewCommand) command).setPrefix(request, prefix);
			// The cast needs the factory to return a WpsStrutsViewCommand or null. Any other
			// IViewCommand type fails here with a ClassCastException.
			WpsStrutsUtil.setCommand(request, (WpsStrutsViewCommand) command);
		}
		// if the command is still null, then get the saved command.
		if (command == null)
			command = WpsStrutsUtil.getCommand(request);
		return command;
	}

	/**
	 * this method will save the command on session, serialize it into the URL, or
	 * wherever the portlet container implementor decides it belongs based on the request
	 * @param request the portlet request to do the actual save
	 */
	public void saveCommand(HttpServletRequest request) throws PortletException {
		// save the command on the request this uses the default prefix
		WpsStrutsUtil.setCommand(WpsStrutsUtil.getPortletRequest(request), this);
	}

	/**
	 * this method will save the command on session, serialize it into the URL, or
	 * wherever the portlet container implementor decides it belongs based on the request
	 * @param request the portlet request to do the actual save
	 */
	public void saveCommand(HttpServletRequest request, String prefix) throws PortletException {
		WpsStrutsUtil.setCommand(WpsStrutsUtil.getPortletRequest(request), this, prefix);
	}

	/**
	 * This method populates all of the portlet request attributes needed to replay the command
	 */
	protected void repopulateRequest(PortletRequest request) {
		String methodName = "WpsStrutsViewCommand.repopulateRequest";
		boolean isTraceEnabled = s_traceLogger.isLogging(s_traceLogger.TRACE);
		if (isTraceEnabled)
			s_traceLogger.entry(s_traceLogger.TRACE, methodName);
		// Saved values overwrite any request attributes of the same name.
		Set keys = m_savedAttributes.keySet();
		Iterator i = keys.iterator();
		while (i.hasNext()) {
			String key = (String) i.next();
			if (isTraceEnabled)
				s_traceLogger.text(s_traceLogger.TRACE, methodName, "set request attribute " + key);
			request.setAttribute(key, m_savedAttributes.get(key));
		}
		BaseImplUtil.addParameters(request, m_savedParameters);
		// This is read after the saved attributes are restored, so a saved PREFIX is now on the
		// request.
		String prefix = (String) request.getAttribute(PREFIX);
		if (prefix != null) {
			if (isTraceEnabled)
				s_traceLogger.text(s_traceLogger.TRACE, methodName, "found prefix and the value is " + prefix);		
			// The module called "default" is selected with the empty prefix.
			if(prefix.equals("default"))
				prefix="";
			// set the module config
			WpsStrutsUtil.selectModuleConfig(prefix, request);
		}
		if (isTraceEnabled)
			s_traceLogger.text(s_traceLogger.TRACE, methodName, "prefix is " + prefix);

		if (isTraceEnabled)
			s_traceLogger.exit(s_traceLogger.TRACE, methodName);
	}

	/**
	 * This method just repopulates the request if it is serialized or the command is replayed on back or
	 * forward. The repopulate also sets the module config so any controller actions that are subsequently
	 * called get the right module config.
	 */
	public void execute(PortletRequest request, PortletResponse response, ViewCommandExecutionContext context)
		throws PortletException {
		String methodName = "execute";
		boolean isTraceEnabled = s_traceLogger.isLogging(s_traceLogger.TRACE);	
		if (isTraceEnabled)
			s_traceLogger.entry(s_traceLogger.TRACE, methodName);

		// we have been replayed or deserialized, repopulate the request
		// and test for errors
		repopulateRequest(request);

		// make sure the module config for the request is set before making any
		// calls to the Struts controllers again.
		String prefix = getPrefix(request);
		// The module called "default" is selected with the empty prefix.
		if ("default".equals(prefix))
			prefix = "";
		if (isTraceEnabled)
			s_traceLogger.text(s_traceLogger.TRACE, methodName, "Prefix is "  + prefix);	

		// set the module config on the request
		WpsStrutsUtil.selectModuleConfig(prefix, request);

		// update the module context fields
		ModuleContext moduleContext = context.getModuleContext();
		moduleContext.setPrefix(prefix);
		// The updated module context is written back so later callers of the context see the new
		// prefix.
		context.setModuleContext(moduleContext);

		if (isTraceEnabled)
			s_traceLogger.exit(s_traceLogger.TRACE, methodName);
	}

	/**
	 * This method takes a set of string names and types that will be saved on the command
	 * @param names  set of string names that are attribute names to be saved
	 * @param types  set of types that are types of attributes that should be saved
	 */
	protected void saveAttributes(
		HttpServletRequest request,
		ViewCommandExecutionContext viewContext,
		List names,
		List types) {

		String methodName = "saveAttributes";
		// iterate through each of the attribute names passed in and save them in saved attribute map
		for (Iterator i = names.iterator(); i.hasNext();) {
			String key = (String) i.next();
			saveAttribute(request, key);
			if (s_traceLogger.isLogging(s_traceLogger.TRACE))
				s_traceLogger.text(s_traceLogger.TRACE, methodName, "saving attribute with name " + key);

		}
		// now handle all of the types
		for (Iterator i = types.iterator(); i.hasNext();) {
			// Entries that are not Class objects are traced and skipped.
			Object type = i.next();
			// make sure it is a class
			if (type instanceof Class) {
				// cast it
				Class aType = (Class) type;
				// get all of the names from the request
				Enumeration names2 = request.getAttributeNames();
				// Every request attribute is tested against each type. isInstance also matches
				// subclasses and never matches null. A name matched by several types is stored
				// once, with the same value.
				while (names2.hasMoreElements()) {
					String name = (String) names2.nextElement();
					// get the attribute
					Object savedValue = request.getAttribute(name);
					// see if the class matches the object
					if (aType.isInstance(savedValue)) {
						if (s_traceLogger.isLogging(s_traceLogger.TRACE))
							s_traceLogger.text(s_traceLogger.TRACE, methodName, "saving attribute " + name + " with type " + aType.getName());
						saveAsAttribute(name, savedValue);
					}
				}
			} else {
				if (s_traceLogger.isLogging(s_traceLogger.TRACE))
					s_traceLogger.text(s_traceLogger.TRACE, methodName, "Object " + type.toString() + " is not a class");
			}
		}
	}
	
	/**
	 * This method takes a string names and saves it on the command
	 * @param name  string name that is attribute name to be saved
	 */
	protected void saveAttribute(HttpServletRequest request, String name) {
		Object savedValue = request.getAttribute(name);

		// A missing attribute is not stored and does not remove a value saved earlier under that
		// name.
		if (savedValue != null)
			saveAsAttribute(name, savedValue);
	}

	/**
	 * This method takes a name and value that will be saved on the command
	 * @param name  string name that is attribute name to be saved
	 * @param value  the value of the attribute
	 */
	protected void saveAsAttribute(String name, Object value) {
		// Values stay on a Serializable command, so the command can be serialized only if every
		// saved value is Serializable.
		m_savedAttributes.put(name, value);
	}

	/**
	 * This method takes a set of string names that will be saved on the command
	 * @param names  set of string names that are parameter names to be saved
	 */
	protected void saveParameters(HttpServletRequest request, ViewCommandExecutionContext viewContext, List names) {
		String methodName = "saveParameters";
		// iterate through each of the parameter names passed in and save them in saved parameter map
		for (Iterator i = names.iterator(); i.hasNext();) {
			String key = (String) i.next();
			saveParameter(request, key);
			if (s_traceLogger.isLogging(s_traceLogger.TRACE))
				s_traceLogger.text(s_traceLogger.TRACE, methodName, "saving parameter with name " + key);
		}
	}
	
	/**
	 * This method takes a string name and saves it on the command
	 * @param name  string name that is parameter name to be saved
	 */
	protected void saveParameter(HttpServletRequest request, String name) {
		// getParameter returns only the first value of a multi-valued parameter, so only that
		// value is saved.
		String savedValue = request.getParameter(name);

		if (savedValue != null)
			saveAsParameter(name, savedValue);
	}

	/**
	 * This method takes a name and value that will be saved on the command
	 * @param name  string name that is parameter name to be saved
	 * @param value  string value is the value of the parameter
	 */
	protected void saveAsParameter(String name, String value) {
		m_savedParameters.put(name, value);
	}

	/**
	 * This method saves the attributes and parameters registered for all commands
	 * on this command.
	 */
	public void saveAttributes(HttpServletRequest request, ViewCommandExecutionContext context) {
		// just get all the attributes set for this command
		saveAttributes(request, context, s_commandAttributeNames, s_commandAttributeTypes);
		// Parameters are saved after attributes. They go into a separate map that
		// repopulateRequest restores through BaseImplUtil.addParameters.
		saveParameters(request, context, s_commandParameterNames);
	}

	/**
	 * @return Returns the savedAttributes.
	 */
	public Map getSavedAttributes() {
		// This returns the live map, not a copy. Changes made through it alter what is replayed.
		return m_savedAttributes;
	}
	
	/**
	 * This method takes a map of saved attributes and sets them
	 * on the command
	 */
	public void setSavedAttributes(Map savedAttributes) {
		// The map is replaced by reference. A null map would break repopulateRequest and
		// getPrefix.
		m_savedAttributes = savedAttributes;
	}

	/**
	* set the flag to indicate that the command should be removed on a view-edit-help mode switch
	* @param removeOnModeChange
	*/
	public void setRemoveOnModeChange(boolean removeOnModeChange) {
		m_removeOnModeChange = removeOnModeChange;
	}
	/**
	 * @return the flag indicating if the view command should be removed on a mode change
	 */
	public boolean getRemoveOnModeChange() {
		return m_removeOnModeChange;
	}

	/**
	 * @param request this method takes a portlet request to get the Prefix 
	 * @return Wps Struts Prefix for the request or null if one is not found
	 */
	public String getPrefix(PortletRequest request) {
		// Returns null when neither the request nor the saved attributes hold a prefix.
		String prefix = (String) request.getAttribute(PREFIX);

		if (prefix == null) {
			Object savedValue = m_savedAttributes.get(PREFIX);
			if (savedValue != null)
				prefix = (String) savedValue;
		}

		return prefix;
	}

	/**
		* @param request set the prefix attribute in the portlet request
		*/
	public void setPrefix(PortletRequest request, String value) {
		String methodName = "setPrefix";
		if (s_traceLogger.isLogging(s_traceLogger.TRACE))
			s_traceLogger.text(s_traceLogger.TRACE, methodName, "Prefix set to " + value);
		request.setAttribute(PREFIX, value);
	}

	/**
	 * This method just repopulates the request if it is serialized or the command is replayed on back or
	 * forward. The repopulate also sets the module config so any controller actions that are subsequently
	 * called get the right module config.
	 */
	public void execute(PortletRequest request, ViewCommandExecutionContext context) throws PortletException {

		// Same steps as the overload that takes a response: restore first, then select the module
		// config.
		String methodName = "execute";
		boolean isTraceEnabled = s_traceLogger.isLogging(s_traceLogger.TRACE);
		if (isTraceEnabled)
			s_traceLogger.entry(s_traceLogger.TRACE, methodName);

		// we have been replayed or deserialized, repopulate the request
		// and test for errors
		repopulateRequest(request);

		// make sure the module config for the request is set before making any
		// calls to the Struts controllers again.
		String prefix = getPrefix(request);
		// The module called "default" is selected with the empty prefix.
		if ("default".equals(prefix))
			prefix = "";
		if (isTraceEnabled)
			s_traceLogger.text(s_traceLogger.TRACE, methodName, "Prefix is " + prefix);

		// set the module config on the request
		WpsStrutsUtil.selectModuleConfig(prefix, request);

		// update the module context fields
		ModuleContext moduleContext = context.getModuleContext();
		moduleContext.setPrefix(prefix);
		context.setModuleContext(moduleContext);

		if (isTraceEnabled)
			s_traceLogger.exit(s_traceLogger.TRACE, methodName);
	}

	/**
	 * Duplicates are ignored, so each entry appears at most once.
	 */
	protected static void addAttribute(Object objectName, List list) {
		if (!list.contains(objectName))
			list.add(objectName);
	}

	protected static void removeAttribute(Object objectName, List list) {
		// Removing an absent entry does nothing. Because adds skip duplicates, one remove clears
		// the entry.
		if (list.contains(objectName))
			list.remove(objectName);
	}

	public long getLastModified(PortletRequest request) {
		// Returns -1 when the attribute is missing or is not a Long.
		long returnValue = -1;
		Object value = request.getAttribute(LAST_MODIFIED);
		if (value != null) {
			if (value instanceof java.lang.Long) {
				Long lmValue = (Long) value;
				returnValue = lmValue.longValue();
			}
		}
		return returnValue;
	}
	public void setLastModified(PortletRequest request, long lastModified){
		// Stored on the request as a Long, which getLastModified requires. It is saved with the
		// command because LAST_MODIFIED is a registered name.
		request.setAttribute(LAST_MODIFIED, new Long(lastModified));
	}
}
