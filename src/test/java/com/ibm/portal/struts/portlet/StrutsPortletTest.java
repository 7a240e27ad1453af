/*
 * Starts the Struts portlet on the test webapp through PortletContainer and checks startup
 * registration, action and render phases, view commands of each kind, plug-ins and teardown. Most
 * tests call start, which keeps the container in m_container so that the @After method destroys
 * it. A test that destroys the container itself sets the field to null so it is not destroyed
 * twice. Each Result exposes the dispatched views, the request and session attributes, and the
 * markup. A few tests build framework objects directly and use no container at all: the static
 * view's charset parsing and the map command manager.
 */
package com.ibm.portal.struts.portlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.portal.struts.command.IViewCommand;
import com.ibm.portal.struts.command.StrutsViewJspCommand;
import com.ibm.portal.struts.command.StrutsViewStaticCommand;
import com.ibm.portal.struts.common.ModuleContext;
import com.ibm.portal.struts.common.PortletApiUtils;
import com.ibm.portal.struts.plugins.CommandManagerFactory;
import com.ibm.portal.struts.plugins.DefaultErrorResponseFormatter;
import com.ibm.portal.struts.plugins.ViewCommandFactory;
import com.ibm.struts.data.IUserConfigurationDataStore;
import com.ibm.wps.standard.struts.command.MapCommandManagerFactory;
import com.ibm.wps.standard.struts.command.SessionCommandManagerFactory;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import host.portlet.PortletContainer;
import host.portlet.PortletContainer.Result;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.portlet.UnavailableException;
import javax.servlet.ServletContext;

import org.apache.struts.Globals;
import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.portlet.MockRenderRequest;

/** The Struts portlet run by the portlet-container stand-in on the test application. */
public class StrutsPortletTest
{
    /**
     * Resolved against the working directory, so the tests must run from the directory that
     * contains src.
     */
    static final File WEBAPP = new File("src/test/resources/struts/webapp");

    /**
     * Set by start and read by stop; cleared by tests that destroy the container themselves.
     */
    private PortletContainer m_container;

    /**
     * The map is handed to the container as init parameters; the tests below pass config and
     * CommandManagerPlugin through it, and the no-argument start passes an empty map.
     */
    private PortletContainer start(Map<String, String> initParameters) throws Exception
    {
        m_container = new PortletContainer(WEBAPP, initParameters);
        return m_container;
    }

    private PortletContainer start() throws Exception
    {
        return start(Collections.<String, String>emptyMap());
    }

    @After
    public void stop()
    {
        // Null when the test has already destroyed the container and cleared the field.
        if (m_container != null)
        {
            m_container.destroy();
        }
    }

    /** The names under which the servlet context holds objects of the given type. */
    private static TreeSet<String> namesHolding(ServletContext context, Class<?> type)
    {
        // A TreeSet keeps the names sorted, so the toString comparisons do not depend on the order
        // in which getAttributeNames enumerates them.
        TreeSet<String> names = new TreeSet<String>();
        for (Enumeration<String> e = context.getAttributeNames(); e.hasMoreElements();)
        {
            String name = e.nextElement();
            // isInstance is false for null, so a name whose attribute is missing at lookup is
            // skipped rather than counted.
            if (type.isInstance(context.getAttribute(name)))
            {
                names.add(name);
            }
        }
        return names;
    }

    @Test
    public void pluginsPublishTheirObjectsWhereTheFrameworkReadsThem() throws Exception
    {
        // the plug-ins of the main module publish the only formatter and factory it has; a plug-in
        // storing under another key would leave a second, unread object beside the framework's default
        ServletContext context = start().getServletContext();
        // The expected sets hold exactly one key per module: the bare key for the main module and
        // the key with /sub appended for the sub module.
        assertEquals("[spf_ErrorResponseFormatter, spf_ErrorResponseFormatter/sub]",
            namesHolding(context, DefaultErrorResponseFormatter.class).toString());
        assertEquals("[spf_ViewCommandFactory, spf_ViewCommandFactory/sub]",
            namesHolding(context, ViewCommandFactory.class).toString());
    }

    @Test
    public void startUpLoadsStrutsAndRegistersTheFrameworkObjects() throws Exception
    {
        ServletContext context = start().getServletContext();
        // The main module must get the tiles-aware request processor; the sub module is checked
        // below under the key with /sub appended and gets the plain WpRequestProcessor.
        assertTrue(context.getAttribute(Globals.ACTION_SERVLET_KEY) instanceof WpActionServlet);
        assertTrue(context.getAttribute(Globals.REQUEST_PROCESSOR_KEY) instanceof WpTilesRequestProcessor);
        assertTrue(CommandManagerFactory.getFactory(context) instanceof SessionCommandManagerFactory);
        assertTrue(ViewCommandFactory.getFactory(new ModuleContext(context, "")) != null);
        assertTrue(context.getAttribute(IUserConfigurationDataStore.KEY) instanceof PortletPreferencesUserConfigurationDataStore);
        assertEquals("spf_strutsAction", PortletApiUtils.getUtilsInstance().getStrutsActionParameterName());
        assertTrue(context.getAttribute(Globals.REQUEST_PROCESSOR_KEY + "/sub") instanceof WpRequestProcessor);
        // Requesting a path under /sub checks that the sub module's mappings are actually reached,
        // not just registered.
        assertEquals(Arrays.asList("/sub/pages/left.jsp"), m_container.request("action:/sub/there.do").views);
    }

    @Test
    public void startUpWithoutStrutsConfigurationIsUnavailable() throws Exception
    {
        try
        {
            // Pointing config at an absent file must make startup throw UnavailableException; fail
            // is reached only if startup succeeds.
            start(Collections.singletonMap("config", "/WEB-INF/missing.xml"));
            fail();
        }
        catch (UnavailableException expected)
        {
            // No started container is left to destroy, so stop is told to skip it.
            m_container = null;
        }
    }

    @Test
    public void actionForwardBecomesTheSavedView() throws Exception
    {
        // The action phase dispatches to the forward's JSP, and the greeting set by the Hello
        // action is visible there.
        Result action = start().request("action:/hello.do?name=Ann");
        assertEquals(Arrays.asList("/pages/hello.jsp"), action.views);
        assertEquals("Hello Ann", action.attributes.get("greeting"));
        // A render with no new action replays the saved view, and the form is still available with
        // the submitted name.
        Result render = m_container.render("view");
        assertEquals(Arrays.asList("/pages/hello.jsp"), render.views);
        assertEquals("Ann", ((org.apache.struts.action.DynaActionForm) render.attributes.get("nameForm")).get("name"));
    }

    @Test
    public void actionChainingStopsAtTheLimit() throws Exception
    {
        Result result = start().request("action:/loop.do");
        // The markup doubles as the assertion message, so a failure shows the page. The chain
        // started by loop.do must end in a 500 that names MaxChainingExceededException.
        assertTrue(result.markup, result.markup.contains("500") && result.markup.contains("MaxChainingExceededException"));
    }

    @Test
    public void eachModeRendersItsSavedViewElseTheWelcomeFile() throws Exception
    {
        start();
        // Before any action, view mode has no saved view and falls back to the welcome file.
        assertEquals(Arrays.asList("/pages/welcome.jsp"), m_container.render("view").views);
        m_container.request("action:/hello.do?name=Ann");
        // The action ran in view mode, so edit and help have no saved view and show the welcome
        // file, while view then replays hello.jsp.
        assertEquals(Arrays.asList("/pages/welcome.jsp"), m_container.render("edit").views);
        assertEquals(Arrays.asList("/pages/welcome.jsp"), m_container.render("help").views);
        assertEquals(Arrays.asList("/pages/hello.jsp"), m_container.render("view").views);
    }

    @Test
    public void viewOfAForwardMarkedRemoveOnModeChangeIsDroppedWhenTheModeChanges() throws Exception
    {
        // Leave returns a forward marked removeOnModeChange, so switching to edit and back to view
        // must find the saved view dropped.
        start().request("action:/leave.do");
        m_container.render("edit");
        assertEquals(Arrays.asList("/pages/welcome.jsp"), m_container.render("view").views);
    }

    @Test
    public void viewCommandsOfEachKindRender() throws Exception
    {
        start();
        assertEquals(Arrays.asList("/pages/prepared.jsp"), m_container.request("action:/prepare.do").views);
        // The counter reaching 2 means Prepare ran in the render that followed the action and
        // again in this explicit render.
        assertEquals(2, m_container.render("view").sessionAttributes.get("renders"));
        // A forward to an .html page goes through the static view path instead of the JSP one.
        assertEquals(Arrays.asList("/pages/about.html"), m_container.request("action:/about.do").views);
        Result tiles = m_container.request("action:/tiles.do");
        // The controller includes title.jsp before the layout is dispatched, so the order of views
        // is checked. The setup value is the title attribute of the definition.
        assertEquals(Arrays.asList("/pages/title.jsp", "/pages/layout.jsp"), tiles.views);
        assertEquals("Accounts", tiles.attributes.get("setup"));
        // Fail sends 404 with the text gone and returns no forward, so the markup carries the
        // error instead of a view.
        assertTrue(m_container.request("action:/fail.do").markup.contains("404 gone"));
    }

    @Test
    public void remotePageComesThroughContentAccessAndItsLinksThroughThePortlet() throws Exception
    {
        // Port 0 lets the system choose a free port, which is read back to build the URL; the
        // server binds only to the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler()
        {
            public void handle(HttpExchange exchange) throws IOException
            {
                // Only /page.html returns the page with a relative link; any other path, such as
                // the resolved next.html, returns the second page.
                boolean first = exchange.getRequestURI().getPath().equals("/page.html");
                byte[] page = (first ? "<a href=\"next.html\">next</a>" : "<p>next page</p>").getBytes("UTF-8");
                exchange.getResponseHeaders().add("Content-Type", "text/html; charset=UTF-8");
                exchange.sendResponseHeaders(200, page.length);
                exchange.getResponseBody().write(page);
                exchange.close();
            }
        });
        server.start();
        try
        {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html";
            String markup = start().action("/remote.do", Collections.singletonMap("url", url)).markup;
            // The remote link is expected back as a link carrying a clippingurl token of word
            // characters. That token is sent to /tour.do to fetch the linked page.
            Matcher link = Pattern.compile("clippingurl=(\\w+)").matcher(markup);
            assertTrue(markup, link.find());
            markup = m_container.action("/tour.do", Collections.singletonMap("clippingurl", link.group(1))).markup;
            assertTrue(markup, markup.contains("<p>next page</p>"));
        }
        finally
        {
            // In finally, so the server is stopped even when an assertion fails; the argument 0
            // means it does not wait for open exchanges.
            server.stop(0);
        }
    }

    /** The charset the static view reads from a content type when it fetches a page itself. */
    private static String charsetOf(String contentType)
    {
        // The anonymous subclass exposes the inherited getCharsetFromContentType through a method
        // this class can call. The page path and mock request only satisfy the constructor;
        // nothing is rendered.
        return new StrutsViewStaticCommand("/pages/about.html", new MockRenderRequest())
        {
            String charset(String type)
            {
                return getCharsetFromContentType(type);
            }
        }.charset(contentType);
    }

    @Test
    public void staticViewReadsTheCharsetAloneFromTheContentType()
    {
        // Parameters after the charset must be cut off, and quotes around the value must be
        // stripped, leaving the bare charset name.
        assertEquals("ISO-8859-1", charsetOf("text/html; charset=ISO-8859-1; format=flowed"));
        assertEquals("ISO-8859-1", charsetOf("text/html; charset=\"ISO-8859-1\""));
    }

    @Test
    public void xmlViewIsRenderedThroughItsStylesheet() throws Exception
    {
        String markup = start().request("action:/list.do").markup;
        // All whitespace is removed, so the check does not depend on how the stylesheet indents
        // its output.
        assertTrue(markup, markup.replaceAll("\\s", "").contains("<ul><li>one</li><li>two</li></ul>"));
    }

    @Test
    public void commandManagerPluginKeepsTheViewInRenderParameters() throws Exception
    {
        // With this plug-in the saved view travels in the render parameter spf_ViewCommand_view
        // instead of the session attribute spf_ViewCommands_view.
        start(Collections.singletonMap("CommandManagerPlugin", "com.ibm.portal.struts.plugins.RenderParamsCommandManagerFactoryPlugin"));
        m_container.request("action:/hello.do?name=Ann");
        assertTrue(m_container.getRenderParameters().containsKey("spf_ViewCommand_view"));
        Result render = m_container.render("view");
        assertEquals(Arrays.asList("/pages/hello.jsp"), render.views);
        assertFalse(render.sessionAttributes.containsKey("spf_ViewCommands_view"));
        // a view command that the client wrote into the render parameter is not run
        MockRenderRequest request = new MockRenderRequest();
        // Built on a fresh mock request and turned into a string with getObjectAsString, so the
        // forged value has the shape of a saved view command for other.jsp.
        StrutsViewJspCommand other = new StrutsViewJspCommand("/pages/other.jsp", request);
        other.saveAttributes(request, null);
        m_container.getRenderParameters().put("spf_ViewCommand_view", new String[] {WpsStrutsUtil.getObjectAsString(other)});
        assertFalse(m_container.render("view").views.contains("/pages/other.jsp"));
    }

    @Test
    public void mapCommandManagerDropsTheCommandsOfAUserIdleBeyondTheTimeout() throws Exception
    {
        // The factory is used directly, without a container; the two mock requests stand for two
        // users.
        MapCommandManagerFactory factory = new MapCommandManagerFactory();
        MockRenderRequest idle = new MockRenderRequest();
        IViewCommand command = (request, response, context) -> { };
        factory.setCommand(idle, null, command, "view");
        // the idle user's commands were last used two hours ago
        Field users = MapCommandManagerFactory.class.getDeclaredField("m_map");
        users.setAccessible(true);
        // Only one setCommand call was made, so the map has a single entry, and its first value is
        // the record whose m_date is backdated.
        Object stamped = ((Map<?, ?>) users.get(factory)).values().iterator().next();
        Field stamp = stamped.getClass().getDeclaredField("m_date");
        stamp.setAccessible(true);
        // 2 * 3600 * 1000 ms is 7,200,000 ms, two hours, which the test expects to be beyond the
        // timeout.
        stamp.set(stamped, new Date(System.currentTimeMillis() - 2 * 3600 * 1000L));
        MockRenderRequest active = new MockRenderRequest();
        // The test relies on these six lookups by another user to make the factory drop the stale
        // entry; the idle user's command must then be gone.
        for (int i = 0; i < 6; i++)
        {
            factory.getCommand(active, null, "view");
        }
        assertNull(factory.getCommand(idle, null, "view"));
    }

    @Test
    public void destroyStopsTheCommandManagerPluginAndTheActionServlet() throws Exception
    {
        // Started with the session command manager plug-in, so that destroy has a plug-in to stop.
        ServletContext context = start(Collections.singletonMap("CommandManagerPlugin", "com.ibm.portal.struts.plugins.SessionCommandManagerFactoryPlugin")).getServletContext();
        m_container.destroy();
        // Already destroyed, so stop must skip it.
        m_container = null;
        // After destroy, neither the command manager factory nor the action servlet may remain in
        // the context.
        assertNull(CommandManagerFactory.getFactory(context));
        assertNull(context.getAttribute(Globals.ACTION_SERVLET_KEY));
    }

    @Test
    public void applicationBaseClassesDispatchAndFallBack() throws Exception
    {
        start();
        // The method parameter selects Dispatch.first, which returns its forward to first.jsp.
        assertEquals(Arrays.asList("/pages/first.jsp"), m_container.request("action:/dispatch.do?method=first").views);
        // Leave implements only the PortletRequest variant and must still run and set its
        // attribute.
        Result leave = m_container.request("action:/leave.do");
        assertEquals(Arrays.asList("/pages/left.jsp"), leave.views);
        assertEquals("yes", leave.attributes.get("left"));
        // Without a method parameter the dispatch answers 400.
        assertTrue(m_container.request("action:/dispatch.do").markup.contains("400"));
        // Naming execute as the method must give a 500 whose text names the action path and the
        // method.
        String markup = m_container.request("action:/dispatch.do?method=execute").markup;
        assertTrue(markup, markup.contains("500 Action[/dispatch] does not contain method named 'execute'"));
    }

    @Test
    public void userConfigurationIsKeptInPortletPreferences() throws Exception
    {
        // Remember stores colour as a plain preference. The int array it also stores is kept as
        // text that starts with the SerializableObject marker.
        start().request("action:/remember.do?colour=red");
        assertEquals("red", m_container.getPreferences().getValue("colour", null));
        assertTrue(m_container.getPreferences().getValue("numbers", "").startsWith(PortletPreferencesUserConfigurationDataStore.SerializableObject));
        // Render parameters are cleared, and the next request carries no colour, so the session
        // value can only come from the preferences.
        m_container.getRenderParameters().clear();
        assertEquals("red", m_container.request("action:/remember.do").sessionAttributes.get("colour"));
    }

    @Test
    public void userConfigurationKeepsTextStartingLikeASerializedObject() throws Exception
    {
        // A string that begins like the serialised-object marker must come back unchanged and must
        // not be taken for a serialised object.
        assertEquals("SerializableObjectBlue", start().request("action:/remember.do?colour=SerializableObjectBlue").sessionAttributes.get("colour"));
    }
}
