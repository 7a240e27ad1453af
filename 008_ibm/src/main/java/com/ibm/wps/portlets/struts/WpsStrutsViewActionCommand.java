package com.ibm.wps.portlets.struts;

import com.ibm.wps.struts.base.BaseImplUtil;

import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.util.MessageResources;

/**
 *  A view command that caches information about the entry point
 *  of a struts action.
 *
 */
public class WpsStrutsViewActionCommand extends WpsStrutsViewCommand {
	
	// log
	protected static Log log = LogFactory.getLog(WpsStrutsViewActionCommand.class);

    private final static String COPYRIGHT =
        "Licensed Materials - Property of Example Corp, 5724-B88, " +
        "(C) Copyright Example Corp. 2002 - All Rights reserved.";
        
	/**
	 *  A list of the names of the attributes that will automatically get
	 *  saved out to the view command.
	 */
	private static ArrayList s_actionCommandAttributeNames = new ArrayList();
	
	/**
	 *  A list of the types of the attributes that will automatically get
	 *  saved out to the view command.
	 */
	private static ArrayList s_actionCommandAttributeTypes = new ArrayList();
	
	/**
	 *  A list of the names of the parameters that will automatically get
	 *  saved out to the view command.
	 */
	private static ArrayList s_actionCommandParameterNames = new ArrayList();
	
	/**
	 *  Request attribute name of the URI.
	 */
	protected static final String URI = "WpsStrutsViewActionCommand.URI";
	
	/**
	 *  Gets the message resources for the default locale.
	 */
	protected static MessageResources messages = WpsStrutsUtil.getSPFDefaultMessageResources();

	/**
	 *  Save off the URI.
	 */
	static {
		// Runs once at class load, so the URI attribute is saved by saveAttributes for every
		// instance without each caller registering it.
		WpsStrutsViewActionCommand.addAttributeNameToSave(URI);
	}

	
	/**
	 *  Constructor.
	 */
	public WpsStrutsViewActionCommand() {
		
	}
	

	/**
	 *  Constructor. Saves off the URI.
	 */
	public WpsStrutsViewActionCommand(String uri, PortletRequest request) {
		super(request);
		if (log.isDebugEnabled()) {
			log.debug("-> WpsStrutsViewActionCommand.ctor");
			log.debug("uri is " + uri);
		}
		// Get the prefix from the URI.  
		// If it has a prefix, set the prefix.
		String prefix = WpsStrutsUtil.getPrefixFromPath(uri, 
			request);
		// A null or empty prefix leaves the URI unchanged and sets no prefix.
		if (prefix != null && prefix.length() > 0) {
			if (log.isDebugEnabled()) {
				log.debug("uri has a prefix, " + prefix);
			}
			// The uri has a prefix. Set the attribute that holds the current
			// per-request prefix.
			setPrefix(request,prefix);
			// remove the prefix.
			uri = WpsStrutsUtil.removePrefix(request,uri);
			if (log.isDebugEnabled()) {
				log.debug("new uri is " + uri);
			}
		}
		// The URI is kept as a request attribute rather than a field, so the command instance
		// holds no per-request state; saveAttributes carries it forward.
		request.setAttribute(URI,uri);

		if (log.isDebugEnabled()) {
			log.debug("<- WpsStrutsViewActionCommand.ctor");
		}
	}
	
	
	/**
	 *  Gets the uri.
	 */
	public String getUri(PortletRequest request) {
		return (String)request.getAttribute(URI);
	}
		
	/**
	 *  Sets the uri.
	 */
	public void setUri(PortletRequest request, String uri) {
		request.setAttribute(URI,uri);
	}

	
	/**
	 * Execute the view action command.  This executes the strutsAction.
	 */
	public void execute(PortletRequest portletRequest,PortletResponse portletResponse,
						ViewCommandExecutionContext context)
		throws PortletException {
			
		if (log.isDebugEnabled()) {
			log.debug("-> WpsStrutsViewActionCommand.execute");
		}
		// Let the superclass do its part first.
		super.execute(portletRequest,portletResponse,context);
		// Get the uri and set the signal.
		String uri = (String)portletRequest.getAttribute(URI);
		
		if (log.isDebugEnabled()) {
			log.debug("uri is " + uri);
		}

        // Marks the request as being run from a view action command before the action is
        // processed.
        portletRequest.setAttribute("spf_StrutsViewAction", "true");

		// Get the action servlet from the request.
		WpsActionServlet servlet = (WpsActionServlet)portletRequest.getAttribute("org.apache.struts.action.ACTION_SERVLET");
		// This requires the request to carry a WpsActionServlet under the Struts action servlet
		// key; a missing attribute fails here with a NullPointerException.
		ServletContext servletContext = servlet.getServletContext();
		servlet.getStrutsInfo();
		
		// If we have a module config, prepend
		// its prefix to the uri.  Otherwise,
		// the action will not be found in the
		// new module.
		ModuleConfig mc = WpsStrutsUtil.getModuleConfig(portletRequest);
		if (mc != null) {
			// The constructor stripped the prefix, so the module prefix is put back here. Example:
			// prefix "/mod" and URI "/edit.do" give "/mod/edit.do".
			uri = mc.getPrefix() + uri;
		}

		// Wrap the portlet response.
		BaseImplUtil.wrapPortletResponse(portletResponse,portletRequest);

		try {
			//  Process the action.
			WpsRequestProcessor.processNewActionUri(uri, portletRequest, 
                                    portletResponse, servletContext);

		} catch (ServletException e) {
			if (log.isErrorEnabled()) {
				log.error(messages.getMessage("error.executing.command"),e);
			}		
			// Both catch paths log and rethrow as PortletException, so callers only ever see that
			// one exception type.
			throw new PortletException(e);
		} catch (Exception e) {
			if (log.isErrorEnabled()) {
				log.error(messages.getMessage("error.executing.command"),e);
			}		
			throw new PortletException(e);
		}
	}

	/**
	 *  Saves all attributes.
	 */
	public void saveAttributes(HttpServletRequest request,
							   ViewCommandExecutionContext context) {

		if (log.isDebugEnabled()) {
			log.debug("-> WpsStrutsViewActionCommand.saveAttributes");
		}
		// let superclass add its members in traversal fashion
		super.saveAttributes(request,context);
		// Capture attributes that we are interested in.
		saveAttributes(request,context, 
						s_actionCommandAttributeNames,
						s_actionCommandAttributeTypes);
		// Capture parameters that we are interested in
		saveParameters(request,context,s_actionCommandParameterNames);
		if (log.isDebugEnabled()) {
			log.debug("<- WpsStrutsViewActionCommand.saveAttributes");
		}
	}
	

	/**
	 * Add an attribute name to save off in saveAttributes().
     */
    public static void addAttributeNameToSave(String attrName) {
    	// The lists are static and shared across threads, so each add or remove locks the list it
    	// changes.
    	synchronized(s_actionCommandAttributeNames) {
    		WpsStrutsViewCommand.addAttribute(attrName,s_actionCommandAttributeNames);
    	}
    }

    /**
     * Remove an attribute name added by addAttributeNameToSave(). 
     */
    public static void removeAttributeNameToSave(String attrName) {
    	synchronized(s_actionCommandAttributeNames) {
    		WpsStrutsViewCommand.removeAttribute(attrName,s_actionCommandAttributeNames);
    	}
    }

    /**
     * Add an attribute type to save off in saveAttributes().
     */
    public static void addAttributeTypeToSave(Class attrType) {
    	synchronized(s_actionCommandAttributeTypes) {
    		WpsStrutsViewCommand.addAttribute(attrType,s_actionCommandAttributeTypes);
    	}
    }

    /**
     * Remove an attribute type added by addAttributeTypeToSave(). 
     */
    public static void removeAttributeTypeToSave(Class attrType) {
    	synchronized(s_actionCommandAttributeTypes) {
    		WpsStrutsViewCommand.removeAttribute(attrType,s_actionCommandAttributeTypes);
    	}
    }

    /**
     * Add a parameter name to save off in saveParameters().
     */
    public static void addParameterNameToSave(String attrName) {
    	synchronized(s_actionCommandParameterNames) {
    		WpsStrutsViewCommand.addAttribute(attrName,s_actionCommandParameterNames);
    	}
    }
    
    /**
     * Remove a parameter name to save off in saveParameters().
     */
    public static void removeParameterNameToSave(String attrName) {
    	synchronized(s_actionCommandParameterNames) {
    		WpsStrutsViewCommand.removeAttribute(attrName,s_actionCommandParameterNames);
    	}
    }

}
