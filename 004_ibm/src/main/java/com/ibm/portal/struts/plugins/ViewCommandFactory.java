package com.ibm.portal.struts.plugins;

import com.ibm.portal.struts.command.StrutsViewActionCommand;
import com.ibm.portal.struts.command.StrutsViewCommand;
import com.ibm.portal.struts.command.StrutsViewErrorCommand;
import com.ibm.portal.struts.command.StrutsViewJspCommand;
import com.ibm.portal.struts.command.StrutsViewStaticCommand;
import com.ibm.portal.struts.command.StrutsViewTilesCommand;
import com.ibm.portal.struts.command.StrutsViewXmlCommand;
import com.ibm.portal.struts.command.ViewCommandExecutionContext;
import com.ibm.portal.struts.common.ModuleContext;
import com.ibm.portal.struts.portlet.ErrorResponseInfo;
import com.ibm.portal.struts.portlet.StrutsInfo;
import com.ibm.portal.struts.portlet.WpActionServlet;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.portlet.PortletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This JSR 168 view command factory interprets the incoming URI and provides
 * the correct command objects to render the requested content or form submission
 * action.
 */
public class ViewCommandFactory {

	private final static String COPYRIGHT = "Licensed Materials - Property of Example Corp., (C) Copyright Example Corp. 2002 - All Rights reserved.";

	// Commons Logging instance
	protected static Log log = LogFactory.getLog(ViewCommandFactory.class);

	public static void setFactory(
		final ModuleContext moduleAppContext,
		ViewCommandFactory cmdFactory) {

		log.debug("ViewCommandFactory.setFactory");
		log.debug("set factory for module context " + moduleAppContext.getPrefix());
		moduleAppContext.storeObject("spf_ViewCommandFactory", cmdFactory);
	}

	public static ViewCommandFactory getFactory(final ModuleContext moduleAppContext) {

		log.debug("ViewCommandFactory.getFactory");
		log.debug("get factory for module context " + moduleAppContext.getPrefix());
		Object fact = moduleAppContext.getObject("spf_ViewCommandFactory");
		// A missing factory is logged and returned as null; callers must handle that case.
		if (null == fact) {
			log.debug("could not find command factory");
		} else {
			log.debug("found command factory " + fact.getClass().getName());
		}
		return (ViewCommandFactory) fact;
	}

	public static ViewCommandFactory getFactory(
		final ViewCommandExecutionContext viewCommandContext) {
		return getFactory(viewCommandContext.getModuleContext());
	}

	/**
	 * The uri may correspond to struts content sources, as well as static or dynamic includes.
	 * Check for the following (case insensitive):
	 *		Servlet mapping - return a command to send a Struts action
	 *		A complete URL - return a command to load static content.
	 * 		Ends in .htm or .html - return a command to load a static html file.
	 *		Ends in .xml - return a command to render xml content.
	 *		Ends in .jsp - return a Tiles command if a Tiles definition is set, else a jsp command.
	 *		Anything else is handled by handleUnrecognizedExtension.
	 */
	public StrutsViewCommand createCommand(
		String uri,
		PortletRequest req,
		ViewCommandExecutionContext exeCntx) {
		final String methodName = "createCommand";

		log.debug("entry - ViewCommandFactory.createCommand");
		log.debug(" uri is " + uri);
		
		StrutsViewCommand cmd = null;

		// Extract any query string.
		String queryString = WpsStrutsUtil.extractQueryString(uri);

		// Extract the path without any query string
		String noQueryUri = WpsStrutsUtil.extractUrlWithoutQuery(uri);
		uri = noQueryUri;

		String ext = getExtensionLowerCase(uri);

		ModuleContext moduleContext = exeCntx.getModuleContext();

		WpActionServlet sServlet = WpsStrutsUtil.getWpActionServlet(req);
		StrutsInfo strutsInfo = sServlet.getStrutsInfo();

		//
		// Check if this URI corresponds to a Struts action
		//
		if (WpsStrutsUtil.matchesServletMapping(uri, strutsInfo)) {
			// Struts view command
			cmd = new StrutsViewActionCommand(uri, req);
		}

		//
		// Static content produced by the web container
		//
		else if (isStaticallyIncludedContent(uri, ext)) {
			// Covers both a relative ".xml" path and any complete URL ending in ".xml".
			if ("xml".equals(ext)) {
				// XML content
				cmd = new StrutsViewXmlCommand(uri, req, exeCntx);
			} else {
				//
				// If a clippingurl parameter is set, look up the original url in the
				// transcoding filter correlation map kept in the portlet session.
				//
				String clippingUrlKey = req.getParameter("clippingurl");
				// getPortletSession() creates a session if none exists. If the map has no entry
				// for the key, uri becomes null.
				if (clippingUrlKey != null) {
					Map correlationMap = (Map) req.getPortletSession().getAttribute("TranscodingFilterCorrelationMap");
					if (log.isTraceEnabled()) {
						log.trace(methodName + " - Found clippingurl parameter, value is " + clippingUrlKey);
					}
					if (correlationMap != null) {
						uri = (String) correlationMap.get(clippingUrlKey);
						if (log.isTraceEnabled()) {
							log.trace(methodName + " - Found correlationMap, uri is " + uri);
						}


					}

				}
				cmd = new StrutsViewStaticCommand(uri, req);
			}
		}

		//
		// Content produced by Tiles
		//
		else if (isTilesIncludedContent(uri, ext, req)) {
			cmd = new StrutsViewTilesCommand(uri, req);
		}

		//
		// Dynamic includes of .jsp files on the context root
		//
		else if (isDynamicallyIncludedContent(uri, ext)) {
			cmd = new StrutsViewJspCommand(uri, req);
		}

		//
		// Special processing for other extensions.
		// By default returns a jsp view command.
		//
		else {
			// An override must not return null, since setPrefix and saveAttributes below are
			// called on the result.
			cmd = handleUnrecognizedExtension(uri, req, exeCntx);
		}

		//
		// If the new command is a jsp command, then save the original query string.
		//
		if (cmd instanceof StrutsViewJspCommand) {
			StrutsViewJspCommand jspcmd = (StrutsViewJspCommand) cmd;
			jspcmd.setQueryString(req, queryString);
		}

		//
		// Set the command's module prefix
		//
		if (moduleContext != null) {
			cmd.setPrefix(req, moduleContext.getPrefix());
		}

		//
		// Save the command's attributes
		//
		cmd.saveAttributes(req, exeCntx);

		log.debug("exit - ViewCommandFactory.createCommand");
		return cmd;
	}

	/**
	 * Gets the StrutsViewCommand for an error response.
	 */
	public StrutsViewCommand createCommand(
		ErrorResponseInfo errorInfo,
		PortletRequest req,
		ViewCommandExecutionContext context) {

		// Unlike the URI variant, no query string or prefix is set here.
		StrutsViewCommand cmd = new StrutsViewErrorCommand(errorInfo, req);

		//
		// Save the command's attributes
		//
		cmd.saveAttributes(req, context);

		return cmd;
	}

	/**
	 * Handles URIs not caught by other processing in the createCommand() method.
	 * Returns, by default, a jsp command.
	 * Subclasses should override to add special handling for extensions.
	 */
	protected StrutsViewCommand handleUnrecognizedExtension(
		String uri,
		PortletRequest req,
		ViewCommandExecutionContext exeCntx) {
		// Reached for "/a/page" (no extension) or "/a/b.txt", for example.
		return new StrutsViewJspCommand(uri, req);
	}

	/**
	 * Indicates if the incoming URI represents static content.
	 */
	protected boolean isStaticallyIncludedContent(String uri) {
		String ext = getExtensionLowerCase(uri);
		return isStaticallyIncludedContent(uri, ext);
	}

	protected boolean isStaticallyIncludedContent(String uri, String ext) {
		boolean isStatic = false;

		// First check if the uri is a complete URL.
		try {
			new URL(uri);
			isStatic = true;
		} catch (MalformedURLException e) {

			//
			// This url is not complete.
			// Check if it is a .htm(l) or .xml file.
			//  
			if (ext != null) {
				// The extension must already be lower case. Passing "HTML" directly would not
				// match.
				if (ext.equals("htm") || ext.equals("html")) {
					isStatic = true;
				} else if (ext.equals("xml")) {
					isStatic = true;
				}
			}
		}
		return isStatic;

	}

	/**
	 * Indicates if the incoming URI represents dynamic (jsp) content.
	 */
	protected boolean isDynamicallyIncludedContent(String uri) {
		String ext = getExtensionLowerCase(uri);
		return isDynamicallyIncludedContent(uri, ext);
	}

	protected boolean isDynamicallyIncludedContent(String uri, String ext) {
		boolean isDynamic = false;
		if (ext != null) {
			if (ext.equals("jsp")) {
				isDynamic = true;
			}
		}

		return isDynamic;
	}

	/**
	 * Indicates if the incoming URI represents a request for Tiles content,
	 * that is a jsp while a Tiles definition is set in the request.
	 */
	protected boolean isTilesIncludedContent(
		String uri,
		String ext,
		PortletRequest req) {

		boolean isTiles = false;
		// Requires both a "jsp" extension and a non-null Tiles definition attribute on the
		// request.
		if ((isDynamicallyIncludedContent(uri, ext))
			&& (req.getAttribute("spf_TilesDefinition") != null)) {
			isTiles = true;
		}

		return isTiles;

	}

	/**
	 * Return the lower case extension for the uri. This method returns the
	 * extension in lower case, or null if there is no extension.
	 */
	protected String getExtensionLowerCase(String uri) {

		String extension = null;
		// A dot at index 0 yields null. The search spans the whole path, so "/dir.v2/page" yields
		// "v2/page", and a trailing dot yields "".
		int pos = uri.lastIndexOf('.');
		if (pos > 0) {
			extension = uri.substring(pos + 1).toLowerCase();
		}

		return extension;
	}

	/**
	 * Return the upper case extension for the uri. This method returns the
	 * extension in upper case, or null if there is no extension.
	 */
	protected String getExtensionUpperCase(String uri) {

		String extension = null;
		// Same position rules as the lower-case variant.
		int pos = uri.lastIndexOf('.');
		if (pos > 0) {
			extension = uri.substring(pos + 1).toUpperCase();
		}

		return extension;
	}
}
