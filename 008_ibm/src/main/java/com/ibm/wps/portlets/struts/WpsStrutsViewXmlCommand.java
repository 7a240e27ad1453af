/*
 * Renders an XML document inside a portlet and sets things up so the portal transcoding filter
 * applies an XSL stylesheet to it. The constructor captures the XML URI and reads request
 * attributes for the stylesheet and an optional home button (action, text, image). It translates
 * the home text when it can. executeCommand loads the XML in one of two ways. A URL is fetched
 * through the ContentAccessService for http/https, or opened directly for other protocols. A
 * portlet-relative path is read from disk under WEB-INF, or included through the dispatcher
 * otherwise. Loaded content is copied to the response writer, and request attributes tell the
 * filter the XSL location and home-button preferences before it is configured.
 */
package com.ibm.wps.portlets.struts;

import com.ibm.wps.portlet.filters.DefaultTranscodingFilterEnabler;
import com.ibm.wps.portlet.filters.ITranscodingFilterEnabler;
import com.ibm.wps.portlet.filters.TranscodingFilterConfigurator;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.portlets.struts.plugins.ViewCommandFactory;
import com.ibm.wps.struts.base.BaseImplUtil;
import com.ibm.wps.struts.base.SimpleActionUtil;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.service.ContentAccessService;
import org.apache.struts.util.MessageResources;

/**
 * View command that takes an XSL URI and XML URI and 
 * processes them by using the system transcoding methods.
 */
public class WpsStrutsViewXmlCommand extends WpsStrutsFilteredViewCommand
{
    //=====================================================================
    // [S] Constants
    //=====================================================================
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor, 5724-B88, " +
        "(C) Copyright Example Vendor Corp. 2002 - All Rights reserved.";

    /** Used to access message resources */
    protected static MessageResources messages =
        WpsStrutsUtil.getSPFDefaultMessageResources();

    /** Interface to transcoding stylesheet filter plugin */
    private static ITranscodingFilterEnabler s_transcodingEnabler =
        new DefaultTranscodingFilterEnabler();

    //=====================================================================
    // [E] Constants
    //=====================================================================

    private static final String DEFAULT_HOME_ACTION = "/home";


    /** 
     * URI for source XML 
     */
    private String m_xmlURI;

    /** 
     * URI for XSL 
     */
    private String m_xslURI;

    /**
     * Home button action
     */
    private String m_homeAction = "";

    /**
     * Home button action text
     */
    private String m_homeActionText = "";

    /**
     * Home button action image 
     */
    private String m_homeActionImage = null;
    
    /**
     * Trace logger
     */
    private static WpsStrutsTraceLogger s_traceLogger =
        new WpsStrutsTraceLogger(WpsStrutsViewXmlCommand.class);

    /**
     * Constructor.  Saves initialization variables.
     * @param xmlURI the URI for the XML page corresponding to this
     * view command
     * @param request  the HTTP request that initiated the view command
     * @param context view command context
     */
    public WpsStrutsViewXmlCommand(
        String xmlURI,
        HttpServletRequest request,
        ViewCommandExecutionContext context)
    {
        super(request);

        // Kept exactly as given; executeCommand decides whether it is a URL or a portlet-relative
        // path by trying to parse it with java.net.URL.
        m_xmlURI = xmlURI;

        // The stylesheet URI comes only from this request attribute. If it is absent, m_xslURI
        // becomes "", so it is never null. executeCommand then sets no XSL for the transcoding
        // filter.
        String xslURI =
            (String) request.getAttribute("wps_struts_stylesheet_uri");
        if (isDebugOn())
        {
            trace("createCommand", "Stylesheet URI found is " + xslURI);
        }

        if (xslURI != null)
        {
            m_xslURI = xslURI;
        }
        else
        {
            m_xslURI = "";
        }
        
        // Home button attributes are optional. When absent, m_homeAction stays "" and is looked up
        // from the request at execution time. m_homeActionImage stays null, which leaves the image
        // out of the filter preferences.
        String homeAction =
            (String)request.getAttribute("wps_struts_stylesheet_homeAction");
        if (homeAction != null)
            m_homeAction = homeAction;
        
        String homeActionImage =
            (String)request.getAttribute("wps_struts_stylesheet_homeActionImage");
        if (homeActionImage != null)
            m_homeActionImage = homeActionImage;
        
        String homeActionText =
            (String)request.getAttribute("wps_struts_stylesheet_homeActionText");
        if (homeActionText != null)
        {
            m_homeActionText = homeActionText;
            // A configured home text is used as a message key in the Struts message resources
            // stored on the request. If those resources are absent or getMessage returns null, the
            // raw attribute value stays as the text.
            MessageResources frameworkResources =
                (MessageResources)request.getAttribute("org.apache.struts.action.MESSAGE");
            if (frameworkResources != null)
            {
                String translatedText = 
                    frameworkResources.getMessage(homeActionText);
                if (translatedText != null)
                {
                    m_homeActionText = translatedText;
                }
            }
        }
        else
        /*
         * If no text is configured, see if we can translate some text ourselves.
         */
        {
            String text = null;
            
            // Looks up link.home in the nls.engine bundle for the request locale. A
            // MissingResourceException, for a missing bundle or key, is logged with the key name;
            // any other exception is logged with the bundle name. In both cases text stays null.
            Locale userLocale = request.getLocale();
            
            ResourceBundle bundle = null;
            try
            {
                bundle = ResourceBundle.getBundle("nls.engine", userLocale);
                text = bundle.getString("link.home");
            }
            catch (MissingResourceException mre)
            {
                if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR))
                {
                    String msg = 
                        messages.getMessage("error.translated.text", "\"link.home\"");
                        
                    s_traceLogger.text(  
                        WpsStrutsTraceLogger.ERROR,
                        "constructor",
                        msg,
                        mre);
                
                }
            }
            catch (Exception e)
            {
                if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR))
                {
                    String msg = 
                        messages.getMessage("error.translated.text", "\"nls.engine\"");
                        
                    s_traceLogger.text(  
                        WpsStrutsTraceLogger.ERROR,
                        "constructor",
                        msg,
                        e);
                }
            }
            
            // Last fallback, so the home button always has a label: the literal string home.
            if (text == null)
            {
            	text = "home";
            }
            
            m_homeActionText = text;
        }
    }

    /**
     * Execute method executes this command.  This will cause content to
     * be written to the response output stream.
     * @param request portlet request
     * @param response portlet response
     * @param context view command context
     */
    @Override
    protected void executeCommand(
        PortletRequest request,
        PortletResponse response, ViewCommandExecutionContext context)
    {
        String methodName = "WpsStrutsViewXMLCommand.execute";

        if (isDebugOn())
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }

        try
        {
            // An empty action here means no home action attribute was set, so
            // WpsStrutsViewStaticCommand.getHomeButtonUrl is asked for one from this request. If
            // it returns null, the action stays empty and no home-button preferences are set
            // below.
            if (m_homeAction.length() == 0)
            {
                String strutsUrl =
                    WpsStrutsViewStaticCommand.getHomeButtonUrl(request);
                if (strutsUrl != null)
                {
                    m_homeAction = strutsUrl;
                }
            }
                
                
            ServletContext servletContext = context.getServletContext();

			PortletContext portletContext = context.getPortletContext();

            // new URL succeeds only for a string with a protocol Java recognises, e.g.
            // file:/view.xsl, which leaves xslPath null. A plain path such as /xsl/view.xsl throws
            // MalformedURLException and becomes xslPath. Because m_xslURI is never null, an absent
            // stylesheet gives xslPath equal to "".
            URL xslURL = null;
            String xslPath = null;
            try
            {
                xslURL = new URL(m_xslURI);
            }
            catch (Exception e)
            {
                xslPath = m_xslURI;
            }

            // The same test on the XML URI selects which of the two loading branches below runs.
            URL xmlURL = null;
            String xmlPath = null;
            try
            {
                xmlURL = new URL(m_xmlURI);
            }
            catch (Exception e)
            {
                xmlPath = m_xmlURI;
            }

            String path = null;
            InputStream contentInput = null;
            if (xmlURL != null)
            {
                // HTTP content is fetched through the content access service
                String urlText = m_xmlURI.toLowerCase();
                if (urlText.startsWith("http:")
                    || urlText.startsWith("https:"))
                {
					// fetch remote content
					ContentAccessService cas = (ContentAccessService)portletContext.getService(ContentAccessService.class);
					// The returned stream is copied to the response below and closed in the
					// finally block. path becomes the full URL, which is what the transcoding
					// filter is configured with.
					contentInput = cas.getInputStream(m_xmlURI, request, response);
                    path = m_xmlURI;
                }
                else
                {
                    if (isDebugOn())
                    {
                        trace("execute", "Loading XML file from stream from " + xmlURL);
                    }
                    // Any other recognised protocol, for example file:, is opened directly with
                    // URL.openStream.
                    contentInput = xmlURL.openStream();
                    path = m_xmlURI;
                }
            }
            else
            {   
                // an XML URI that is not a URL is treated as a
                // portlet-relative path
                path = xmlPath;
                // With an include path configured, findFile searches it using the request and the
                // mode mappings; the result is then made context-relative.
                if (WpsStrutsUtil.isIncludePathSet())
                {
                    path =
                        BaseImplUtil.findFile(
                            path,
                            request,
                            servletContext,
                            WpsStrutsUtil.getParsedIncludePath(),
                            WpsStrutsUtil.getModeMappings());
                }

                path =
                    WpsStrutsUtil.getContextRelativePath(servletContext, path);

                if (isDebugOn())
                {
                    trace("execute", "path determined is " + path);
                }

                // The prefix test is case-insensitive. Files under WEB-INF are read from disk
                // through getRealPath and copied to the writer below. Any other path is included
                // through the portlet request dispatcher, which writes its output itself and
                // leaves contentInput null, so the copy step is skipped.
                if (path.toUpperCase().startsWith("/WEB-INF/"))
                {
                    if (isDebugOn())
                    {
                        trace(
                            "execute",
                            "Attempting to read XML file directly because in WEB-INF directory");
                    }
                    contentInput =
                        new FileInputStream(
                            servletContext.getRealPath(path));
                }
                else
                {
                    RequestDispatcher rd =
                        portletContext.getRequestDispatcher(path);

                    // With no dispatcher for the path, the module's ViewCommandFactory builds an
                    // error view command with status 400 (SC_BAD_REQUEST). It is saved on the
                    // request and executed in place of the content.
                    if (rd == null)
                    {
                        String msg =
                            messages.getMessage(
                                "error.request.dispatcher",
                                path);

                        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR))
                        {
                            s_traceLogger.text(
                                WpsStrutsTraceLogger.ERROR,
                                "execute",
                                msg);
                        }

                        ErrorResponseInfo info =
                            new ErrorResponseInfo(
                                HttpServletResponse.SC_BAD_REQUEST,
                                messages.getMessage("error.include.uri", path));

                        WpsStrutsViewCommand command =
                            ViewCommandFactory.getFactory(context).createCommand(
                                info,
                                request,
                                context);

                        command.saveCommand(request);

                        command.execute(request, response,context);
                    }
                    else
                    {
                        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR))
                        {
                            s_traceLogger.text(
                                WpsStrutsTraceLogger.ERROR,
                                methodName,
                                messages.getMessage(
                                    "request.dispatcher.include",
                                    path));
                        }

                        rd.include(request, response);
                    }
                }

                // path is recomputed from the unresolved xmlPath, so the filter is configured with
                // the context-relative form of the configured URI rather than the include-path
                // match found above.
                path = WpsStrutsUtil.getContextRelativePath(servletContext, xmlPath);
            }

            if (contentInput != null)
            {
                // Write the source XML
                if (isDebugOn())
                {
                    trace(methodName, "contentInput is not null");
                    trace(methodName, "response class name is "+response.getClass().getName());
                }
                
                try
                {
                  PrintWriter pw = response.getWriter();
                  
                  // Create a UTF-8 reader for the input stream
                  Reader reader = new InputStreamReader(contentInput, "UTF-8");
    
                  // The stream is decoded as UTF-8 and copied in chunks of up to 2056 characters
                  // until read returns -1. The running total kept for tracing counts characters.
                  char[] buf = new char[2056];
                  int read = 0;
                  int bytecount = 0;
                  while ((read = reader.read(buf)) >= 0)
                  {
                      pw.write(buf, 0, read);
                      bytecount += read;
                  }
                  reader.close();
                  // The response writer is closed as soon as the copy finishes.
                  pw.close();
                  
                  if (isDebugOn())
                  {
                      trace(methodName, "read " + bytecount + " bytes of XML content");
                  }
                }
                catch (IllegalStateException e)
                {
                  /*
                   * Log the exception and throw an exception that can
                   * be handled.
                   */
                  if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR))
                  {
                      s_traceLogger.text(
                          WpsStrutsTraceLogger.ERROR,
                          methodName,
                          messages.getMessage("error.transcoding.not.configured", e.toString()));
                  }
                      
                  // The outer handler catches this type and replaces the output with the error
                  // view command returned by WpsStrutsUtil.processException.
                  throw new TranscodingNotConfiguredException();
                }
                finally
                {
                  try
                  {
                    // The input stream is closed even when the copy fails; an exception from close
                    // is ignored.
                    contentInput.close();
                  }
                  catch (Exception ignored)
                  {
                  }
                }
            }
            
            // Tell the transcoding filter where to find the XSL
            if (xslURL != null)
            {
	            // A URL stylesheet is passed as its string form, and a path stylesheet as a
	            // FileInputStream opened on its real path. An empty xslPath sets neither
	            // attribute, so the filter gets no XSL location from this command.
	            request.setAttribute("TranscodingFilterXSLURL", xslURL.toString());
                if (isDebugOn())
                {
                    trace(
                        methodName,
                        "XML command file found--configured XSL URL as " + xslURL.toString());
                }
            }
            else if (xslPath.length() > 0)
            {
	            request.setAttribute("TranscodingFilterXSLFile", new FileInputStream(servletContext.getRealPath(xslPath)));
                if (isDebugOn())
                {
                    trace(
                        methodName,
                        "XML command file found--configured XSL file as " + xslPath);
                }
            }
            
            
            if (m_homeAction.length() > 0)
            {
                // The home button URI carries the spf_ActionListener portlet action, with the
                // encoded Struts action as its spf_strutsAction parameter.
                PortletURI portletURI = response.createURI();
                SimpleActionUtil.addSimplePortletAction(
                    portletURI,
                    "spf_ActionListener");

                portletURI.addParameter(
                    "spf_strutsAction",
                    BaseImplUtil.encode(m_homeAction, request));
               
                // Home-button data reaches the filter as a preference map; the image entry is
                // added only when an image attribute was given. TranscodingFilterRewriteURLs is
                // set to the string false alongside it.
                HashMap prefs = new HashMap();
                prefs.put("homeButtonURI", portletURI.toString());
                prefs.put("homeButtonText", m_homeActionText);
                if (m_homeActionImage != null)
                    prefs.put("homeButtonImage", m_homeActionImage);
                request.setAttribute("TranscodingFilterPreferenceMap", prefs);
                request.setAttribute(
                        "TranscodingFilterRewriteURLs", "false");   
            }                    

            if (isDebugOn())
            {
                trace(
                    methodName,
                    "XML command file found--Configuring transcoding filter for " + path);
            }
            // Uses the enabler shared by all instances and the path chosen above: the full URL for
            // URL content, or the context-relative path otherwise.
            TranscodingFilterConfigurator xmlFilterConfigurator = new TranscodingFilterConfigurator(portletContext, s_transcodingEnabler);
            xmlFilterConfigurator.configureFilter(request, path);
      }
      catch (TranscodingNotConfiguredException tnce)
      {
          /*
           * Substitute an error command to be executed.
           */
          WpsStrutsViewCommand onError =
              WpsStrutsUtil.processException(tnce, request, response, context);
          // processException may return null, in which case nothing more is written. Any failure
          // while running the error command is swallowed.
          if (onError != null)
          {
              try
              {
                  onError.saveCommand(request);
                
                  onError.execute(request, response,context);
              }
              catch (Exception ignored)
              {
                  /*
                   * Nothing more can be done here.
                   */
              }
          }
      }
      catch (Exception e)
      {
        // log and continue
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR))
        {
            // Any other failure is logged at ERROR. No exception leaves
            // this method, and the response may be partly written.
            s_traceLogger.text(
                WpsStrutsTraceLogger.ERROR,
                methodName,
                "Exception executing command",
                e);
        }
    }
    if (isDebugOn())
    {
        trace(methodName, "exit");
    }
  }
  
  /**
   * Trace logger - non-static version.
   */
  @Override
  protected void trace(String methodName, String text)
  {
    // Writes at TRACE level through the static logger shared by all instances of this class.
    s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, text);
  }
  
  /**
   * Test to see if debug tracing has been turned on.
   */
  @Override
  protected boolean isDebugOn()
  {
    // Callers check this before building trace strings, so string concatenation is skipped when
    // TRACE is off.
    return s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
  }

}
