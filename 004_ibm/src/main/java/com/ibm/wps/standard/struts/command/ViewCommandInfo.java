package com.ibm.wps.standard.struts.command;

import com.ibm.portal.struts.command.IViewCommand;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;

/**
 * A view command as a string, so that it can travel as a render parameter: the serialized
 * command (its class and saved attributes), then "." and its HMAC under a key made when this
 * class loads, so that only a command this server wrote is read back. A command saved at render
 * time is kept in a request attribute of the same name, and comes before the render parameter.
 */
public class ViewCommandInfo
{
    private static final String NAME = "spf_ViewCommand";

    private static final SecretKey KEY = newKey();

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
            String serialized = WpsStrutsUtil.getObjectAsString((Serializable) command);
            m_value = serialized + "." + sign(serialized);
        }
        catch (IOException e)
        {
            throw new PortletException(e);
        }
    }

    public IViewCommand getCommandInstance(String prefix, PortletRequest request) throws Exception
    {
        if (m_value == null)
        {
            return null;
        }
        int dot = m_value.lastIndexOf('.');
        if (dot < 0 || !MessageDigest.isEqual(sign(m_value.substring(0, dot)).getBytes(StandardCharsets.US_ASCII),
                m_value.substring(dot + 1).getBytes(StandardCharsets.US_ASCII)))
        {
            throw new InvalidObjectException("view command not written by this server");
        }
        return (IViewCommand) WpsStrutsUtil.getObjectFromString(m_value.substring(0, dot));
    }

    public void setRenderParameter(String prefix, ActionResponse response)
    {
        response.setRenderParameter(getName(prefix), m_value);
    }

    public void setRenderAttribute(String prefix, PortletRequest request)
    {
        request.setAttribute(getName(prefix), m_value);
    }

    private static String sign(String serialized) throws PortletException
    {
        try
        {
            Mac mac = Mac.getInstance(KEY.getAlgorithm());
            mac.init(KEY);
            return Base64.getEncoder().encodeToString(mac.doFinal(serialized.getBytes(StandardCharsets.US_ASCII)));
        }
        catch (GeneralSecurityException e)
        {
            throw new PortletException(e);
        }
    }

    private static SecretKey newKey()
    {
        try
        {
            return KeyGenerator.getInstance("HmacSHA256").generateKey();
        }
        catch (GeneralSecurityException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static String getName(String prefix)
    {
        return (prefix == null || prefix.length() == 0) ? NAME : NAME + "_" + prefix;
    }
}
