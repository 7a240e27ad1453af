package com.ibm.portal.struts.plugins;

import com.ibm.portal.struts.command.ViewCommandExecutionContext;
import com.ibm.portal.struts.portlet.ErrorResponseInfo;

import java.io.PrintWriter;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * Interface for formatter used to format an ErrorResponse information object.
 * 
 */
public interface IErrorResponseFormatter 
{
    /**
     * Formats the error using the specified error response information and portlet request and response objects.
     * 
     * @param errorResponse ErrorResponseInfo to format.
     * @param request current PortletRequest.
     * @param response current PortletResponse.
     * @param ctx current ViewCommandExecutionContext.
     */
    public void formatError(ErrorResponseInfo errorResponse, PortletRequest request, PortletResponse response, ViewCommandExecutionContext ctx);
    /**
     * Formats the error to the provided writer.
     * 
     * @param data ErrorResponseInfo to format.
     * @param out PrintWriter to write to.
     */
    public void formatError(ErrorResponseInfo data, PrintWriter out);
}
