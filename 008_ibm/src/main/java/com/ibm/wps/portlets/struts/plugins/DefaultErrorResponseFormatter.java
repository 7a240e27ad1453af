package com.ibm.wps.portlets.struts.plugins;

import com.ibm.wps.portlets.struts.ErrorResponseInfo;
import com.ibm.wps.portlets.struts.ViewCommandExecutionContext;

import java.io.PrintWriter;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/**
 * Writes an error as an h3 block holding the code and, if present, the text. Write failures are
 * printed as a stack trace and never propagated to the caller.
 */
public class DefaultErrorResponseFormatter
    implements IErrorResponseFormatter        
{
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor, 5724-B88, " +
        "(C) Copyright Example Vendor Corp. 2002 - All Rights reserved.";

    /**
     * Format the error response to the appropriate output stream.
     *
     * @param response the error response to format
     * @param request the portlet request that initiated the command.
     *      Access to request information (locale, etc.) may be required 
     *      due to the portlet's API.
     * @param pResponse the portlet response whose writer receives
     *      the formatted error
     * @param context ViewCommandExecutionContext object that access
     *      to the context in which the portlet is running.
     */
    @Override
    public void formatError(
        ErrorResponseInfo response,
        PortletRequest request,
        PortletResponse pResponse,
        ViewCommandExecutionContext context)
    {

        try
        {
            // A failure to obtain the writer is printed and swallowed, so callers cannot tell
            // whether anything was written.
            formatError(response, pResponse.getWriter());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Format the error response to the appropriate output stream.
     *
     * @param errorResponse the error response to format
     * @param writer the stream to which the response should be 
     *      written
     */
    @Override
    public void formatError(
        ErrorResponseInfo errorResponse,
        PrintWriter writer)
    {

        try
        {
            writer.println("<h3>");

            writer.print(errorResponse.getErrorCode());

            // A null text is left out. For code 400 and text "Bad" the output is "<h3>", then "400
            // Bad ", then "</h3>" on separate lines. Without text the middle line is "400 ".
            if (errorResponse.getErrorText() != null)
            {
                writer.print(' ');
                writer.print(errorResponse.getErrorText());
            }
            writer.println(" ");
            writer.println("</h3>");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

}
