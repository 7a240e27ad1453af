package com.ibm.portal.struts.command;

import com.ibm.portal.struts.portlet.WpTilesRequestProcessor;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.util.ArrayList;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.ComponentDefinition;
import org.apache.struts.tiles.Controller;
import org.apache.struts.util.MessageResources;

/**
 * Command class used to render the back end calculated Tiles.
 */
public class StrutsViewTilesCommand extends StrutsViewJspCommand {
	private static final String COPYRIGHT = "Licensed Materials - Property of Acme Corp., "
			+ "5724-B88, (C) Copyright Acme Corp. 2002 - All Rights reserved."; //$NON-NLS-1$

	// Maintain a list of attribute names to be saved for the java class names.

	private static ArrayList s_tilesCommandAttributeNames = new ArrayList();

	// Maintain a list of attribute types to be saved.

	private static ArrayList s_tilesCommandAttributeTypes = new ArrayList();

	static {
		// The Tiles component context and the definition name are registered by default, so both
		// are saved across action events along with the superclass attributes.
		addAttributeNameToSave("org.apache.struts.taglib.tiles.CompContext"); //$NON-NLS-1$
		addAttributeNameToSave("spf_TilesDefinition"); //$NON-NLS-1$
	}

	/**
     * Indicates if the URI should be included or not
     */
	protected final static String IncludeURL = "StrutsViewTilesCommand.IncludeURL";
  
	/**
		 * Messages used on the execution.
		 */
	protected static MessageResources messages =
		WpsStrutsUtil.getSPFDefaultMessageResources();

	/**
	 * Cached class object of this class.
	 */
	static Class tilesCommandClass;

	/**
		 * Handles logging and tracing.
		 */
	private static WpsStrutsTraceLogger s_traceLogger =
		new WpsStrutsTraceLogger(tilesCommandClass == null
		? (tilesCommandClass =
			class$("com.ibm.portal.struts.command.StrutsViewTilesCommand"))
			: tilesCommandClass);
	/**
	 * Creates a new Tiles command. 
	 * 
	 * @param uri The path of the JSP page.
	 * @param request The request.
   */
	public StrutsViewTilesCommand(String uri, PortletRequest request) {
		super(uri, request);
	}
    
	/**
	 * executes the command.
	 * 
	 * @throws PortletException
	 * @see com.ibm.portal.struts.command.IViewCommand#execute(
	 * javax.portlet.RenderRequest, javax.portlet.RenderResponse,
	 * com.ibm.portal.struts.command.ViewCommandExecutionContext)
	 */
	@SuppressWarnings({"unchecked"})
	public void execute(RenderRequest request, RenderResponse response,
		ViewCommandExecutionContext context) throws PortletException {
		String methodName = "StrutsViewTilesCommand.execute";
		boolean trace = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
		if (trace) {
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
		}
        // The flag starts as "false" so that any includeURL call reached through super.execute is
        // skipped by the override below. The page is included only once the Tiles context is
        // ready.
        request.setAttribute(IncludeURL, "false");    //$NON-NLS-1$
		// First call the super class
		super.execute(request, response, context);
		// check for the definition name - this is used at runtime to set the
		// correct component content class & controller overrides
		String definitionName =
			(String) request.getAttribute("spf_TilesDefinition"); //$NON-NLS-1$
		// Get the request processor
		WpTilesRequestProcessor processor =
			(WpTilesRequestProcessor) WpsStrutsUtil.getRequestProcessor(
				request,
				context.getServletContext());

		ComponentContext compContext = null; // Current component context
		Controller contr = null; // Current component controller


		try {
			// Without a definition name or a definitions factory, no context or controller is set
			// up, and the URI is included as it stands.
			if (definitionName != null && processor.getDefinitionsFactory() != null) {
				// We have a definition - Set up the tile context and controller
                HttpServletRequest httpRequest = WpsStrutsUtil.getHttpServletRequest(request); 
                ComponentDefinition compDef = processor
						.getDefinitionsFactory().getDefinition(definitionName, httpRequest,
						context.getServletContext());
				if (compDef != null) {
					String baseTilePath = compDef.getPath(); 
					contr = compDef.getOrCreateController();
					// A context already on the request is kept. The definition only adds the
					// attributes it lacks, so values set earlier win over the definition's
					// defaults.
					compContext = ComponentContext.getContext(httpRequest);
					if (compContext == null) {
						compContext = new ComponentContext(compDef.getAttributes());
						ComponentContext.setContext(compContext, httpRequest);
					} else {
						compContext.addMissing(compDef.getAttributes());
					}
				}
				if (contr != null) {
			
					// The controller runs after the context is in place, so it sees the merged
					// attributes the included page will read.
					contr.perform(compContext, httpRequest,
						WpsStrutsUtil.getHttpServletResponse(response),									
						context.getServletContext());
				}
			}
			// The definition name is removed, so a later read of this attribute on the same
			// request finds nothing.
			request.removeAttribute("spf_TilesDefinition");
            // The flag is switched to "true" here so the include below is not skipped by the
            // override.
            request.setAttribute(IncludeURL, "true");    //$NON-NLS-1$
            includeURL(getUri(request), request, response, context);
		} catch (Exception t) {
			// Any failure, including one from the include, is logged and rethrown as a
			// PortletException. Execute then ends without the exit trace.
			s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName,
				messages.getMessage("error.executing.command"),t); //$NON-NLS-1$
			throw t instanceof PortletException ? (PortletException) t : new PortletException(t);
		}
		if (trace) {
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
		}        
	}
    
	protected void includeURL(String uri, RenderRequest request,
		RenderResponse response, ViewCommandExecutionContext context)
		throws PortletException {
        // Only call super.includeURL if the the request has not set the the
        // attribute 'IncludeURL' to false        
        String includeURLAttr = (String)request.getAttribute(IncludeURL);
        // A missing attribute counts as "true". Any value other than "true", such as "false",
        // suppresses the include.
        if (null == includeURLAttr || includeURLAttr.equals("true")) {    //$NON-NLS-1$
            super.includeURL(uri, request, response, context);
        }        
	}

	/**
	 * @see com.ibm.portal.struts.command.IViewCommand#saveAttributes
	 */ 
	public void saveAttributes(PortletRequest request,
		ViewCommandExecutionContext context) {
		String methodName = "StrutsViewJspCommand.saveAttributes";
		super.saveAttributes(request, context);
		// The Tiles-specific names and types are saved after, and in addition to, what the
		// superclass saves.
		saveAttributes(
			request,
			context,
			s_tilesCommandAttributeNames,
			s_tilesCommandAttributeTypes);
	}

	/**
	 * Add an attribute name to be managed across action events.
	 * 
	 * @param name the attribute name 
	 * 		java-class-name
	 */
	public static void addAttributeNameToSave(String name) {
		// Adding and removing names both lock the list itself, so changes made from several
		// threads do not interleave.
		synchronized (s_tilesCommandAttributeNames) {
			addAttribute(name, s_tilesCommandAttributeNames);
		}
	}

	/**
	 * remove an attribute name to be managed across action events.
	 * 
	 * @param name The attribute name 
	 * 		java-class-name
	 */
	public static void removeAttributeNameToSave(String name) {
		synchronized (s_tilesCommandAttributeNames) {
			removeAttribute(name, s_tilesCommandAttributeNames);
		}
	}

	/** 
	 * Add an attribute type to be managed across action events.

	 * @param type The Attribute type to be add.
	 */
	public static void addAttributeTypeToSave(Class type) {
		synchronized (s_tilesCommandAttributeTypes) {
			addAttribute(type, s_tilesCommandAttributeTypes);
		}
	}

	/** 
	 * Remove an attribute type to be managed across action events.

	 * @param type The Attribute type to be removed.
	 */
	public static void removeAttributeTypeToSave(Class type) {
		synchronized (s_tilesCommandAttributeTypes) {
			removeAttribute(type, s_tilesCommandAttributeTypes);
		}
	}

	/**
	 * Loads a class by name.
	 * 
	 * @param className The fully qualified class name.
	 * @return The loaded class.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an Error with the cause attached, so it fails the static
			// initialisation of this class.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
