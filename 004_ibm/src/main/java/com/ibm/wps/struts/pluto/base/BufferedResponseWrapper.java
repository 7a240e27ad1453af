package com.ibm.wps.struts.pluto.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import javax.portlet.RenderResponse;
import javax.portlet.filter.RenderResponseWrapper;

/**
 * A render response whose markup is kept in a buffer instead of being written out, so that it
 * can be transcoded before it goes to the real response.
 */
public class BufferedResponseWrapper extends RenderResponseWrapper
{
    private final ByteArrayOutputStream m_buffer = new ByteArrayOutputStream();
    private PrintWriter m_writer;

    public BufferedResponseWrapper(RenderResponse response)
    {
        super(response);
    }

    public PrintWriter getWriter() throws UnsupportedEncodingException
    {
        if (m_writer == null)
        {
            String encoding = getCharacterEncoding();
            m_writer = new PrintWriter(new OutputStreamWriter(m_buffer, encoding == null ? "UTF-8" : encoding));
        }
        return m_writer;
    }

    public OutputStream getPortletOutputStream()
    {
        return m_buffer;
    }

    /** Moves what was written to the writer into the buffer. */
    public void flushBuffer()
    {
        if (m_writer != null)
        {
            m_writer.flush();
        }
    }

    public void resetBuffer()
    {
        flushBuffer();
        m_buffer.reset();
    }

    /** The buffered markup. */
    public InputStream getInputStream()
    {
        return new ByteArrayInputStream(m_buffer.toByteArray());
    }
}
