/*
 * Extends the Struts multipart request wrapper to change two answers for portlet requests: the
 * body length comes from the proxied request where possible, and a multipart content type is
 * hidden during the render phase. The static block probes once, per class load, for two optional
 * helpers. getContentLength then tries them in a fixed order: the BaseImplUtil helper first, then
 * the reflective Jetspeed proxied request, and finally the wrapped request's own length.
 */
package com.ibm.wps.standard.struts.portlet;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.struts.pluto.base.BaseImplUtil;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.upload.MultipartRequestWrapper;

/**
 * @see javax.servlet.http.HttpServletRequest
 */
public class WpsMultipartRequestWrapper extends MultipartRequestWrapper {
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor, (C) Copyright Example Vendor 2002 - All Rights reserved.";

    /**
     * Set to true only when the probe below finds BaseImplUtil.getProxiedContentLength, and once
     * true it makes getContentLength skip all other paths.
     */
    private static boolean s_useBaseGetContentLength = false;
    /**
     * Both stay null when the Jetspeed class or its method is absent, and getContentLength checks
     * each one before calling invoke.
     */
    private static Class s_portletRequestImpl_class = null;
    private static Method s_getProxiedHttpServletRequest = null;

    /**
     * This determines which implementation classes are available and thus which
     * method will be used to obtain the proxied content length.
     */
    static {
        try {
            Class base = Class.forName("com.ibm.wps.struts.pluto.base.BaseImplUtil");
            Class [] paramTypes = {
                HttpServletRequest.class
            };
            // The returned Method is discarded, because this lookup only tests that the method
            // exists; any exception leaves the flag false.
            base.getMethod("getProxiedContentLength", paramTypes);
            s_useBaseGetContentLength = true;
        } catch (Exception e) { }      

        try {
            s_portletRequestImpl_class = 
               Class.forName("org.apache.jetspeed.portletcontainer.PortletRequestImpl");
            Class [] ctParms = {};
            s_getProxiedHttpServletRequest = s_portletRequestImpl_class
               .getMethod("getProxiedHttpServletRequest", ctParms);
        } catch (Exception e) { }
    }

    /**
     * Constructor.
     */
    public WpsMultipartRequestWrapper(HttpServletRequest r) {
        super(r);
    }
    
    /** 
     * Returns the length, in bytes, of the request body and made available by the input stream.
     * @see javax.servlet.http.HttpServletRequest#getContentLength()
     * @return int
     */
    public int getContentLength() {
        final String mn = "getContentLength";
        if (s_useBaseGetContentLength) {
            return BaseImplUtil.getProxiedContentLength(request);
        }

        // This default is kept whenever the request is not a Jetspeed PortletRequestImpl or the
        // reflective call fails.
        int len = request.getContentLength();
        if (s_portletRequestImpl_class != null && s_portletRequestImpl_class.isInstance(request)
        && s_getProxiedHttpServletRequest != null) try {
           Object pReq = request;
           Object [] args = { };
           HttpServletRequest psReq = 
              (HttpServletRequest)s_getProxiedHttpServletRequest.invoke(pReq, args);
           // If invoke or the cast throws, len still holds the wrapped request's own length, and
           // the failure is only traced.
           len = psReq.getContentLength();
        } catch (Exception e) {
           if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
              s_traceLogger.text(WpsStrutsTraceLogger.TRACE, mn, "error getting real content length");
           }
        }
        return len;
    }

    /** 
     * Returns the MIME type of the body of the request, or null if the type is not known.
     * @see javax.servlet.http.HttpServletRequest#getContentType()
     * @return java.lang.String
     */
    public String getContentType() {
        String ct = request.getContentType();
        // For example, "multipart/form-data" read while the phase attribute is "RenderPhase"
        // yields null, while non-multipart types and other phases pass through unchanged.
        if (ct != null && ct.startsWith(MULTIPART) && isRenderPhase()) {
           ct = null;
        }
        return ct;
    }
    protected boolean isRenderPhase() {
       boolean rc = false;
       // When the attribute is missing or holds any other value, the result is false.
       String phase = (String)request.getAttribute("spf_ProcessingPhase");
       if (phase != null && phase.equals("RenderPhase")) {
          rc = true;
       }       
       return rc;
    }

    private static final String MULTIPART = "multipart/";
    
    private static WpsStrutsTraceLogger s_traceLogger =
      new WpsStrutsTraceLogger(WpsMultipartRequestWrapper.class);
}
