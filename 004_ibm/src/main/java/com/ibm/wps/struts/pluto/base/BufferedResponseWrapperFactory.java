/*
 * Keeps one shared factory; each createResponseWrapper call builds a new BufferedResponseWrapper,
 * so no two render responses share a buffer.
 */
package com.ibm.wps.struts.pluto.base;

import javax.portlet.RenderResponse;

/** Creates the buffering render responses of the filtered view commands. */
public class BufferedResponseWrapperFactory
{
    private static final BufferedResponseWrapperFactory s_instance = new BufferedResponseWrapperFactory();

    public static BufferedResponseWrapperFactory getInstance()
    {
        return s_instance;
    }

    public BufferedResponseWrapper createResponseWrapper(RenderResponse response)
    {
        return new BufferedResponseWrapper(response);
    }
}
