package com.ibm.portal.struts.command;

import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.contentaccess.ContentAccessService;
import com.ibm.portal.struts.plugins.ViewCommandFactory;
import com.ibm.portal.struts.portlet.ErrorResponseInfo;
import com.ibm.portal.struts.portlet.TranscodingNotConfiguredException;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;
import com.ibm.wps.struts.pluto.base.BaseImplUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * Renders URIs that point to static documents.
 *
 * @see StrutsViewCommand
 */
public class StrutsViewStaticCommand extends StrutsFilteredViewCommand {

	/**
	 * An empty java.util.List.
	 */
	protected static final List EMPTY_LIST = new ArrayList();

	/**
	 * List of all of the names of selected attributes to save and restore.
	 */
	private static List s_staticCommandAttributeNames = new ArrayList();

	/**
	 * The copyright statement for this work.
	 */
	private final static String COPYRIGHT = "Licensed Materials - Property of Northwind Labs, (C) Copyright Northwind Labs 2002 - All Rights reserved.";
	/**
	 * Name of the Struts forward whose path becomes the home button URL.
	 */
	public static final String HOME_FORWARD_NAME = "homeFromStatic";
	/**
	 * Session attribute key under which the last home button URL is remembered.
	 */
	private static final String HOME_PATH = "spf_static_home";

	private static List s_excludeFromClippingPatterns;

	// Declare constant string for the attribute name for the URI.
	protected static final String URI = "StrutsViewStaticCommand.URI";

	// The messages resource file contains all of the messages we use in the portlet
	// and makes it easy to internationalize or change them.
	protected static MessageResources messages = WpsStrutsUtil.getSPFDefaultMessageResources();

	// Cached Class objects, resolved lazily by loadClass().
	static Class strutsViewStaticCommandClass;
	/**
	 * Filled on first use by the conditional expression in executeCommand.
	 * strutsViewStaticCommandClass is filled the same way by the logger initializer.
	 */
	static Class contentAccessServiceClass;

	//  Prepare for trace information...
	private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger((StrutsViewStaticCommand.strutsViewStaticCommandClass == null)?(StrutsViewStaticCommand.strutsViewStaticCommandClass = loadClass("com.ibm.portal.struts.command.StrutsViewStaticCommand")):StrutsViewStaticCommand.strutsViewStaticCommandClass);

	//
	// Statically determine which attributes we need to save and restore.
	//
	static {
		// Save the module name.
		StrutsViewStaticCommand.addAttributeNameToSave("org.apache.struts.action.MODULE");

		// Save these so that we can retrieve messages.
		StrutsViewStaticCommand.addAttributeNameToSave("org.apache.struts.action.MESSAGE");
		StrutsViewStaticCommand.addAttributeNameToSave("org.apache.struts.action.ERROR");

		// Save the URI attribute.
		StrutsViewStaticCommand.addAttributeNameToSave(StrutsViewStaticCommand.URI);
	}

	/**
	 * Construct a new instance.
	 *
	 * @param uri the URI to render.
	 * @param request the incoming request.
	 */
	public StrutsViewStaticCommand (String uri, PortletRequest request) {
		super(request);
		setURI(request, uri);

    Enumeration e = request.getAttributeNames();
    while(e.hasMoreElements()) {
      String name = (String)e.nextElement();
			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, "StrutsViewStaticCommand", "in constructor, " + name + " == " + request.getAttribute(name));
			}
    }

		// This call can clear or update the session's home path, depending on the request. Its
		// return value is only traced here.
		String hBUrl = StrutsViewStaticCommand.getHomeButtonUrl(request);
			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, "StrutsViewStaticCommand", "home button Url in constructor is " + hBUrl);
			}
	}

	/**
	 * Returns the URI to render.
	 *
	 * @param request the incoming request.
	 */
	public String getURI (RenderRequest request) {
		// The URI is read after repopulateRequest, because setURI only stored it on the request
		// that built this command.
		repopulateRequest(request);
		return (String)request.getAttribute(StrutsViewStaticCommand.URI);
	}

	/**
	 * Saves the URI on the request for use later when this object is re-created.
	 *
	 * @param request the incoming request.
	 * @param uri the URI to render.
	 */
	public void setURI (PortletRequest request, String uri) {
		request.setAttribute(StrutsViewStaticCommand.URI, uri);
	}

	/**
	 * Executes the StrutsViewStaticCommand.
	 *
	 * @param request the incoming request.
	 * @param response the outgoing response.
	 * @param executionContext context object on which we need to store the response.
	 */
	public void executeCommand (RenderRequest request, RenderResponse response, ViewCommandExecutionContext executionContext) throws PortletException {
		String methodName = "StrutsViewStaticCommand.executeCommand";

		//
		// Get the URI from the request as a String.
		//
		String uri = getURI(request);
		// The lower-cased copy is used only for the scheme test, so "HTTP:" and "http:" both take
		// the remote branch.
		String uriLowerCase = uri.toLowerCase();

		TranscodingFilterConfigurator transcodingFilterConfigurator =
			new TranscodingFilterConfigurator(executionContext.getPortletContext());

		String absolutePathForImages = fixupAbsolutePath(uri);
		transcodingFilterConfigurator.configureFilter(request, absolutePathForImages);

		try {

			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "Need to include static content for URI: " + uri);
			}

			//
			// Add the attribute for TranscodingFilter to rewrite URLs.
			//
			request.setAttribute("TranscodingFilterRewriteURLs", "true");

			if((uriLowerCase.startsWith("http:")) || (uriLowerCase.startsWith("https:"))) {
				try {
					// Validate the URI.
					new URL(uri);

					if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
						s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "invoking content access service");
					}

					Object temp;
					InitialContext ctx;
					PortletServiceHome casHome = null;

					ctx = new InitialContext();

					//
					// Look up the content access service.
					//
					temp = ctx.lookup("portletservice/com.ibm.portal.portlet.service.contentaccess.ContentAccessService");
					if (temp != null) {
						casHome = (PortletServiceHome) temp;
					}

					// When the lookup yields null, the content is read with java.net instead. The
					// charset then comes only from the Content-Type header.
					if (casHome != null) {
						ContentAccessService cas = (ContentAccessService)casHome.getPortletService(
							(StrutsViewStaticCommand.contentAccessServiceClass == null)?(StrutsViewStaticCommand.contentAccessServiceClass = loadClass("com.ibm.portal.portlet.service.contentaccess.ContentAccessService")):StrutsViewStaticCommand.contentAccessServiceClass
						);

						//
						// We have the cas, so grab the content.
						//
						if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
							s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "invoking content access service");
						}
						// The service returns the whole page as one string, and the writer is
						// closed once it has been written.
						String markup = cas.getMarkup(uri, request, response);

						PrintWriter writer = response.getWriter();
						writer.write(markup);
						writer.close();
					}
					else {
						if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
							s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "Unable to find ContentAccessService.  Defaulting to Java URL support.  This may result in incorrect character set.");
						}
						URLConnection connection = (new URL(uri)).openConnection();
						String contentType = connection.getContentType();
						InputStream in = connection.getInputStream();
						try {
							Reader reader =
								new InputStreamReader(
									in,
									getCharsetFromContentType(contentType)
								);
							writeReaderToWriter(reader, response.getWriter());
						} finally {
							in.close();
						}
					}

				} catch (IllegalStateException ex) {
					//
					// Report this as TranscodingNotConfiguredException,
					// which is handled by the outer catch.
					//
					throw new TranscodingNotConfiguredException();
				} catch (NameNotFoundException ex) {
					//
					// The content access service is not available.
					//
					throw new PortletException(ex);

				} catch (PortletException ex) {
					// A PortletException is rethrown unchanged, so the general catch below does
					// not wrap it a second time.
					throw ex;
				} catch (Exception ex) {
					throw new PortletException(ex);
				}

			} else {

				String path = uri;
				if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
					s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "m_uri is " + uri);
				}

				// When findFile returns null, the path stays the original uri.
				if(WpsStrutsUtil.isIncludePathSet()) {
					String resolvedPath = BaseImplUtil.findFile(uri, request, executionContext.getPortletContext(), WpsStrutsUtil.getParsedIncludePath(), WpsStrutsUtil.getModeMappings());
					if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
						s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "path from BaseImplUtil.findFile is " + resolvedPath);
					}
					if(resolvedPath != null) {
						path = resolvedPath;
					}
				}

				// The path is made context-relative before the dispatcher lookup.
				path = WpsStrutsUtil.getContextRelativePath(executionContext.getServletContext(), path);

				if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
					s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "path determined is " + path);
				}

				PortletContext portletContext = executionContext.getPortletContext();
				PortletRequestDispatcher rd = portletContext.getRequestDispatcher(path);

				// With no dispatcher, a 400 error view is saved and then executed in place of the
				// static content.
				if (rd == null) {
					if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)) {
						s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName, "Unable to get RequestDispatcher to read static content from: " + path);
					}
					ErrorResponseInfo errorInfo = new ErrorResponseInfo(400, "Unable to include " + path);
					ViewCommandFactory viewCommandFactory = ViewCommandFactory.getFactory(executionContext);
					StrutsViewCommand errorViewCommand = viewCommandFactory.createCommand(errorInfo, request, executionContext);
					errorViewCommand.saveCommand(request, response);
					errorViewCommand.execute(request, response, executionContext);
				} else {
					if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
						s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "Including with RequestDispatcher from: " + path);
					}
					rd.include(request, response);
				}
			}

			//
			// Force the content type to text/html.
			//

			response.setContentType("text/html");

			// The type is read back right after being forced, and the home button is added only
			// when the value equals "text/html" exactly; otherwise the skip is only traced.
			String mimeType = response.getContentType();

			//
			// Add the home button for HTML content.
			//
			if (mimeType.equals("text/html")) {
				String actionUrl = StrutsViewStaticCommand.getHomeButtonUrl(request);
				if (actionUrl != null) {
					StrutsViewStaticCommand.generateHomeButton(request, response, actionUrl);

			PortletURL portletUrl = response.createRenderURL();
			System.out.println("KLM: portletUrl == " + portletUrl.toString());
				}
			} else {
				if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
					s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "Not adding home button because mime type is " + mimeType);
				}
			}
		} catch (TranscodingNotConfiguredException ex) {
			// processException may return null, in which case nothing more is rendered. The
			// command is saved before it is executed, the same order as for the dispatcher error
			// view.
			StrutsViewCommand command = WpsStrutsUtil.processException(ex, request, response, executionContext);
			if (command != null) try {
				command.saveCommand(request, response);
				command.execute(request, response, executionContext);
			} catch (Exception exc) {
				// Failures while rendering the error view are ignored.
			}
		} catch (Exception ex) {
			// Any other failure in the try block is only logged, so executeCommand does not throw
			// it to the caller. getURI, fixupAbsolutePath and configureFilter run before the try,
			// so their exceptions are not caught here.
			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)) {
				s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName, "Error executing command", ex);
			}
		}
	}

	/**
	 * Copies all characters from the reader to the writer.
	 */
	protected void writeReaderToWriter(Reader reader, Writer writer) throws IOException {
		// Copies in 1024-char chunks until read returns zero or less. Neither the reader nor the
		// writer is closed or flushed here.
		boolean done = false;
		int amountRead = 0;
		char[] buffer = new char[1024];
		while (!done) {
			amountRead = reader.read(buffer);
			if (amountRead <= 0) {
				done = true;
			} else {
				writer.write(buffer, 0, amountRead);
			}
		}
	}

	/**
	 * Returns the charset named in the content type, or UTF-8 if there is none.
	 */
	protected String getCharsetFromContentType(String contentType) {
		String charset = "UTF-8";
		if (contentType == null) {
			return charset;
		}
		// Everything after "charset=" up to the next ";" becomes the charset, trimmed and unquoted. For
		// example, "text/html; charset=ISO-8859-1" gives "ISO-8859-1". With index > 0, a string
		// that starts with "charset=" keeps the UTF-8 default.
		int index = contentType.indexOf("charset=");
		if (index > 0) {
			charset = contentType.substring(index + "charset=".length());
			int end = charset.indexOf(';');
			if (end >= 0) {
				charset = charset.substring(0, end);
			}
			charset = charset.trim();
			if (charset.length() > 1 && charset.startsWith("\"") && charset.endsWith("\"")) {
				charset = charset.substring(1, charset.length() - 1);
			}
		}
		return charset;
	}

	/**
	 * Stores on the request an annotation stream containing a form that
	 * submits to the given action URL.
	 *
	 * @param request
	 * @param response
	 * @param actionUrl
	 */
	static void generateHomeButton(PortletRequest request, RenderResponse response, String actionUrl) {
		String methodName = "StrutsViewStaticCommand.generateHomeButton";

		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
		}

		if (actionUrl != null) {
			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "we have an actionURI");
			}

	// The action URL carries a fixed spf_ActionName and, below, the encoded Struts action as
	// spf_strutsAction.
	PortletURL portletURI = response.createActionURL();
	portletURI.setParameter("spf_ActionName","spf_ActionListener");
	portletURI.toString();
	actionUrl = BaseImplUtil.encode(actionUrl, request);
	portletURI.setParameter("spf_strutsAction", actionUrl);
	String portletURIStr = portletURI.toString();

			//
			// Formulate the string that represents the link.
			//

      Locale locale = request.getLocale();
      String homeText = null;
      ResourceBundle localeBundle = null;

      // The button text comes from "link.home" in bundle "nls.engine" for the request locale. A
      // missing bundle or key is only logged.
      try {
         localeBundle = ResourceBundle.getBundle("nls.engine", locale);
         homeText = localeBundle.getString("link.home");
      }
      catch (MissingResourceException mre) {
         if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)) {
            s_traceLogger.text(
               WpsStrutsTraceLogger.ERROR,
               methodName,
               "Did not find translated text for \"link.home\"",
               mre);
         }
      }
      catch (Exception ex) {
         if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)) {
            s_traceLogger.text(
               WpsStrutsTraceLogger.ERROR,
               methodName,
               "Did not find resource bundle \"nls.engine\"",
               ex);
         }
      }

      // Falls back to "home" when the lookup failed for any reason.
      if (homeText == null) {
         homeText = "home";
      }

			// The markup is a single submit button that posts to the portlet action URL.
			StringBuffer annBuffer = new StringBuffer();
			annBuffer.append("<form method=\"post\" action=\"");
			annBuffer.append(portletURIStr);
			annBuffer.append("\">");
			annBuffer.append("<input type=\"submit\" value=\"");
      annBuffer.append(homeText);
      annBuffer.append("\">");
			annBuffer.append("</input>");
			annBuffer.append("</form>");
			String annotation = annBuffer.toString();

			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, annotation);
			}

			// getBytes uses the platform default charset. The stream is passed on through the
			// "TranscodingFilterAnnotationStream" request attribute instead of being written to
			// the response here.
			InputStream annotationStream = new ByteArrayInputStream(annotation.getBytes());

			//
			// Add the annotation that will add the home button.
			//
			request.setAttribute(
				"TranscodingFilterAnnotationStream",
				annotationStream
			);
		}

		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
		}

	}

	/**
	 * Returns the URL for the home button, from the home forward or
	 * from the value remembered in the session.
	 */
	static String getHomeButtonUrl(PortletRequest request) {
		String methodName = "getHomeButtonUrl";

		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
		}

		String actionUrl = null;
		PortletSession session = request.getPortletSession();
    Enumeration e = request.getAttributeNames();
    while(e.hasMoreElements()) {
      String name = (String)e.nextElement();
			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, name + " == " + request.getAttribute(name));
			}
    }

		// A mapping instance on the request means this render follows a Struts action. The
		// remembered home URL is then dropped, so a home forward from an earlier action is not
		// reused.
		ActionMapping actionMapping = (ActionMapping) request.getAttribute("org.apache.struts.action.mapping.instance");

		//
		// If the user entered this portlet doing something other
		// than rendering the current page again, reset the attributes.
		//
		if (actionMapping != null) {
			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "actionMapping != null");
			}
			if (session != null) {
				if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
					s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "session != null");
				}
				session.removeAttribute(HOME_PATH);
			}
		}

		// The "homeFromStatic" forward wins over the session value. When it is found, it is stored
		// in the session for later renders that have no such forward. The session is written only
		// when the value changes.
		actionUrl = WpsStrutsUtil.findForward(request, HOME_FORWARD_NAME);
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "actionUrl is " + actionUrl);
		}
		// Without a session nothing is remembered, and the result comes from the forward alone,
		// possibly null.
		if (session != null) {
			if (actionUrl == null) {
				//
				// See if HOME_PATH has a value.
				//
				actionUrl = (String)session.getAttribute(HOME_PATH);

				if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
					s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "actionUrl was null, setting to " + actionUrl);
				}
			} else {
				String currentActionUrl = (String)session.getAttribute(HOME_PATH);
				if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
					s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "currentActionUrl is " + currentActionUrl);
				}
				if (!actionUrl.equals(currentActionUrl)) {
					session.setAttribute(HOME_PATH, actionUrl);
				}
			}
		}

		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
		}

		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
		}

		return actionUrl;
	}

	/**
	 * Adds attributeName to the list of attributes to save and restore.
	 *
	 * @param attributeName the name of the attribute to save and restore.
	 */
	public static void addAttributeNameToSave (String attributeName) {
		// The list is static and shared by all instances, so additions are synchronized on it. The
		// static initializer registers the module, message, error and URI attribute names.
		synchronized (StrutsViewStaticCommand.s_staticCommandAttributeNames) {
			StrutsViewCommand.addAttribute(attributeName, (ArrayList)StrutsViewStaticCommand.s_staticCommandAttributeNames);
		}
	}

	/**
	 * Override to save StrutsViewStaticCommand-specific attributes.
	 *
	 * @param request the request to populate.
	 * @param executionContext ViewCommandExecutionContext object with which we can communicate
	 *        with the Controller.
	 */
	public void saveAttributes (PortletRequest request, ViewCommandExecutionContext executionContext) {
		String methodName = "StrutsViewStaticCommand.saveAttributes";

		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
		}

		super.saveAttributes (request, executionContext);
		// The superclass attributes are saved first, then the names registered through
		// addAttributeNameToSave.
		this.saveAttributes(request, executionContext, (ArrayList)StrutsViewStaticCommand.s_staticCommandAttributeNames, new ArrayList());

		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
		}
	}

    /**
     * Appends a trailing slash to an "http://" URL that has no path.
     *
     * @param path the path of the incoming request
     * @return the consumable modified path
     */
    public String fixupAbsolutePath(String path) {
        String result = path;
        if (path != null && path.startsWith("http://")) {
            if (path.indexOf("/", "http://".length()) < 0) {
                result += "/";
            }
        }

        return result;

    }

	/**
	 * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			// A missing class surfaces as NoClassDefFoundError, an unchecked Error. This lets the
			// static field initializers and executeCommand call this method without a try block.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
