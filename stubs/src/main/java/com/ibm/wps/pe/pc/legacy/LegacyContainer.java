/*
 * Stand-in for the portal's legacy portlet container (not part of this project). It loads the
 * portlet that a web application folder's WEB-INF/web.xml declares as its first servlet and
 * drives it as the container does: init, initConcrete, login, then per page beginPage, the
 * action or message event, service in the page's mode and endPage, at the end logout and destroy.
 * The filters that the portlet's FilterChain setting names run around login, beginPage, the events,
 * service and endPage.
 * For each page it prints the views the portlet included, the attributes the event left and the
 * markup. Requests, session and servlet context are the spring-test servlet mocks.
 */
package com.ibm.wps.pe.pc.legacy;

import com.ibm.wps.pe.pc.legacy.cmpf.Method;
import com.ibm.wps.pe.pc.legacy.cmpf.PortletFilter;
import com.ibm.wps.pe.pc.legacy.cmpf.PortletFilterChain;
import com.ibm.wps.pe.pc.legacy.cmpf.PortletFilterConfig;
import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuProvider;
import com.ibm.wps.portletservice.portletmenu.MemoryMenuService;
import com.ibm.wps.portletservice.portletmenu.XMIMenuService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.jetspeed.portlet.AccessDeniedException;
import org.apache.jetspeed.portlet.Client;
import org.apache.jetspeed.portlet.DefaultPortletMessage;
import org.apache.jetspeed.portlet.Portlet;
import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletData;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletLog;
import org.apache.jetspeed.portlet.PortletMessage;
import org.apache.jetspeed.portlet.PortletPageListener;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.User;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;
import org.apache.jetspeed.portlet.event.MessageEvent;
import org.apache.jetspeed.portlet.event.MessageListener;
import org.apache.jetspeed.portlet.service.PortletServiceNotFoundException;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LegacyContainer {

    /**
     * The pages of a run, in order: a mode, "action=PATH", "message=TEXT", "user=NAME:ROLE,ROLE" (signs that user in);
     * "setting:NAME=VALUE" sets a portlet setting, "init:NAME=VALUE" an init parameter.
     */
    public static void main(String[] args) throws Exception {
        LegacyContainer container = new LegacyContainer(new File(args[0]), System.out);
        List<String> pages = new ArrayList<String>();
        for (int i = 1; i < args.length; i++) {
            if (args[i].startsWith("setting:") || args[i].startsWith("init:")) {
                String setting = args[i].substring(args[i].indexOf(':') + 1);
                (args[i].startsWith("init:") ? container.initParameters : container.settings)
                    .put(setting.substring(0, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
            } else {
                pages.add(args[i]);
            }
        }
        container.start();
        for (String page : pages) {
            container.page(page);
        }
        container.stop();
    }

    private final PrintStream out;
    private final MockServletContext servletContext;
    public final Map<String, String> initParameters = new LinkedHashMap<String, String>();
    public final Map<String, String> settings = new TreeMap<String, String>();
    public final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();
    private final Map<String, Map<String, Object>> portletData = new HashMap<String, Map<String, Object>>();
    private final List<PortletFilter> filters = new ArrayList<PortletFilter>();
    private final List<String> included = new ArrayList<String>();
    private final String portletName;
    private final String portletClass;
    private PortletAdapter portlet;
    private MockHttpSession session;
    private Portlet.Mode mode = Portlet.Mode.VIEW;
    private String userName;
    private List<String> userRoles = Collections.emptyList();

    public LegacyContainer(File webApplication, PrintStream out) throws Exception {
        this.out = out;
        servletContext = new MockServletContext("file:" + webApplication.getAbsolutePath(), new FileSystemResourceLoader());
        InputStream in = servletContext.getResourceAsStream("/WEB-INF/web.xml");
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element servlet = (Element) factory.newDocumentBuilder().parse(in).getElementsByTagName("servlet").item(0);
        in.close();
        portletName = text(servlet, "servlet-name");
        portletClass = text(servlet, "servlet-class");
        NodeList params = servlet.getElementsByTagName("init-param");
        for (int i = 0; i < params.getLength(); i++) {
            initParameters.put(text((Element) params.item(i), "param-name"), text((Element) params.item(i), "param-value"));
        }
        services.put(MemoryMenuService.class, new MenuServices.Memory());
        services.put(XMIMenuService.class, new MenuServices.XMI());
    }

    private static String text(Element parent, String tag) {
        return parent.getElementsByTagName(tag).item(0).getTextContent().trim();
    }

    public PortletAdapter getPortlet() {
        return portlet;
    }

    public MockServletContext getServletContext() {
        return servletContext;
    }

    public MockHttpSession getSession() {
        return session;
    }

    /** init, initConcrete, the filters' init and login of the portlet web.xml names; a menu provider's menu is printed. */
    public void start() throws Exception {
        java.lang.reflect.Constructor<?> constructor = Class.forName(portletClass).getDeclaredConstructor();
        constructor.setAccessible(true);
        start((PortletAdapter) constructor.newInstance());
    }

    public void start(PortletAdapter portlet) throws Exception {
        this.portlet = portlet;
        PortletConfig config = delegate(PortletConfig.class, null, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getContext": return portletContext();
                case "getName": case "getServletName": return portletName;
                case "getServletContext": return servletContext;
                case "getInitParameter": return initParameters.get(args[0]);
                case "getInitParameterNames": return Collections.enumeration(initParameters.keySet());
                default: return null;
            }
        });
        portlet.init(config);
        portlet.initConcrete(portletSettings());
        String filterChain = settings.get("FilterChain");
        for (String name : filterChain == null ? new String[0] : filterChain.split(",")) {
            PortletFilter filter = (PortletFilter) Class.forName(name.trim()).getDeclaredConstructor().newInstance();
            filter.init(new PortletFilterConfig() { });
            filters.add(filter);
        }
        filtered(Method.LOGIN, request(new MockHttpServletRequest(servletContext)), null, (req, res) -> portlet.login(req));
        if (portlet instanceof MenuProvider) {
            out.println("menu: " + ((MenuProvider) portlet).getMenu(delegate(MenuContext.class, null, null)));
        }
    }

    /** logout, destroy and the filters' destroy. */
    public void stop() throws PortletException {
        if (session != null) {
            portlet.logout(delegate(PortletSession.class, session, null));
        }
        portlet.destroy(portlet.getPortletConfig());
        filters.forEach(PortletFilter::destroy);
    }

    /** A portlet call through the filters, the call itself at the chain's end. */
    private void filtered(Method method, PortletRequest request, PortletResponse response, PortletFilterChain call)
        throws PortletException, IOException {
        chain(0, method, call).doFilter(request, response);
    }

    private PortletFilterChain chain(int next, Method method, PortletFilterChain call) {
        return next == filters.size() ? call
            : (request, response) -> filters.get(next).doFilter(method, request, response, chain(next + 1, method, call));
    }

    /** One page: beginPage, the page's event, service in the current mode, endPage; returns the markup. */
    public String page(String page) throws Exception {
        return page(page, page.startsWith("message=") ? new DefaultPortletMessage(page.substring("message=".length())) : null);
    }

    /** A page whose event is the message, if one is given. */
    public String page(String page, final PortletMessage message) throws Exception {
        out.println("== " + page);
        included.clear();
        MockHttpServletRequest mock = new MockHttpServletRequest(servletContext);
        mock.setPreferredLocales(Collections.singletonList(Locale.ENGLISH));
        final PortletRequest request = request(mock);
        MockHttpServletResponse mockResponse = new MockHttpServletResponse();
        // The content type is not kept: the mock response would parse it with a class it lacks here.
        PortletResponse response = delegate(PortletResponse.class, mockResponse, (proxy, method, args) ->
            "createURI".equals(method.getName()) ? uri() : "setContentType".equals(method.getName()) ? null : NOT_HANDLED);
        if (page.startsWith("user=")) {
            String[] user = page.substring("user=".length()).split(":", 2);
            userName = user[0];
            userRoles = Arrays.asList(user.length > 1 ? user[1].split(",") : new String[0]);
            filtered(Method.LOGIN, request, null, (req, res) -> portlet.login(req));
        }
        filtered(Method.BEGINPAGE, request, response, (req, res) -> listener(PortletPageListener.class).beginPage(req, res));
        if (message != null) {
            filtered(Method.MESSAGEEVENT, request, response, (req, res) -> listener(MessageListener.class).messageReceived(
                delegate(MessageEvent.class, null, (proxy, method, args) -> "getRequest".equals(method.getName()) ? req : message)));
        } else if (page.startsWith("action=")) {
            mock.setParameter("spf_strutsAction", page.substring("action=".length()));
            filtered(Method.ACTIONEVENT, request, response, (req, res) -> listener(ActionListener.class).actionPerformed(
                delegate(ActionEvent.class, null, (proxy, method, args) -> "getRequest".equals(method.getName()) ? req : "spf_ActionListener")));
        } else if (!page.isEmpty() && !page.contains("=")) {
            mode = (Portlet.Mode) Portlet.Mode.class.getField(page.toUpperCase(Locale.ENGLISH)).get(null);
        }
        Map<String, Object> attributes = new TreeMap<String, Object>();
        for (Enumeration<String> e = mock.getAttributeNames(); e.hasMoreElements();) {
            String name = e.nextElement();
            if (!name.startsWith("org.apache.struts.") && !name.startsWith("spf_") && !name.startsWith("javax.")
                && !name.startsWith("WpsStrutsView")) {
                attributes.put(name, mock.getAttribute(name));
            }
        }
        out.println("attributes: " + attributes);
        filtered(Method.SERVICE, request, response, (req, res) -> portlet.service(req, res));
        filtered(Method.ENDPAGE, request, response, (req, res) -> listener(PortletPageListener.class).endPage(req, res));
        out.println("included: " + included);
        String markup = mockResponse.getContentAsString().trim();
        out.println("markup: " + markup);
        return markup;
    }

    private <T> T listener(Class<T> type) throws PortletException {
        if (!type.isInstance(portlet)) {
            throw new PortletException(portlet.getClass().getName() + " is no " + type.getSimpleName());
        }
        return type.cast(portlet);
    }

    /** A request of the container's user session (made on demand), of the signed-in user if there is one. */
    public PortletRequest request(MockHttpServletRequest mock) {
        return delegate(PortletRequest.class, mock, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getPortletSettings": return portletSettings();
                case "getMode": return mode;
                case "getUser": return userName == null ? null : delegate(User.class, null, (p, m, a) -> userName);
                case "getRemoteUser": return userName;
                case "isUserInRole": return userRoles.contains(args[0]);
                case "getData": return portletData();
                case "getClient": return delegate(Client.class, null, (p, m, a) -> "text/html");
                case "getPortletSession": return session == null ? null : delegate(PortletSession.class, session, null);
                case "getSession":
                    if (session == null && (args == null || (Boolean) args[0])) {
                        session = new MockHttpSession(servletContext);
                    }
                    return session == null ? null : delegate(PortletSession.class, session, null);
                default: return NOT_HANDLED;
            }
        });
    }

    private PortletSettings portletSettings() {
        return delegate(PortletSettings.class, null, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getName": return portletName;
                case "getAttribute": return settings.get(args[0]);
                // PortletSettings' setAttribute, removeAttribute and store land here too. They
                // return void, so the value returned here is dropped and a portlet's changes to
                // its settings have no effect, whereas the portal's PortletSettings keeps them.
                // Settings change only through the public settings map.
                default: return Collections.enumeration(settings.keySet());
            }
        });
    }

    /** The user's data: changes are kept until store() writes them. */
    private PortletData portletData() {
        // Stored data lasts only for this container's run, in an in-memory map keyed by user name,
        // with null as the key when no user is signed in. The portal's PortletData keeps it beyond
        // the run.
        final Map<String, Object> stored = portletData.computeIfAbsent(userName, name -> new TreeMap<String, Object>());
        final Map<String, Object> changed = new TreeMap<String, Object>(stored);
        return new PortletData() {
            public Object getAttribute(String name) {
                return changed.get(name);
            }

            public Enumeration getAttributeNames() {
                return Collections.enumeration(new ArrayList<String>(changed.keySet()));
            }

            public void setAttribute(String name, Object value) throws AccessDeniedException {
                changed.put(name, value);
            }

            public void removeAttribute(String name) throws AccessDeniedException {
                changed.remove(name);
            }

            public void store() throws AccessDeniedException {
                stored.clear();
                stored.putAll(changed);
                out.println("portlet data stored: " + stored);
            }
        };
    }

    private PortletContext portletContext() {
        return delegate(PortletContext.class, servletContext, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getLog": return delegate(PortletLog.class, null, (p, m, a) -> {
                    out.println("log: " + a[0]);
                    return null;
                });
                case "getService":
                    if (!services.containsKey(args[0])) {
                        throw new PortletServiceNotFoundException(String.valueOf(args[0]));
                    }
                    return services.get(args[0]);
                case "getRequestDispatcher": return dispatcher((String) args[0]);
                default: return NOT_HANDLED;
            }
        });
    }

    /** Includes a view: no JSP engine runs here, so the view's path is recorded and written. */
    private RequestDispatcher dispatcher(final String path) {
        return new RequestDispatcher() {
            public void include(ServletRequest request, ServletResponse response) throws IOException {
                included.add(path);
                response.getWriter().print("[" + path + "]");
            }

            public void forward(ServletRequest request, ServletResponse response) throws IOException {
                include(request, response);
            }
        };
    }

    /** A URI back to the portlet: /portlet/NAME?action=ACTION&amp;PARAMETERS. */
    private PortletURI uri() {
        return new PortletURI() {
            private final StringBuilder query = new StringBuilder();

            public void addParameter(String name, String value) {
                try {
                    query.append(query.length() == 0 ? '?' : '&').append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }

            public void addAction(String simpleAction) {
                addParameter("action", simpleAction);
            }

            @Override
            public String toString() {
                return "/portlet/" + portletName + query;
            }
        };
    }

    private static final Object NOT_HANDLED = new Object();

    /** A proxy for a container interface: the handler answers first, the rest goes to the target's method of the same name. */
    @SuppressWarnings("unchecked")
    static <T> T delegate(final Class<T> type, final Object target, final InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(LegacyContainer.class.getClassLoader(), new Class<?>[] { type },
            (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    String name = method.getName();
                    return "equals".equals(name) ? (Object) (proxy == args[0])
                        : "hashCode".equals(name) ? (Object) System.identityHashCode(proxy) : type.getSimpleName();
                }
                Object result = handler == null ? NOT_HANDLED : handler.invoke(proxy, method, args);
                if (result != NOT_HANDLED || target == null) {
                    return result == NOT_HANDLED ? null : result;
                }
                try {
                    return target.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
    }
}
