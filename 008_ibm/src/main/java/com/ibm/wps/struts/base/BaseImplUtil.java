package com.ibm.wps.struts.base;

import com.ibm.wps.portlets.struts.ErrorResponseInfo;
import com.ibm.wps.portlets.struts.WpsStrutsUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestWrapper;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/**
 * Glue between the legacy portlet container and Struts: the request wrapper, the response of the
 * event phase, URL coding of Struts paths, and the search for files along the include search path.
 */
public final class BaseImplUtil {

    private static final ThreadLocal s_currentResponse = new ThreadLocal();
    private static final ThreadLocal s_currentRequest = new ThreadLocal();

    private BaseImplUtil() {
    }

    public static PortletRequest createPortletRequestWrapper(PortletRequest request) {
        return request instanceof PortletRequestWrapper ? request : new PortletRequestWrapper(request);
    }

    /** Called before each phase: request and response become the thread's current ones. */
    public static void setup(PortletRequest request, PortletResponse response, PortletConfig config) {
        s_currentRequest.set(request);
        s_currentResponse.set(response);
    }

    public static PortletRequest getCurrentPortletRequest() {
        return (PortletRequest) s_currentRequest.get();
    }

    public static PortletResponse getCurrentPortletResponse() {
        return (PortletResponse) s_currentResponse.get();
    }

    /** Adds parameters to the framework's wrapper of the request; a request without one is left as it is. */
    public static void addParameters(PortletRequest request, Map parameters) {
        ServletRequest r = request;
        while (!(r instanceof PortletRequestWrapper) && r instanceof ServletRequestWrapper) {
            r = ((ServletRequestWrapper) r).getRequest();
        }
        if (r instanceof PortletRequestWrapper) {
            ((PortletRequestWrapper) r).addParameters(parameters);
        }
    }

    /**
     * A response for the event phase, where the container gives none: what is written is dropped,
     * and an error sent is kept for the render phase (ErrorResponseInfo).
     */
    public static PortletResponse createPseudoResponse(PortletRequest request, boolean current) {
        PortletResponse response = proxy(new ResponseHandler(null, request));
        if (current) {
            s_currentResponse.set(response);
        }
        return response;
    }

    /** The response as the framework hands it to Struts: an error sent is kept for the render phase. */
    public static PortletResponse wrapPortletResponse(PortletResponse response, PortletRequest request) {
        if (Proxy.isProxyClass(response.getClass()) && Proxy.getInvocationHandler(response) instanceof ResponseHandler) {
            return response;
        }
        return proxy(new ResponseHandler(response, request));
    }

    private static PortletResponse proxy(ResponseHandler handler) {
        return (PortletResponse) Proxy.newProxyInstance(BaseImplUtil.class.getClassLoader(),
            new Class[] { PortletResponse.class }, handler);
    }

    public static String encode(String url, PortletRequest request) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decode(String url, PortletRequest request) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean exists(ServletContext servletContext, String path) {
        try {
            return servletContext.getResource(path.startsWith("/") ? path : "/" + path) != null;
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /** The path if the file exists (or existence is not checked), else null. */
    public static String findFile(String path, PortletRequest request, ServletContext servletContext) {
        return !WpsStrutsUtil.getCheckFileExistence() || exists(servletContext, path) ? path : null;
    }

    /**
     * The first existing file along the search path (WpsStrutsUtil.getFolderCombinations): the folders
     * are put before the path, the fullest combination first, the path itself last.
     */
    public static String findFile(String path, PortletRequest request, ServletContext servletContext,
        List searchPath, Map modeMappings) {
        String file = path.startsWith("/") ? path : "/" + path;
        for (Object folders : WpsStrutsUtil.getFolderCombinations(searchPath, request, "/")) {
            String candidate = "/" + folders + file;
            if (exists(servletContext, candidate)) {
                return candidate;
            }
        }
        return findFile(file, request, servletContext);
    }

    /** The welcome files of the web application's deployment descriptor, in their order; null when it names none. */
    public static Vector getWelcomeFileList(ServletContext servletContext) {
        return com.ibm.wps.struts.pluto.base.BaseImplUtil.getWelcomeFileList(servletContext);
    }

    /** Behind the responses of createPseudoResponse (no target) and wrapPortletResponse. */
    private static final class ResponseHandler implements InvocationHandler {
        private final PortletResponse m_target;
        private final PortletRequest m_request;
        private PrintWriter m_writer;
        private Locale m_locale;

        ResponseHandler(PortletResponse target, PortletRequest request) {
            m_target = target;
            m_request = request;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            if ("sendError".equals(name)) {
                ErrorResponseInfo.setErrorResponse(m_request, (Integer) args[0], args.length > 1 ? (String) args[1] : null);
                return null;
            }
            if (m_target != null) {
                try {
                    return method.invoke(m_target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            if ("getWriter".equals(name)) {
                if (m_writer == null) {
                    m_writer = new PrintWriter(new StringWriter());
                }
                return m_writer;
            }
            if ("getCharacterEncoding".equals(name)) {
                return "UTF-8";
            }
            if ("getLocale".equals(name)) {
                return m_locale;
            }
            if ("setLocale".equals(name)) {
                m_locale = (Locale) args[0];
                return null;
            }
            if (name.startsWith("encode")) {
                return args[0];
            }
            if ("toString".equals(name)) {
                return "PseudoResponse";
            }
            if ("hashCode".equals(name)) {
                return System.identityHashCode(proxy);
            }
            if ("equals".equals(name)) {
                return proxy == args[0];
            }
            Class type = method.getReturnType();
            if (type == boolean.class) {
                return Boolean.FALSE;
            }
            if (type == int.class) {
                return Integer.valueOf(0);
            }
            return type == long.class ? (Object) Long.valueOf(0) : null;
        }
    }
}
