/*
 * Stand-in for the portal's transcoding filter glue for legacy portlets (not part of this project):
 * the filter is not configured here, so content passes through unchanged.
 */
package com.ibm.wps.portlet.filters;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponseWrapper;

import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletURI;

/** A portlet response whose written content is kept, to be read back through getInputStream. */
public class BufferedResponseWrapper extends HttpServletResponseWrapper implements PortletResponse {

    private final StringWriter buffer = new StringWriter();
    private final PrintWriter writer = new PrintWriter(buffer);

    public BufferedResponseWrapper(PortletResponse response) {
        super(response);
    }

    @Override
    public PrintWriter getWriter() {
        return writer;
    }

    public InputStream getInputStream() {
        writer.flush();
        return new ByteArrayInputStream(buffer.toString().getBytes(StandardCharsets.UTF_8));
    }

    public PortletURI createURI() {
        return ((PortletResponse) getResponse()).createURI();
    }
}
