package com.ibm.wps.portlets.struts.plugins;

import com.ibm.wps.portlets.struts.ErrorResponseInfo;
import com.ibm.wps.portlets.struts.ViewCommandExecutionContext;

import java.io.PrintWriter;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/**
 * Writes an error response as markup; the view error command uses the one kept in the module
 * context under spf_ErrorResponseFormatter.
 */
public interface IErrorResponseFormatter {

    void formatError(ErrorResponseInfo error, PortletRequest request, PortletResponse response,
        ViewCommandExecutionContext context);

    void formatError(ErrorResponseInfo error, PrintWriter writer);
}
