/*
 * Stand-in for the legacy portlet API (the portal's legacy portlet container, not part of this
 * project): the types the code names, with the members it calls.
 */
package org.apache.jetspeed.portlet;

import java.io.InputStream;
import java.util.Enumeration;
import javax.servlet.RequestDispatcher;
import org.apache.jetspeed.portlet.service.PortletService;
import org.apache.jetspeed.portlet.service.PortletServiceNotFoundException;
import org.apache.jetspeed.portlet.service.PortletServiceUnavailableException;

public interface PortletContext {

    PortletLog getLog();

    PortletService getService(Class service) throws PortletServiceUnavailableException, PortletServiceNotFoundException;

    InputStream getResourceAsStream(String path);

    RequestDispatcher getRequestDispatcher(String path);

    Object getAttribute(String name);

    Enumeration getAttributeNames();

    String getInitParameter(String name);

    Enumeration getInitParameterNames();
}
