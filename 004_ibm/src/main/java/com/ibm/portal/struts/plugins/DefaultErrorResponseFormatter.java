/*
 * Writes an error from ErrorResponseInfo as a small HTML heading: the code, then a space and the
 * text if there is one. Output is produced only for render responses; any other response gets
 * nothing. Exceptions are printed to standard error and never reach the caller.
 */
package com.ibm.portal.struts.plugins;

import com.ibm.portal.struts.command.ViewCommandExecutionContext;
import com.ibm.portal.struts.portlet.ErrorResponseInfo;

import java.io.PrintWriter;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderResponse;

/**
 * A very simple HTML formatter that writes the error code and error text
 * into a render response.
 */
public class DefaultErrorResponseFormatter implements IErrorResponseFormatter {

	private final static String COPYRIGHT = "Licensed Materials - Property of Example Corp., (C) Copyright Example Corp. 2002 - All Rights reserved.";

	public void formatError(
		ErrorResponseInfo errorInfo,
		PortletRequest req,
		PortletResponse res,
		ViewCommandExecutionContext exeCntx) {

		try {

			// Only a RenderResponse exposes a writer here, so errors on other response types are
			// silently dropped.
			if (res instanceof RenderResponse) {
				RenderResponse renderResponse = (RenderResponse) res;
				PrintWriter outWriter = renderResponse.getWriter();
				formatError(errorInfo, outWriter);
			}
		} catch (Exception exc) {
			// Any failure, including one from getWriter, is printed and swallowed.
			exc.printStackTrace();
		}

	}

	public void formatError(ErrorResponseInfo errorInfo, PrintWriter outWriter) {

		try {
			outWriter.println("<h3>");
			// With code E1 and text "Bad input", the output is "<h3>", then "E1 Bad input ", then
			// "</h3>", each on its own line.
			outWriter.print(errorInfo.getErrorCode());

			// When the text is null, the separating space is also left out.
			if (errorInfo.getErrorText() != null) {
				outWriter.print(' ');
				outWriter.print(errorInfo.getErrorText());
			}
			outWriter.println(" ");
			outWriter.println("</h3>");
		} catch (Exception exc) {
			exc.printStackTrace();
		}

	}

}
