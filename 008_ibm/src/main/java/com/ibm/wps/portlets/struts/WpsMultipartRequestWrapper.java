package com.ibm.wps.portlets.struts;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.upload.MultipartRequestWrapper;

/**
 * The multipart request the request processor hands to Struts; it keeps the portlet request it
 * wraps (getRequest), which the framework unwraps again.
 */
public class WpsMultipartRequestWrapper extends MultipartRequestWrapper {

    public WpsMultipartRequestWrapper(HttpServletRequest request) {
        super(request);
    }
}
