package com.ibm.wps.standard.struts.command;

import com.ibm.portal.struts.command.IViewCommand;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.io.IOException;
import java.io.Serializable;

import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;

/**
 * A view command as a string, so that it can travel as a render parameter: the serialized
 * command (its class and saved attributes). A command saved at render time is kept in a
 * request attribute of the same name, and comes before the render parameter.
 */
public class ViewCommandInfo
{
    private static final String NAME = "spf_ViewCommand";

    private String m_value;

    public ViewCommandInfo(String prefix, PortletRequest request)
    {
        m_value = (String) request.getAttribute(getName(prefix));
        if (m_value == null)
        {
            m_value = request.getParameter(getName(prefix));
        }
    }

    public ViewCommandInfo(IViewCommand command) throws PortletException
    {
        try
        {
            m_value = WpsStrutsUtil.getObjectAsString((Serializable) command);
        }
        catch (IOException e)
        {
            throw new PortletException(e);
        }
    }

    public IViewCommand getCommandInstance(String prefix, PortletRequest request) throws Exception
    {
        return m_value == null ? null : (IViewCommand) WpsStrutsUtil.getObjectFromString(m_value);
    }

    public void setRenderParameter(String prefix, ActionResponse response)
    {
        response.setRenderParameter(getName(prefix), m_value);
    }

    public void setRenderAttribute(String prefix, PortletRequest request)
    {
        request.setAttribute(getName(prefix), m_value);
    }

    private static String getName(String prefix)
    {
        return (prefix == null || prefix.length() == 0) ? NAME : NAME + "_" + prefix;
    }
}
