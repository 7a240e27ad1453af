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
 * Command class used to render an XML document with a stylesheet.
 */
public class StrutsViewXmlCommand extends StrutsViewCommand {
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme Corp., "
			+ "5724-B88, (C) Copyright Acme Corp. 2002 - All Rights reserved."; //$NON-NLS-1$

	/**
	 * Messages used on the execution.
	 */
	protected static MessageResources messages =
		WpsStrutsUtil.getSPFDefaultMessageResources();
	
	/**
	 * Default home action.
	 */
	private static final String DEFAULT_HOME_ACTION = "/home"; //$NON-NLS-1$

	/**
	 * The URI of the XML document.
	 */
	private String m_xmlURI;
    
    /**
     * The URI of the xsl file to be applied
     */
    private String m_xslURI;
    
    /**
     * The home action string. Default is ""
     */
    private String m_homeAction = "";
    
    /**
     * The home action image. Default is null.
     */
    private String m_homeActionImage = null;
    
    /**
     * The home action text. Default is ""
     */
    private String m_homeActionText = "";

	/**
	 * Cached class object of this class.
	 */
	static Class xmlCommandClass;

	/**
	 * Handles logging and tracing.
	 */
	private static WpsStrutsTraceLogger s_traceLogger =
		new WpsStrutsTraceLogger(xmlCommandClass == null
		? (xmlCommandClass =
			class$("com.ibm.portal.struts.command.StrutsViewXmlCommand"))
			: xmlCommandClass);
            
	/**
	 * Creates a new XML view command. 
	 * 
	 * @param uri The URI of the XML document.
	 * @param request The request.
	 * @param context The execution context for the command.
	 */
	public StrutsViewXmlCommand(String uri, PortletRequest request,
			ViewCommandExecutionContext context) {
		super(request);
		m_xmlURI = uri;
        // The stylesheet URI comes from a request attribute that is read once, when the command is
        // created.
        String stylesheetURI = (String)request.getAttribute("wps_struts_stylesheet_uri");
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)){            
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                    "createCommand", "Stylesheet URI found is "+stylesheetURI);   //$NON-NLS-1$    
        }
        // A missing stylesheet attribute leaves an empty string, so m_xslURI is never null.
        m_xslURI = (stylesheetURI != null) ? stylesheetURI : ""; //$NON-NLS-1$
        
        // Check if request has a home action string to override
        String action = (String)request.getAttribute("wps_struts_stylesheet_homeAction");
        // Without an override, the home action stays the empty string.
        if (action != null)
        {
            m_homeAction = action;    
        }
        
        // Now check if for image
        String actionImage = (String)request
            .getAttribute("wps_struts_stylesheet_homeActionImage");
        // Without an override, the image stays null, not empty.
        if (actionImage != null)
        {
            m_homeActionImage = actionImage;    
        }
        
        // Now check if for link to
        String actionText = (String)request
            .getAttribute("wps_struts_stylesheet_homeActionText");
        if (actionText != null)
        {
            m_homeActionText = actionText;
            
            // The given text is treated as a message key. If Struts message resources are on the
            // request and resolve the key, the resolved text replaces it. Otherwise the raw text
            // is used.
            MessageResources msg = (MessageResources)request.getAttribute(
                        "org.apache.struts.action.MESSAGE");
            if (msg != null){
                String altHomeText = msg.getMessage(m_homeActionText);    
                if (altHomeText != null){
                    m_homeActionText = altHomeText; 
                } 
            }    
        }
        else
        {
            // With no text given, the label is looked up under "link.home" in the "nls.engine"
            // bundle for the request locale.
            Locale locale2 = request.getLocale(); 
            String linkHome = null;  
            ResourceBundle engineBundle = null;
            // Find the value if bundle is translated.
            try {
                engineBundle = ResourceBundle.getBundle("nls.engine", locale2); //$NON-NLS-1$
                linkHome = engineBundle.getString("link.home"); //$NON-NLS-1$
            } catch (MissingResourceException mre){
                // A missing bundle or key is logged, and the label falls back to "home".
                if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)){         
                    
                    // Log message if linkHome value can not be retrieved from bundle.
                    s_traceLogger.text(WpsStrutsTraceLogger.ERROR,
                                        "constructor", messages.getMessage("error.translated.text", "\"link.home\""), //$NON-NLS-1$
                                        mre);
                    } 
            } catch (Exception ex){
                // Other failures, such as a NullPointerException from a null locale, are logged
                // the same way and also fall back to "home".
                if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)){         
                    
                    // Log message if engineBundle value can not be retrieved from given locale.
                    s_traceLogger.text(WpsStrutsTraceLogger.ERROR,
                                        "constructor", messages.getMessage("error.translated.text", "\"nls.engine\""), //$NON-NLS-1$
                                        ex);
                }
            }
            
            // use default if value is null.     
            if (linkHome == null)     //$NON-NLS-1$
               linkHome = "home";
            // On every path through this branch, m_homeActionText ends up non-null.
            m_homeActionText = linkHome;     
        }
	}
    

	/**
	 * executes the command by calling super.execute, then writes the XML document through its
	 * stylesheet, when it has one.
	 * 
	 * @throws PortletException
	 * @see com.ibm.portal.struts.command.IViewCommand#execute(
	 * javax.portlet.RenderRequest, javax.portlet.RenderResponse,
	 * com.ibm.portal.struts.command.ViewCommandExecutionContext)
	 */
	public void execute(RenderRequest request, RenderResponse response,
			ViewCommandExecutionContext context) throws PortletException {
		String methodName = "StrutsViewXMLCommand.execute";
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
		}

		super.execute(request, response, context);

		Source xml = null;
		Source xsl = null;
		try {
			xml = getSource(m_xmlURI, context);
			TransformerFactory factory = TransformerFactory.newInstance();
			if (m_xslURI.length() != 0)
				xsl = getSource(m_xslURI, context);
			Transformer transformer = xsl == null
					? factory.newTransformer()
					: factory.newTransformer(xsl);
			transformer.transform(xml, new StreamResult(response.getWriter()));
		} catch (Exception ex) {
			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR)) {
				s_traceLogger.text(WpsStrutsTraceLogger.ERROR, methodName,
						messages.getMessage("error.executing.command"), ex);
			}
			StrutsViewCommand command = WpsStrutsUtil.processException(ex, request, response, context);
			if (command != null) {
				command.saveCommand(request, response);
				command.execute(request, response, context);
			}
		} finally {
			closeSource(xml);
			closeSource(xsl);
		}

		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
		}
	}

	/**
	 * A document given by URL, or by a path in the web application.
	 */
	private static Source getSource(String uri, ViewCommandExecutionContext context) throws IOException {
		try {
			URL url = new URL(uri);
			return new StreamSource(url.openStream(), uri);
		} catch (MalformedURLException e) {
			String path = WpsStrutsUtil.getContextRelativePath(context.getServletContext(), uri);
			InputStream in = context.getPortletContext().getResourceAsStream(path);
			if (in == null) {
				throw new FileNotFoundException(messages.getMessage("error.include.uri", path));
			}
			return new StreamSource(in);
		}
	}

	/**
	 * Closes the input stream of a stream source, if it has one.
	 */
	private static void closeSource(Source source) {
		if (source instanceof StreamSource) {
			InputStream in = ((StreamSource) source).getInputStream();
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// nothing more to do
				}
			}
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
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}


}
