/*
 * A single portlet runs here on spring-test mocks without deploying a web application: unlike a
 * real container, it reads no web.xml and runs none of the folder's filters or servlets, and the
 * folder serves only as the servlet context's resource base and the source of portlet.xml.
 */
package host.portlet;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.portlet.Portlet;
import javax.portlet.PortletMode;
import javax.portlet.PortletRequest;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletContext;
import javax.xml.parsers.DocumentBuilderFactory;

import com.ibm.ws.naming.LocalNamespace;

import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockServletContext;
import org.springframework.mock.web.portlet.MockActionRequest;
import org.springframework.mock.web.portlet.MockActionResponse;
import org.springframework.mock.web.portlet.MockPortalContext;
import org.springframework.mock.web.portlet.MockPortletConfig;
import org.springframework.mock.web.portlet.MockPortletPreferences;
import org.springframework.mock.web.portlet.MockPortletSession;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;
import org.springframework.mock.web.portlet.ServletWrappingPortletContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stands in for the portlet container of a portal (JSR 168/286), on the spring-test portlet
 * mocks. It loads the portlet of a web application folder's WEB-INF/portlet.xml (class and init
 * parameters), and serves it requests as a portal would: an action request (processAction, then
 * render in the current mode) or a render in a mode, with one session, one preferences store and
 * the render parameters carried from action to render. There is no JSP engine: a request
 * dispatcher only notes the path the portlet included.
 *
 * java host.portlet.PortletContainer WEBAPP_FOLDER REQUEST... where a request is
 * "action:/path.do?field=value&amp;file=@localFile" (a value @file sends the file as multipart
 * upload) or "render:view|edit|help".
 */
public class PortletContainer
{
    /** What one request left: the views included, the markup written, the attributes. */
    public static class Result
    {
        public final List<String> views = new ArrayList<String>();
        public String markup = "";
        public final Map<String, Object> attributes = new TreeMap<String, Object>();
        public final Map<String, Object> sessionAttributes = new TreeMap<String, Object>();
    }

    private final MockPortalContext m_portalContext = new MockPortalContext();
    private final MockServletContext m_servletContext;
    private final ServletWrappingPortletContext m_portletContext;
    private final MockPortletConfig m_config;
    private final MockPortletSession m_session;
    private final MockPortletPreferences m_preferences = new MockPortletPreferences();
    private final Portlet m_portlet;
    private Map<String, String[]> m_renderParameters = new LinkedHashMap<String, String[]>();
    private PortletMode m_mode = PortletMode.VIEW;
    private Result m_current;

    /** Loads the portlet of the web application folder and initializes it. */
    public PortletContainer(File webapp) throws Exception
    {
        this(webapp, Collections.<String, String>emptyMap());
    }

    /** As above, with init parameters that add to or replace those of portlet.xml. */
    public PortletContainer(File webapp, Map<String, String> initParameters) throws Exception
    {
        System.setProperty(javax.naming.Context.INITIAL_CONTEXT_FACTORY, LocalNamespace.class.getName());
        LocalNamespace.bind(ContentAccessHome.JNDI_NAME, new ContentAccessHome());
        final String contextPath = "/" + webapp.getName();
        m_servletContext = new MockServletContext("file:" + webapp.getAbsolutePath(), new FileSystemResourceLoader());
        m_servletContext.setContextPath(contextPath);
        m_portletContext = new ServletWrappingPortletContext(m_servletContext)
        {
            public PortletRequestDispatcher getRequestDispatcher(final String path)
            {
                return new PortletRequestDispatcher()
                {
                    public void include(PortletRequest request, PortletResponse response) { m_current.views.add(path); }

                    public void include(RenderRequest request, RenderResponse response) { m_current.views.add(path); }

                    public void forward(PortletRequest request, PortletResponse response) { m_current.views.add(path); }
                };
            }
        };
        m_session = new MockPortletSession(m_portletContext);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Document portletXml = factory.newDocumentBuilder().parse(new File(webapp, "WEB-INF/portlet.xml"));
        // Only the first portlet element is read, so a portlet.xml that declares several portlets
        // has the rest ignored, whereas a container deploys each of them.
        Element portlet = (Element) portletXml.getElementsByTagName("portlet").item(0);
        m_config = new MockPortletConfig(m_portletContext, text(portlet, "portlet-name"));
        final String title = text(portlet, "title") != null ? text(portlet, "title") : text(portlet, "portlet-name");
        // The title comes from portlet.xml alone and is offered only in an English bundle; a
        // container also loads the resource-bundle that the descriptor names and serves other
        // locales.
        m_config.setResourceBundle(Locale.ENGLISH, new ListResourceBundle()
        {
            protected Object[][] getContents() { return new Object[][] {{"javax.portlet.title", title}}; }
        });
        NodeList params = portlet.getElementsByTagName("init-param");
        for (int i = 0; i < params.getLength(); i++)
        {
            m_config.addInitParameter(text((Element) params.item(i), "name"), text((Element) params.item(i), "value"));
        }
        for (Map.Entry<String, String> param : initParameters.entrySet())
        {
            m_config.addInitParameter(param.getKey(), param.getValue());
        }
        NodeList preferences = portlet.getElementsByTagName("preference");
        for (int i = 0; i < preferences.getLength(); i++)
        {
            // Each preference keeps just its first value element and stays writable, so the
            // read-only flag and any further values, which a container would keep, are dropped.
            m_preferences.setValue(text((Element) preferences.item(i), "name"), text((Element) preferences.item(i), "value"));
        }
        // The class is loaded from this program's class path, not from the folder's
        // WEB-INF/classes and WEB-INF/lib as a container's web application class loader would load
        // it.
        m_portlet = (Portlet) Class.forName(text(portlet, "portlet-class")).newInstance();
        m_current = new Result();
        m_portlet.init(m_config);
    }

    private static String text(Element parent, String tag)
    {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    public Portlet getPortlet() { return m_portlet; }

    public ServletContext getServletContext() { return m_servletContext; }

    public MockPortletPreferences getPreferences() { return m_preferences; }

    public Map<String, String[]> getRenderParameters() { return m_renderParameters; }

    /** Runs "action:..." or "render:MODE". */
    public Result request(String request) throws Exception
    {
        if (request.startsWith("render:"))
        {
            return render(request.substring("render:".length()));
        }
        if (!request.startsWith("action:"))
        {
            throw new IllegalArgumentException("a request is action:/path?field=value or render:view|edit|help, not " + request);
        }
        String url = request.substring("action:".length());
        int question = url.indexOf('?');
        Map<String, String> fields = new LinkedHashMap<String, String>();
        if (question >= 0)
        {
            for (String pair : url.substring(question + 1).split("&"))
            {
                int equals = pair.indexOf('=');
                fields.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8"),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return action(question < 0 ? url : url.substring(0, question), fields);
    }

    /**
     * An action on the Struts path with the form fields (a value "@file" uploads that file as
     * multipart form data), then the render in the current mode.
     */
    public Result action(String strutsPath, Map<String, String> fields) throws Exception
    {
        m_current = new Result();
        MockActionRequest request = new MockActionRequest(m_portalContext, m_portletContext)
        {
            /** The client's HTTP headers; their names are case-insensitive, as in HTTP. */
            public String getProperty(String key)
            {
                for (String name : Collections.list(getPropertyNames()))
                {
                    if (name.equalsIgnoreCase(key))
                    {
                        return super.getProperty(name);
                    }
                }
                return null;
            }
        };
        prepare(request);
        request.setParameter("spf_ActionName", "spf_ActionListener");
        request.setParameter("spf_strutsAction", strutsPath);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String boundary = "----H1PortletContainerBoundary";
        boolean multipart = false;
        for (Map.Entry<String, String> field : fields.entrySet())
        {
            multipart |= field.getValue().startsWith("@");
        }
        for (Map.Entry<String, String> field : fields.entrySet())
        {
            if (!multipart)
            {
                request.addParameter(field.getKey(), field.getValue());
                continue;
            }
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey() + "\"").getBytes("UTF-8"));
            if (field.getValue().startsWith("@"))
            {
                File file = new File(field.getValue().substring(1));
                body.write(("; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                body.write(Files.readAllBytes(file.toPath()));
            }
            else
            {
                body.write(("\r\n\r\n" + field.getValue()).getBytes("UTF-8"));
            }
            body.write("\r\n".getBytes("UTF-8"));
        }
        if (multipart)
        {
            body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
            request.setContent(body.toByteArray());
            request.setContentType("multipart/form-data; boundary=" + boundary);
            request.addProperty("Content-Type", request.getContentType());
            request.addProperty("Content-Length", String.valueOf(body.size()));
            request.setMethod("POST");
        }
        MockActionResponse response = new MockActionResponse();
        m_portlet.processAction(request, response);
        collect(request);
        m_renderParameters = new LinkedHashMap<String, String[]>(response.getRenderParameterMap());
        if (response.getPortletMode() != null)
        {
            m_mode = response.getPortletMode();
        }
        Result result = m_current;
        Result render = render(m_mode.toString());
        result.views.addAll(render.views);
        result.markup = render.markup;
        result.attributes.putAll(render.attributes);
        result.sessionAttributes.putAll(render.sessionAttributes);
        m_current = result;
        return result;
    }

    /** A render in the mode, with the render parameters of the last action. */
    public Result render(String mode) throws Exception
    {
        m_current = new Result();
        // Any mode string is taken as it is, with no check against the modes that portlet.xml
        // declares under supports, which a container makes before rendering.
        m_mode = new PortletMode(mode);
        MockRenderRequest request = new MockRenderRequest(m_portalContext, m_portletContext);
        prepare(request);
        request.setParameters(m_renderParameters);
        MockRenderResponse response = new MockRenderResponse(m_portalContext, request);
        // The markup is only the portlet's own output, with no window decoration or title bar such
        // as a portal adds around it.
        m_portlet.render(request, response);
        collect(request);
        m_current.markup = response.getContentAsString();
        return m_current;
    }

    private void prepare(org.springframework.mock.web.portlet.MockPortletRequest request)
    {
        request.setPortletMode(m_mode);
        request.setSession(m_session);
        request.setPreferences(m_preferences);
        request.setContextPath(m_servletContext.getContextPath());
    }

    private void collect(PortletRequest request)
    {
        for (String name : Collections.list(request.getAttributeNames()))
        {
            m_current.attributes.put(name, request.getAttribute(name));
        }
        for (String name : Collections.list(m_session.getAttributeNames(PortletSession.PORTLET_SCOPE)))
        {
            m_current.sessionAttributes.put(name, m_session.getAttribute(name));
        }
    }

    public void destroy()
    {
        m_portlet.destroy();
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length < 1)
        {
            System.err.println("usage: PortletContainer WEBAPP_FOLDER [action:/path.do?field=value | render:view|edit|help]...");
            System.exit(2);
        }
        PortletContainer container = new PortletContainer(new File(args[0]));
        for (int i = 1; i < args.length; i++)
        {
            Result result = container.request(args[i]);
            System.out.println(args[i]);
            System.out.println("  view: " + (result.views.isEmpty() ? "(none)" : String.join(", ", result.views)));
            if (result.markup.trim().length() > 0)
            {
                System.out.println("  markup: " + result.markup.trim().replaceAll("\\s+", " "));
            }
            print("  attribute ", result.attributes);
            print("  session ", result.sessionAttributes);
        }
        container.destroy();
    }

    /** Prints the application's attributes; the framework's own (Struts, spf_) are left out. */
    private static void print(String label, Map<String, Object> attributes)
    {
        for (Map.Entry<String, Object> attribute : attributes.entrySet())
        {
            String name = attribute.getKey();
            if (!name.startsWith("org.apache.struts.") && !name.startsWith("spf_") && !name.startsWith("javax.")
                    && !name.contains("Command.") && !name.startsWith("TranscodingFilter"))
            {
                String value = describe(attribute.getValue(), 0);
                System.out.println(label + name + " = " + (value.length() > 300 ? value.substring(0, 300) + "..." : value));
            }
        }
    }

    /**
     * A value as text: its own toString, else the elements of a collection, else the properties
     * of a bean that the application declares (the framework's own left out).
     */
    private static String describe(Object value, int depth)
    {
        if (value instanceof Collection)
        {
            List<String> elements = new ArrayList<String>();
            for (Object element : (Collection<?>) value)
            {
                elements.add(describe(element, depth));
            }
            return elements.toString();
        }
        try
        {
            if (value == null || depth > 2 || value.getClass().getMethod("toString").getDeclaringClass() != Object.class)
            {
                return String.valueOf(value);
            }
            Map<String, String> properties = new TreeMap<String, String>();
            for (PropertyDescriptor property : Introspector.getBeanInfo(value.getClass(), Object.class).getPropertyDescriptors())
            {
                Method getter = property.getReadMethod();
                if (getter != null && !getter.getDeclaringClass().getName().startsWith("org.apache.struts."))
                {
                    properties.put(property.getName(), describe(getter.invoke(value), depth + 1));
                }
            }
            return value.getClass().getSimpleName() + properties;
        }
        catch (Exception e)
        {
            return String.valueOf(value);
        }
    }
}
