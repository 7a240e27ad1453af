package com.ibm.portal.struts.command;

import com.ibm.wps.shared.struts.transcoding.urlrewriting.IOSupport;
import com.ibm.wps.struts.pluto.base.BufferedResponseWrapper;
import com.ibm.wps.struts.pluto.base.BufferedResponseWrapperFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class for Struts command objects hosted by a Struts portlet that use filters (such as transcoding filters).
 */
public abstract class StrutsFilteredViewCommand extends StrutsViewCommand {

    /** used for logging fine/debug level traces */
    private static Log s_traceLogger = LogFactory.getLog(
                                     StrutsFilteredViewCommand.strutsFilteredViewCommandClass == null ?
            (StrutsFilteredViewCommand.strutsFilteredViewCommandClass = classForName("com.ibm.portal.struts.command.StrutsFilteredViewCommand"))
                                     : StrutsFilteredViewCommand.strutsFilteredViewCommandClass);


	/**
	 * Filled on first use by the s_traceLogger initializer.
	 */
	static Class strutsFilteredViewCommandClass;

    protected  Class wpsStrutsTranscodingRequestWrapper = null;
    
    public StrutsFilteredViewCommand(PortletRequest request)
    {
        super( request );
		try {
			// Looked up by the bare name, with no package; if it is not found, the field stays
			// null.
			wpsStrutsTranscodingRequestWrapper = Class.forName("WpsStrutsTranscodingRequestWrapper");
		}
		catch ( ClassNotFoundException cnfe ) {
            if (isDebugOn())
                trace("constructor", "Class WpsStrutsTranscodingRequestWrapper is not available, leaving null");
		}
    }

    /**
     * Executes the Struts Command and transcodes the result if required.
     *
     * @param request RenderRequest
     * @param response RenderResponse
     * @param ctx ViewCommandExecutionContext
     */
    public void execute( RenderRequest request, RenderResponse response, ViewCommandExecutionContext ctx )
        throws PortletException {
        
        String methodName = "execute";
        if ( isDebugOn() ) {
            s_traceLogger.trace("enter " + methodName );
        }
        
        // The command writes into a buffer so its output can be transcoded before it reaches the
        // real response.
        BufferedResponseWrapper bufferedResponse = BufferedResponseWrapperFactory.getInstance().createResponseWrapper( response );
        executeCommand( request, bufferedResponse, ctx );
        
        // Pass the buffered output through the transcoding service (if available) and
        // write it, followed by any annotation stream, to the real response.
        try {
            // Flushed before the buffer is read back so all of the command's output is included.
            bufferedResponse.flushBuffer();
            // Removed after reading so the annotation is written only once. It is appended after
            // the transcoded output and is not itself transcoded.
            InputStream annotation = (InputStream)request.getAttribute( "TranscodingFilterAnnotationStream" );
            request.removeAttribute( "TranscodingFilterAnnotationStream" );   
			ServiceStub s = new ServiceStub();
			InputStream newIS = s.transcode(request, response, bufferedResponse.getInputStream());
			// Transcoded output is decoded with the response encoding, while the annotation uses
			// the platform default charset.
			Reader r = new InputStreamReader( newIS, response.getCharacterEncoding() );
			IOSupport.writeReaderToWriter( r, response.getWriter() );
            if ( annotation != null ) {
                Reader ra = new InputStreamReader( annotation );
                IOSupport.writeReaderToWriter( ra, response.getWriter() );
            }
        }
        catch (IOException e) {
            // I/O errors are logged, not rethrown, and part of the output may already have been
            // written. A PortletException from executeCommand propagates before anything is
            // written.
            s_traceLogger.error(new StringBuffer().append(methodName).append(" - Error while transcoding").toString(), e);
        }
    }

    /** 
     * Trace tracing information about the specified method
     * @param methodName the name of the calling method
     * @param message the message to trace
     */
    protected void trace( String methodName, String message ) {
        s_traceLogger.trace( new StringBuffer().append( methodName ).append( " - " ).append( message ).toString() );
    }

    /**
     * Returns true if debug/fine traces are enabled
     */
    protected boolean isDebugOn() {
        return s_traceLogger.isTraceEnabled();
    }

    /**
     * Executes the specified command.
     *
     * @exception PortletException Error while executing the command.
     */
    protected abstract void executeCommand( RenderRequest request, RenderResponse response, ViewCommandExecutionContext ctx ) throws PortletException;
    
    /**
     * Turns a missing class into an Error for use in the static initializer.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
