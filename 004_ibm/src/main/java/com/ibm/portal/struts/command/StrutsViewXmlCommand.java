package com.ibm.portal.struts.command;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.struts.util.MessageResources;

/**
 * Action Command executed within the framework for the purpose of processing Struts Actions
 * for a given XML request target and stylesheet.
 */
public class StrutsViewXmlCommand extends StrutsViewCommand
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-B88, (C) Copyright Example Corp. 2002 - All Rights reserved.";

    // Translatable message resources
    protected static MessageResources messages = WpsStrutsUtil.getSPFDefaultMessageResources();

    private static final String DEFAULT_HOME_ACTION = "/home";

    private String m_xmlURI;
    private String m_xslURI;
    private String m_homeAction = "";
    private String m_homeActionImage = null;
    private String m_homeActionText = "";

    /**
     * cachedClass is declared below without an initializer, so the value assigned here is not
     * overwritten.
     */
    private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger( StrutsViewXmlCommand.cachedClass == null ? ( StrutsViewXmlCommand.cachedClass = classForName( "com.ibm.portal.struts.command.StrutsViewXmlCommand" ) ) : StrutsViewXmlCommand.cachedClass );

    // Cached class object of this class
    static Class cachedClass;

    /**
     * Construct a view command for the specified XML target uri.
     * @param  xmlURI            targeted XML URI
     * @param  request           portlet request
     * @param  executionContext  ViewCommandExecutionContext for performing operations
     */
    public StrutsViewXmlCommand(String xmlURI, PortletRequest request, ViewCommandExecutionContext executionContext)
    {
        super(request);
        m_xmlURI = xmlURI;

        // m_xslURI is never null; a missing stylesheet attribute becomes an empty string.
        String stylesheetUri = (String)request.getAttribute("wps_struts_stylesheet_uri");
        if  (s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ))
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE, "createCommand", "Stylesheet URI found is " + stylesheetUri );
        if ( stylesheetUri != null )
        {
            m_xslURI = stylesheetUri;
        } else {
            m_xslURI = "";
        }
        // m_homeAction stays "" when the attribute is absent.
        String homeAction = (String)request.getAttribute("wps_struts_stylesheet_homeAction");
        if ( homeAction != null )
            m_homeAction = homeAction;

        // Unlike the text fields, the image stays null when the attribute is absent.
        String homeActionImage = (String)request.getAttribute("wps_struts_stylesheet_homeActionImage");
        if ( homeActionImage != null )
            m_homeActionImage = homeActionImage;

        String homeActionText = (String)request.getAttribute("wps_struts_stylesheet_homeActionText");
        if ( homeActionText != null )
        {
            m_homeActionText = homeActionText;
            // This local shadows the static messages field. It holds the request's Struts
            // resources, which are used only in this branch.
            MessageResources messages = (MessageResources) (request.getAttribute("org.apache.struts.action.MESSAGE"));

            // If Struts message resources are available, look up the message text
            if ( messages != null )
            {
                // The attribute value is treated as a message key. If the lookup returns null, the
                // raw attribute value set above is kept.
                homeActionText = messages.getMessage( homeActionText );
                if ( homeActionText != null )
                    m_homeActionText = homeActionText; 
            }

        }
        else
        {
            // Retrieve the Locale object from the request
            Locale locale = request.getLocale();

            // Retrieve the home action text ( Mini Home link ) from the global resources
            String homeText = null;

            // Without a homeActionText attribute, the text comes from bundle "nls.engine", key
            // "link.home", for the request locale. Any failure is logged, and the fallback below
            // applies.
            ResourceBundle localeBundle = null;
            try {
                localeBundle = ResourceBundle.getBundle( "nls.engine", locale );
                homeText = localeBundle.getString("link.home");
            } catch (MissingResourceException mre)
            {
                // Not properly translated, log it
                if  (s_traceLogger.isLogging( WpsStrutsTraceLogger.ERROR ))
                s_traceLogger.text( WpsStrutsTraceLogger.ERROR, "constructor", messages.getMessage("error.translated.text", "\"link.home\""), mre );
            } catch ( Exception ex )
            {
                // Not translated, log it
                if  (s_traceLogger.isLogging( WpsStrutsTraceLogger.ERROR ))
                s_traceLogger.text( WpsStrutsTraceLogger.ERROR, "constructor", messages.getMessage("error.translated.text", "\"nls.engine\""), ex );
            } 

            // homeText is null only when one of the exceptions above was caught.
            if(null == homeText )
            {
                homeText = "home";
            }

            // Set the Home link to the localized text system view
            m_homeActionText = homeText;
        }
    }

    /**
     * Execute an action for the target referenced via the specified request parameters
     * @param  request           portlet request
     * @param  response          portlet response
     * @param  executionContext  ViewCommandExecutionContext for performing operations
     * @exception PortletException request handling exception
     */
    public void execute(RenderRequest request, RenderResponse response, ViewCommandExecutionContext executionContext) throws PortletException
    {
        final String methodName = "StrutsViewXMLCommand.execute";

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
           s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );

        // Allow parent class to perform its required execute operation
        super.execute(request, response, executionContext);

        // The XML document goes out through its stylesheet, when it has one.
        Source xml = null;
        Source xsl = null;
        try
        {
            xml = getSource(m_xmlURI, executionContext);
            TransformerFactory factory = TransformerFactory.newInstance();
            if (m_xslURI.length() != 0)
                xsl = getSource(m_xslURI, executionContext);
            Transformer transformer = xsl == null
                    ? factory.newTransformer()
                    : factory.newTransformer(xsl);
            transformer.transform(xml, new StreamResult(response.getWriter()));
        }
        catch (Exception ex)
        {
            if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.ERROR ) )
               s_traceLogger.text( WpsStrutsTraceLogger.ERROR, methodName, messages.getMessage("error.executing.command"), ex );
            StrutsViewCommand command = WpsStrutsUtil.processException(ex, request, response, executionContext);
            if (command != null)
            {
                command.saveCommand(request, response);
                command.execute(request, response, executionContext);
            }
        }
        finally
        {
            closeSource(xml);
            closeSource(xsl);
        }

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
           s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
    }

    /** A document given by URL, or by a path in the web application. */
    private static Source getSource(String uri, ViewCommandExecutionContext executionContext) throws IOException
    {
        try
        {
            URL url = new URL(uri);
            return new StreamSource(url.openStream(), uri);
        }
        catch (MalformedURLException e)
        {
            String path = WpsStrutsUtil.getContextRelativePath(executionContext.getServletContext(), uri);
            InputStream in = executionContext.getPortletContext().getResourceAsStream(path);
            if (in == null)
            {
                throw new FileNotFoundException(messages.getMessage("error.include.uri", path));
            }
            return new StreamSource(in);
        }
    }

    /** Closes the input stream of a stream source, if it has one. */
    private static void closeSource(Source source)
    {
        if (source instanceof StreamSource)
        {
            InputStream in = ((StreamSource) source).getInputStream();
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    // nothing more to do
                }
            }
        }
    }

    // Convenience method to cache classes
    static Class classForName(String className)
    {
       try
       {
          return Class.forName(className);
       }
       catch(ClassNotFoundException e)
       {
          throw new NoClassDefFoundError( e.getMessage() );
       }
    }
}
