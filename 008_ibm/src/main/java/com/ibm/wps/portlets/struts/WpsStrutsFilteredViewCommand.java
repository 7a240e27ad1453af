package com.ibm.wps.portlets.struts;

import com.ibm.wps.portlet.filters.BufferedResponseWrapper;
import com.ibm.wps.portlet.filters.BufferedResponseWrapperFactory;
import com.ibm.wps.portlet.filters.ServiceStub;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.shared.struts.transcoding.urlrewriting.IOSupport;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.struts.util.MessageResources;

/**
 * Base view command for Struts portlets. It sends the output of executeCommand through transcoding
 * when no portlet filter already does so; subclasses supply executeCommand.
 */
public abstract class WpsStrutsFilteredViewCommand extends WpsStrutsViewCommand {

	private static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp, 5724-B88, " +
		"(C) Copyright Example Corp. 2002 - All Rights reserved.";
		
		
	protected static MessageResources messages = WpsStrutsUtil.getSPFDefaultMessageResources();

    private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(WpsStrutsFilteredViewCommand.class);
    
    public WpsStrutsFilteredViewCommand(HttpServletRequest request) {
        super(request);
        try {
            // The class is looked up by name so this command still loads without the filter
            // library. If it is absent the field stays null, and only the version attribute check
            // in inStrutsPortletFilterContext can detect a filter context.
            wpsStrutsTranscodingRequestWrapper = Class.forName("com.ibm.wps.portlet.filters.WpsStrutsTranscodingRequestWrapper");
        } catch(ClassNotFoundException e) { 
            if (isDebugOn()) trace("constructor", "Class WpsStrutsTranscodingRequestWrapper is not available, leaving null");
        }
    }

    /**
     * Stores the Class WpsStrutsTranscodingRequestWrapper, used in 
     * inStrutsPortletFilterContext() to recognize a transcoding request wrapper.
     */    
    protected Class wpsStrutsTranscodingRequestWrapper = null;
	
	
	/**
	 * Support for Non-Transcoding filter configurations.
	 *
     * There are two combinations.
     * 1. Portlet Filter is not being used.
     *    In this case we wrap the response ourselves.
     * 2. The Transcoding Filter is being used.
     *    The filter wraps the response for us so we don't.
     */    
     public void execute(PortletRequest request, PortletResponse response,
                         ViewCommandExecutionContext context) {

        String method = "execute";
        if (isDebugOn()) trace(method, "entry");
        
        // check if the transcoder is available to be used
        boolean transcoderAvailable = true;
        // The transcoder is probed on every execute; when BufferedResponseWrapper cannot be
        // loaded, the buffering branch below is never taken.
        try {
           Class.forName(
           "com.ibm.wps.portlet.filters.BufferedResponseWrapper");
        } catch (ClassNotFoundException e) {
            if (isDebugOn()) trace(method, "Couldn't find BufferedResponseWrapper.");
            transcoderAvailable = false;           
        }
        
        // The filter context is checked before transcoder availability: when a filter wraps the
        // request, it handles the output and the command writes straight to the response.
        if (inStrutsPortletFilterContext(request)) {
            if (isDebugOn())
                trace(method, "in a portlet filter context, or transcoding service not available");
            //
            // Transcoding filter being used: the filter handles the output.
            //
            executeCommand(request, response, context);
        } else if (!transcoderAvailable) {
            if (isWarnOn()) {
                s_traceLogger.text(WpsStrutsTraceLogger.WARN,
                                   method,
                                   messages.getMessage("warning.transcoding.filter.not.configured"));
            }
            // just deal with regular content
            executeCommand(request, response, context);
        } else {
            //
            // We have the transcoding service available, but we're not in 
            //		a WpsStrutsTranscodingRequestWrapper so either:
            //
            //      1) The portlet filter is not deployed correctly
            //  or  2) this portlet filter is not being used 
            //
            if (isDebugOn()) 
                trace(method, "in a non-portlet filter context");

            //non-portlet filter
            //
            // create bufferedResponseWrapper and pass along
            //
            BufferedResponseWrapper bufferedResponseWrapper = 
            		BufferedResponseWrapperFactory.getInstance().createResponseWrapper(response);
            // The command writes into the buffer, not the real response; nothing reaches the
            // client until the transcoded copy below.
            executeCommand(request, bufferedResponseWrapper, context);

            try {
                // take the annotation stream, if any, off the request before transcoding
                InputStream annotationStream = (InputStream)
                                                 request.getAttribute("TranscodingFilterAnnotationStream");
                request.removeAttribute("TranscodingFilterAnnotationStream");

                Reader reader; 
                InputStream contentInputStream = bufferedResponseWrapper.getInputStream();
                InputStream postProcessedInputStream = new ServiceStub().transcode(request, response, contentInputStream);
                
                // The transcoded bytes are decoded with the response's own character encoding so
                // the writer re-encodes them with the same charset.
                String encoding = response.getCharacterEncoding();
                reader = new InputStreamReader(postProcessedInputStream,encoding);
                PrintWriter responseWriter = response.getWriter();
                IOSupport.writeReaderToWriter(reader,
                                              responseWriter);
					
					
                // If the response was annotated, output that as well
                if (annotationStream != null) {
					// The annotation is written after the transcoded content, not passed through
					// transcode, and is decoded with the platform default charset rather than the
					// response encoding.
					reader = new InputStreamReader(annotationStream);
					responseWriter = response.getWriter();
					IOSupport.writeReaderToWriter(reader,
                                                  responseWriter);
                } // end if
            } catch (IOException e) {
                // An IOException is logged, not rethrown, and part of the content may already be
                // written to the response.
                s_traceLogger.text(WpsStrutsTraceLogger.ERROR,
                                   method,
                                   messages.getMessage("error.transcoding.ioexception"),
                                   e);
            } // end catch
        } // end else        
        
	}
	
	 /**
     *  Returns true if we are within a portlet filter: either the request is a
     *  WpsStrutsTranscodingRequestWrapper, or the request carries the struts
     *  portlet filter version attribute. In the latter case a warning about
     *  the filter chain is logged.
     */
    public boolean inStrutsPortletFilterContext(PortletRequest request) {

        boolean inPortletFilterContext = false;

        final String method = "inStrutsPortletFilterContext";

        if (isDebugOn()) trace(method, "entered: " + request);

        // This is an exact class match: a subclass of the wrapper, or another wrapper around it,
        // does not count.
        if (request.getClass() == wpsStrutsTranscodingRequestWrapper) {
            if (isDebugOn()) trace(method, "Request is a Transcoding RequestWrapper");
            inPortletFilterContext = true;
        } else if (request.getAttribute(
                           "com.ibm.wps.portlet.filters.PortalStrutsFilterVersion") != null) {
            /**
             *  We are within a portal filter. 
             *  The detail of the version of filter is not important for the portlet.
             */
            inPortletFilterContext = true;            

            // The warning names the portlet's FilterChain setting, which may be null when none is
            // configured.
            if (isWarnOn())
                s_traceLogger.text(WpsStrutsTraceLogger.WARN,
                                   method,
                                   messages.getMessage("warning.remove.filterchain",
                                                       request.getPortletSettings().getAttribute("FilterChain")));

        } // end if 

        return inPortletFilterContext;
    } // end inStrutsPortletFilterContext
    
    protected boolean isWarnOn() {
        return s_traceLogger.isLogging(WpsStrutsTraceLogger.WARN);
    }
        
    protected void trace(String method, String msg) {
        s_traceLogger.text(WpsStrutsTraceLogger.TRACE, method, msg);
    }
    
    protected boolean isDebugOn() {
        return s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
    }
    
    /**
     * Subclasses write their view to the given response, which may be a buffer rather than the
     * portlet response.
     */
    protected abstract void executeCommand(PortletRequest request, PortletResponse response, ViewCommandExecutionContext context);
}
