package com.ibm.wps.struts.pluto.base;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.ClientDataRequest;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestWrapper;
import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import com.ibm.portal.struts.portlet.StrutsConstants;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

/**
 * The bridge between the portlet container and the servlet API that Struts runs on: wraps the
 * portlet requests and responses as HTTP servlet ones, keeps the current request and response of
 * the thread, and finds the web application's files.
 */
public class BaseImplUtil
{
    private static final ThreadLocal s_request = new ThreadLocal();
    private static final ThreadLocal s_response = new ThreadLocal();
    private static final ThreadLocal s_config = new ThreadLocal();

    /** The servlet context of the web application the portlet context belongs to. */
    public static ServletContext getServletContext(PortletContext portletContext)
    {
        try
        {
            Method method = portletContext.getClass().getMethod("getServletContext");
            return (ServletContext) method.invoke(portletContext);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("the portlet container offers no servlet context: " + e);
        }
    }

    public static String getContextRoot(PortletConfig config)
    {
        return getServletContext(config.getPortletContext()).getContextPath();
    }

    /** The portlet request as an HTTP servlet request; a wrapper is returned as it is. */
    public static PortletRequest createPortletRequestWrapper(PortletRequest request)
    {
        if (request instanceof PortletServletRequestWrapper)
        {
            return request;
        }
        if (request instanceof ActionRequest)
        {
            return new ActionServletRequestWrapper((ActionRequest) request);
        }
        return new RenderServletRequestWrapper((RenderRequest) request);
    }

    /** Adds parameters to a wrapped request (String or String[] values). */
    public static void addParameters(PortletRequest request, Map parameters)
    {
        if (request instanceof PortletServletRequestWrapper)
        {
            ((PortletServletRequestWrapper) request).addParameters(parameters);
        }
    }

    /** The portlet response as an HTTP servlet response, kept in the request for the tags and actions. */
    public static PortletResponse wrapPortletResponse(PortletResponse response, PortletRequest request)
    {
        PortletResponse wrapper = response;
        if (!(response instanceof PortletServletResponseWrapper))
        {
            wrapper = response instanceof ActionResponse
                    ? (PortletResponse) new ActionServletResponseWrapper((ActionResponse) response, (ActionRequest) request)
                    : new RenderServletResponseWrapper((RenderResponse) response, (RenderRequest) request);
        }
        request.setAttribute(StrutsConstants.PSEUDO_RESPONSE, wrapper);
        return wrapper;
    }

    public static void setup(PortletRequest request, PortletResponse response, PortletConfig config)
    {
        s_request.set(request);
        s_response.set(response);
        s_config.set(config);
    }

    public static PortletRequest getCurrentPortletRequest()
    {
        return (PortletRequest) s_request.get();
    }

    public static PortletResponse getCurrentPortletResponse()
    {
        return (PortletResponse) s_response.get();
    }

    /** The portlet request inside a servlet request and the wrappers around it. */
    public static PortletRequest getPortletRequest(HttpServletRequest request)
    {
        ServletRequest current = request;
        while (current != null && !(current instanceof PortletRequest))
        {
            current = current instanceof ServletRequestWrapper ? ((ServletRequestWrapper) current).getRequest() : null;
        }
        return (PortletRequest) current;
    }

    /** Encodes a Struts path for a portlet URL parameter; {@link #decode} gives it back. */
    public static String encode(String path, PortletRequest request)
    {
        return path;
    }

    public static String decode(String path, PortletRequest request)
    {
        return path;
    }

    /** Whether the web application holds the file of a context-relative path (query ignored). */
    public static boolean exists(PortletContext context, String path)
    {
        String file = WpsStrutsUtil.extractUrlWithoutQuery(path);
        try
        {
            return file.startsWith("/") && getServletContext(context).getResource(file) != null;
        }
        catch (MalformedURLException e)
        {
            return false;
        }
    }

    /**
     * Looks for the file under each folder of the include search path, first in the subfolder of
     * the current mode's label, then in the folder itself; the uri as given when none has it.
     */
    public static String findFile(String uri, PortletRequest request, PortletContext context, List includePath, Map modeMappings)
    {
        String file = uri.startsWith("/") ? uri : "/" + uri;
        Object modeLabel = modeMappings == null ? null : modeMappings.get(request.getPortletMode().toString());
        for (Iterator it = includePath.iterator(); it.hasNext();)
        {
            String folder = (String) it.next();
            if (folder.endsWith("/"))
            {
                folder = folder.substring(0, folder.length() - 1);
            }
            if (modeLabel != null && exists(context, folder + "/" + modeLabel + file))
            {
                return folder + "/" + modeLabel + file;
            }
            if (exists(context, folder + file))
            {
                return folder + file;
            }
        }
        return uri;
    }

    /** The welcome files of the web application's WEB-INF/web.xml; null when it names none. */
    public static Vector getWelcomeFileList(ServletContext servletContext)
    {
        InputStream in = servletContext.getResourceAsStream("/WEB-INF/web.xml");
        if (in == null)
        {
            return null;
        }
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document document = factory.newDocumentBuilder().parse(in);
            NodeList files = document.getElementsByTagName("welcome-file");
            Vector list = new Vector();
            for (int i = 0; i < files.getLength(); i++)
            {
                list.add(files.item(i).getTextContent().trim());
            }
            return list.isEmpty() ? null : list;
        }
        catch (Exception e)
        {
            return null;
        }
        finally
        {
            try
            {
                in.close();
            }
            catch (Exception e)
            {
                // nothing to do
            }
        }
    }

    /** The content length of the body the portlet container received. */
    public static int getProxiedContentLength(HttpServletRequest request)
    {
        PortletRequest portletRequest = getPortletRequest(request);
        return portletRequest instanceof ClientDataRequest ? ((ClientDataRequest) portletRequest).getContentLength() : request.getContentLength();
    }

    /** An implementation of the interface whose methods do nothing and return null, 0 or false. */
    static Object emptyImplementation(Class type)
    {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args)
            {
                Class returnType = method.getReturnType();
                if (returnType == boolean.class)
                {
                    return Boolean.FALSE;
                }
                if (returnType.isPrimitive() && returnType != void.class)
                {
                    return Array.get(Array.newInstance(returnType, 1), 0);
                }
                return null;
            }
        });
    }
}
