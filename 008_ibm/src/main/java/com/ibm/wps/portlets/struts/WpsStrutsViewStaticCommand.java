package com.ibm.wps.portlets.struts;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.portlets.struts.plugins.ViewCommandFactory;
import com.ibm.wps.struts.base.BaseImplUtil;
import com.ibm.wps.struts.base.SimpleActionUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.jetspeed.portlet.Client;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.service.ContentAccessService;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 *
 * View command that includes static content, either from the web application
 * or from a remote http(s) URL.
 */
public class WpsStrutsViewStaticCommand extends WpsStrutsFilteredViewCommand {
  private static final String COPYRIGHT =
      "Licensed Materials - Property of IBM, 5724-B88, (C) Copyright IBM Corp. 2002 - All Rights reserved.";

  protected static MessageResources messages =
      WpsStrutsUtil.getSPFDefaultMessageResources();

  /*
   * the name of the ActionForward used for "home"
   */
  public static final String HOME_FORWARD_NAME = "homeFromStatic";
  // the session attribute used to keep the home button uri
  private static final String HOME_PATH = "spf_static_home";

  private static List s_excludeFromClippingPatterns = null;

  private String m_uri;

  private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(WpsStrutsViewStaticCommand.class);

  /**
   * Construct a new WpsStrutsViewStaticCommand.
   *
   * @param   uri the uri of the static content
   *
   * @param   req the HttpServletRequest associated with this request.
   */
  public WpsStrutsViewStaticCommand(String uri, HttpServletRequest req) {
    super(req);
    m_uri = uri;
  }

  /**
   * Get the URI
   */
  public String getURI() {
    return m_uri;
  }

  /**
   * Execute the command.
   *
   * @param request PortletRequest containing the HttpServletRequest
   * @param response PortletResponse containing the HttpServletResponse
   *
   * @param context   ViewCommandExecutionContext containing the ServletContext
   *                  and PortletContext for this execution.
   */
  protected void executeCommand(PortletRequest request, PortletResponse response,
                                ViewCommandExecutionContext context) {

    String methodName = "executeCommand";
    String lcUri = m_uri.toLowerCase();
    try {
      if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
        s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "Need to include static content for URI: " + m_uri);
      }
      // Set before either branch, so the flag is on the request for both remote markup and locally
      // included content.
      request.setAttribute("TranscodingFilterRewriteURLs", "true");
      if (lcUri.startsWith("http:") || lcUri.startsWith("https:")) {
        try {
          // A malformed address throws here and lands in the generic catch below, which renders a
          // 400 error view instead of content.
          URL url = new URL(m_uri);
          if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "invoking content access service");
          }
          PortletContext sb = context.getPortletContext();
          ContentAccessService contentAccessService = (ContentAccessService) sb.getService(ContentAccessService.class);
          String html = contentAccessService.getMarkup(m_uri, request, response);
          PrintWriter writer = response.getWriter();
          writer.write(html);
          writer.close();
        }
        catch (IllegalStateException ise) {
          ise.printStackTrace();
          // Converted so the outer handler passes it to WpsStrutsUtil.processException; this catch
          // must stay ahead of the generic one, which would otherwise take the
          // IllegalStateException.
          throw new TranscodingNotConfiguredException();
        }
        catch (Exception mue) {
          if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)) {
            s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName, messages.getMessage("error.reading.static.content", m_uri), mue);
          }
          // The error command is saved on the request and executed at once, so its markup takes
          // the place of the static content in this response.
          ErrorResponseInfo e = new ErrorResponseInfo(HttpServletResponse.SC_BAD_REQUEST, messages.getMessage("error.include.uri", m_uri));
          WpsStrutsViewCommand command = ViewCommandFactory.getFactory(context).createCommand(e, request, context);
          command.saveCommand(request);
          command.execute(request, response, context);
        }
      }
      else {
        ServletContext servletContext = context.getServletContext();
        // Starts as the raw URI, is replaced by an include-path match if one is found, and is then
        // made context relative.
        String replaceSlash = m_uri;
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
          s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "m_uri is "+ m_uri);
        }

        // if an include path is configured, look for the
        // uri in all of the configured include paths
        if (WpsStrutsUtil.isIncludePathSet()) {
          // A null result keeps the raw URI.
          String found = BaseImplUtil.findFile(m_uri, request, servletContext,
                                               WpsStrutsUtil.getParsedIncludePath(),
                                               WpsStrutsUtil.getModeMappings());
          if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "path from BaseImplUtil.findFile is " + found);
          }

          if (found != null) {
            replaceSlash = found;
          }
        }

        // Applied to both the include-path match and the raw URI.
        replaceSlash = WpsStrutsUtil.getContextRelativePath(servletContext, replaceSlash);
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
          s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "path determined is "+ replaceSlash);
        }

        PortletContext pc = context.getPortletContext();
        RequestDispatcher includeDispatcher = pc.getRequestDispatcher(replaceSlash);
        // Without a dispatcher the path cannot be included, so a 400 error view is rendered under
        // the resolved path.
        if (includeDispatcher == null) {
          // log an error and render an error response instead
          if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)) {
            s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName, messages.getMessage("error.request.dispatcher", replaceSlash));
          }
          ErrorResponseInfo e = new ErrorResponseInfo(HttpServletResponse.SC_BAD_REQUEST, messages.getMessage("error.include.uri", replaceSlash));
          WpsStrutsViewCommand command = ViewCommandFactory.getFactory(context).createCommand(e, request, context);
          command.saveCommand(request);
          command.execute(request, response, context);
        }
        else {
          if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "Including with RequestDispatcher from: " + replaceSlash);
          }
          includeDispatcher.include(request, response);
        }
      }

      // Runs after content or an error view has been written, for both branches; a null client
      // gets no home button.
      Client client = request.getClient();
      if (client != null) {
        String mime = client.getMimeType();

        // only html markup gets a home button
        if (mime.equals("text/html")) {

          // if there's a home action, setup a URL for it
          String actionURI = getHomeButtonUrl(request);
          // Null when neither a homeFromStatic forward nor a URL kept in the session is available.
          if (actionURI != null) {
            generateHomeButton(request, response, actionURI);
          }
        }
        else {
          if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
          s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "Not adding home button because mime type is "+ mime);
          }
        }
      }
    }
    catch (TranscodingNotConfiguredException tncEx) {
      // A null result renders nothing further; failures while rendering the returned view are
      // logged.
      WpsStrutsViewCommand viewCommand = WpsStrutsUtil.processException(tncEx, request, response, context);
      if (viewCommand != null) {
        try {
          viewCommand.saveCommand(request);
          viewCommand.execute(request, response, context);
        } catch (Exception e) {
          if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)) {
            s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName, messages.getMessage("error.executing.command"), e);
          }
        }
      }
    }
    catch (Exception e) {
      // Any other failure is only logged; the response keeps whatever was written before it.
      if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)) {
        s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName, messages.getMessage("error.executing.command"), e);
      }
    }
  }

  /**
   * Builds a post form whose action is a portlet URI for spf_ActionListener that carries the home
   * URL as spf_strutsAction. The form is handed to the request as an annotation stream rather than
   * written to the response. A null URL produces nothing.
   */
  static void generateHomeButton(PortletRequest request, PortletResponse response,
                                 String homeButtonUrl) {
    String methodName = "WpsStrutsViewStaticCommand.generateHomeButton";

    if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
        s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
    }

    // if there's a home action, setup a URL for it
    if (homeButtonUrl != null) {
      if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
        s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "we have an actionURI");
      }
      PortletURI uri = response.createURI();
      SimpleActionUtil.addSimplePortletAction(uri, "spf_ActionListener");

      // the URI is rendered once before the struts action parameter is added
      uri.toString();

      // so that we can find out incoming uri at the home action
      uri.addParameter("spf_strutsAction", BaseImplUtil.encode(homeButtonUrl, request));
      // From here on the value is the rendered portlet URI, not the forward path passed in.
      homeButtonUrl = uri.toString();

      // create an html form with a button using the home url
      String buttonLabel = null;
      Locale locale = request.getLocale();
      try {
        ResourceBundle resource = ResourceBundle.getBundle("nls.engine", locale);
        buttonLabel = resource.getString("link.home");
      }
      catch (MissingResourceException mre) {
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)) {
          s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName,
                      messages.getMessage("error.translated.text", "\"link.home\""), mre);
        }
      }
      catch (Exception e) {
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)) {
          s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName,
                      messages.getMessage("error.translated.text", "\"nls.engine\""), e);
      }
      }
      // Used when the bundle or its "link.home" key cannot be loaded.
      if (buttonLabel == null) {
        buttonLabel = "home";
      }

      StringBuffer form = new StringBuffer();
      form.append("<form method=\"post\" action=\"");
      form.append(request.getScheme());
      form.append("://");
      form.append(request.getServerName());
      form.append(":");
      form.append(request.getServerPort());
      form.append(homeButtonUrl);
      form.append("\">");
      form.append("<input type=\"submit\" value=\"");
      form.append(buttonLabel);
      form.append("\">");
      form.append("</input>");
      form.append("</form>");

      String formStr = form.toString();

      if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
        s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, formStr);
      }

      // hand the home button html to the transcoding filter as an annotation
      InputStream annotation = new ByteArrayInputStream(formStr.getBytes());
      request.setAttribute("TranscodingFilterAnnotationStream", annotation);

    }

    if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
        s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
    }
  }

  /**
   * check whether there's an action to go home.  If there is, persist it in
   * the portlet session; otherwise fall back to the one persisted earlier.
   * Note that the portlet's home action is configured
   * using the forward name "homeFromStatic".
   */
  static String getHomeButtonUrl(PortletRequest request) {
    String methodName = "getHomeButtonUrl";
    if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
        s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
    }

    String homeUrl = null;
    PortletSession session = request.getPortletSession();

    // see if there's an ActionMapping in scope.  If so, this
    // command should reset any home button associated with this session
    ActionMapping mapping = (ActionMapping) request.getAttribute("org.apache.struts.action.mapping.instance");
    // A mapping in scope means this request went through a Struts action, so the URL kept from an
    // earlier request is dropped first; a forward found below stores a fresh one.
    if (mapping != null && session != null) {
      session.removeAttribute(HOME_PATH);

    }

    String forwardName = HOME_FORWARD_NAME;

    // When this is null the session value is used; without a session the method returns null.
    homeUrl = WpsStrutsUtil.findForward(request, forwardName);

    if (session != null) {
      if (homeUrl == null) {
        homeUrl = (String) session.getAttribute(HOME_PATH);
      }
      else {
        String old = (String) session.getAttribute(HOME_PATH);
        // Written only when it differs from the stored value, so unchanged renders leave the
        // session untouched.
        if (!homeUrl.equals(old)) {
          session.setAttribute(HOME_PATH, homeUrl);
        }
      }
    }

    if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
        s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
    }
    return homeUrl;
  }

} // class WpsStrutsViewStaticCommand
