/*
 * Runs the hello Struts application through WpsStrutsPortlet inside a LegacyContainer and checks
 * start-up publication, action events, mode rendering, messages, filters, the plug-in lifecycle
 * and role checks. Each test gets a freshly started container from the Before method, and each
 * page string describes a request: a mode name, action=path, message=..., or user=name:roles. A
 * page's result lists the views that were included, so the tests read which JSP or XML document
 * was rendered. Some tests build their own containers with extra settings or init parameters and
 * stop those themselves.
 */
package com.ibm.wps.portlets.struts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.portal.struts.plugins.PluginConfig;
import com.ibm.portal.struts.plugins.PluginServletContext;
import com.ibm.struts.data.IUserConfigurationDataStore;
import com.ibm.wps.pe.pc.legacy.LegacyContainer;
import com.ibm.wps.pe.pc.legacy.cmpf.PortletFilterAdapter;
import com.ibm.wps.pe.pc.legacy.cmpf.PortletFilterChain;
import com.ibm.wps.portlets.struts.plugins.ViewCommandFactory;
import com.ibm.wps.struts.common.ModuleContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import javax.servlet.ServletContext;

import org.apache.jetspeed.portlet.Portlet;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.struts.Globals;
import org.apache.struts.config.ModuleConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;
import org.springframework.mock.web.portlet.MockPortletConfig;
import org.springframework.mock.web.portlet.MockPortletContext;

/** The Struts application src/test/resources/legacy/hello run through WpsStrutsPortlet by the legacy container stand-in. */
public class WpsStrutsPortletTest {

    /**
     * Shared by the default container and any extra containers a test makes, so contains checks
     * see the output of all of them.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private LegacyContainer container;

    @Before
    public void start() throws Exception {
        container = new LegacyContainer(new File("src/test/resources/legacy/hello"), new PrintStream(out, true));
        container.start();
    }

    @After
    public void stop() throws Exception {
        // A test that has already stopped the container has cleared the action servlet, and this
        // check keeps the After method from stopping that container a second time.
        if (container.getPortlet() != null && ((WpsStrutsPortlet) container.getPortlet()).getActionServlet() != null) {
            container.stop();
        }
    }

    private WpsStrutsPortlet portlet() {
        return (WpsStrutsPortlet) container.getPortlet();
    }

    @Test
    public void startUpReadsStrutsConfigAndPublishesTheFrameworkObjects() {
        // The servlet mapping read from the Struts configuration is published on the servlet
        // context, where the framework can read it.
        assertEquals("*.do", container.getServletContext().getAttribute(WpsStrutsPortlet.STRUTS_SERVLET_MAPPING_KEY));
        assertEquals("/HelloPortlet", portlet().getStrutsRoot());
        assertTrue(container.getServletContext().getAttribute(IUserConfigurationDataStore.KEY) instanceof PortletDataUserConfigurationDataStore);
        assertTrue(container.getServletContext().getAttribute(Globals.MODULE_KEY) instanceof ModuleConfig);
    }

    /** With NamescopeServletContext the modules live in the portlet's namescoped context, where init must look for them. */
    @Test
    public void namescopedServletContextStartsAndRunsActions() throws Exception {
        LegacyContainer namescoped = new LegacyContainer(new File("src/test/resources/legacy/hello"), new PrintStream(out, true));
        // Must be set before start, because init reads it to decide where the modules are kept.
        namescoped.initParameters.put("NamescopeServletContext", "true");
        namescoped.start();
        assertTrue(((WpsStrutsPortlet) namescoped.getPortlet()).getServletContextWrapper() instanceof ServletContextWrapper);
        assertEquals("[/hello.jsp]", namescoped.page("action=/hello.do"));
        namescoped.stop();
    }

    /** Portlets whose names start alike keep their namescoped attributes apart. */
    @Test
    public void namescopesOfLikeNamedPortletsDoNotOverlap() {
        MockServletContext shared = new MockServletContext();
        // Cart is a prefix of CartAdmin, so an attribute set through the CartAdmin wrapper must
        // still not appear among Cart's names; matching on the name prefix alone would let it
        // through.
        ServletContext cart = new com.ibm.wps.standard.struts.portlet.ServletContextWrapper(shared, new MockPortletConfig(new MockPortletContext(), "Cart"));
        new com.ibm.wps.standard.struts.portlet.ServletContextWrapper(shared, new MockPortletConfig(new MockPortletContext(), "CartAdmin"))
            .setAttribute("items", "admin");
        assertFalse(cart.getAttributeNames().hasMoreElements());
    }

    /** The plug-ins store under wps_struts_plugin_* keys; the framework's readers look under spf_* keys. */
    @Test
    public void pluginObjectsArePublishedWhereTheFrameworkReadsThem() {
        WpsActionServlet servlet = portlet().getActionServlet();
        ModuleConfig moduleConfig = (ModuleConfig) container.getServletContext().getAttribute(Globals.MODULE_KEY);
        ModuleContext moduleContext = new ModuleContext(servlet, moduleConfig);
        // assertSame: the module context must hand back the very object the plug-in stored.
        assertSame(PluginConfig.getPluginObject(servlet, moduleConfig, "wps_struts_plugin_ErrorResponseFormatter"),
            moduleContext.getObject("spf_ErrorResponseFormatter"));
        assertSame(PluginServletContext.getPluginObject(servlet, "wps_struts_plugin_CommandManagerFactory"),
            container.getServletContext().getAttribute("spf_CommandManagerFactory"));
        assertTrue(ViewCommandFactory.getFactory(moduleContext) != null);
    }

    @Test
    public void actionEventRunsTheStrutsActionAndItsViewStaysForLaterPages() throws Exception {
        assertEquals("[/index.jsp]", container.page("view"));
        assertEquals("[/hello.jsp]", container.page("action=/hello.do?name=World"));
        // The action's form bean is printed with the name request parameter bound to it.
        assertTrue(out.toString().contains("helloForm=DynaActionForm[dynaClass=helloForm,name=World]"));
        // A later plain view render keeps the view the action chose instead of going back to
        // /index.jsp.
        assertEquals("[/hello.jsp]", container.page("view"));
    }

    @Test
    public void eachModeRendersItsOwnViewAlongTheIncludeSearchPath() throws Exception {
        // Gives view mode the view /hello.jsp first, so the checks below show that the other modes
        // do not take it over and that view still has it afterwards.
        container.page("action=/hello.do");
        // Edit has its own /edit/index.jsp, while help and configure fall back to /index.jsp along
        // the include search path.
        assertEquals("[/edit/index.jsp]", container.page("edit"));
        assertEquals("[/index.jsp]", container.page("help"));
        assertEquals("[/index.jsp]", container.page("configure"));
        assertEquals("[/hello.jsp]", container.page("view"));
    }

    @Test
    public void messagesNameAnActionOrAForwardAndMayBeForAnotherPortlet() throws Exception {
        // This action message names another portlet through spf_concreteName, so this portlet
        // keeps /index.jsp.
        assertEquals("[/index.jsp]", container.page("message=spf_strutsAction:/hello.do?spf_concreteName=Other"));
        // A forward message named greeting switches this portlet to /hello.jsp.
        assertEquals("[/hello.jsp]", container.page("message=spf_strutsForwardgreeting"));
        WpsStrutsPortletMessage message = new WpsStrutsPortletMessage();
        message.setStrutsAction("/hello.do?name=Message");
        message.setAttribute("sent");
        // Renders help with no message first, so the typed message below arrives while the portlet
        // is in another mode and still runs its action with name=Message.
        container.page("help", null);
        assertEquals("[/hello.jsp]", container.page("message", message));
        assertTrue(out.toString().contains("name=Message"));
    }

    @Test
    public void pageLifecycleKeepsTheModeAndDestroyReleasesTheActionServlet() throws Exception {
        // Before any page call there is no session.
        assertNull(container.getSession());
        container.page("edit");
        // The edit page stores its mode in the session under a key that ends with the portlet
        // name.
        assertEquals(Portlet.Mode.EDIT, container.getSession().getAttribute("spf_PreviousMode.HelloPortlet"));
        container.stop();
        assertNull(portlet().getActionServlet());
    }

    /** A forward flagged RemoveOnModeChange (request attribute of the request processor) gives a view dropped on leaving the mode. */
    @Test
    public void viewMarkedRemoveOnModeChangeIsDroppedWhenTheModeChanges() throws Exception {
        container.page("view");
        PortletRequest request = container.request(new MockHttpServletRequest());
        // createCommand reads the action servlet from the request, so it is attached first;
        // RemoveOnModeChange is set before the command is made so that the command carries the
        // flag.
        WpsStrutsUtil.setWpsActionServlet(request, portlet().getActionServlet());
        request.setAttribute("RemoveOnModeChange", "true");
        WpsStrutsUtil.createCommand("/hello.jsp", request);
        assertEquals("[/hello.jsp]", container.page("view"));
        // Leaving view for edit drops the flagged view, so view falls back to /index.jsp.
        container.page("edit");
        assertEquals("[/index.jsp]", container.page("view"));
    }

    /** Notes, after each service call, the content path the transcoding filter was configured with. */
    public static class TranscodingProbe extends PortletFilterAdapter {
        /**
         * Static because the container creates this filter from its class name, so the test has no
         * instance to read from.
         */
        static Object contentPath;

        @Override
        public void doService(PortletRequest request, PortletResponse response, PortletFilterChain chain) throws PortletException, IOException {
            // Read after the chain returns, because the transcoding filter's content path is set
            // on the request during the portlet's own service call.
            chain.doFilter(request, response);
            contentPath = request.getAttribute("TranscodingFilterContentPath");
        }
    }

    /** An XML view without a stylesheet attribute still configures the transcoding filter for its document. */
    @Test
    public void xmlViewWithoutAStylesheetConfiguresTheTranscodingFilter() throws Exception {
        LegacyContainer filtered = new LegacyContainer(new File("src/test/resources/legacy/hello"), new PrintStream(out, true));
        filtered.settings.put("FilterChain", TranscodingProbe.class.getName());
        filtered.start();
        filtered.page("view");
        PortletRequest request = filtered.request(new MockHttpServletRequest());
        WpsStrutsUtil.setWpsActionServlet(request, ((WpsStrutsPortlet) filtered.getPortlet()).getActionServlet());
        // Makes /data.xml the view's command the same way as in the RemoveOnModeChange test, with
        // no stylesheet attribute on the request.
        WpsStrutsUtil.createCommand("/data.xml", request);
        assertEquals("[/data.xml]", filtered.page("view"));
        assertEquals("/data.xml", TranscodingProbe.contentPath);
        filtered.stop();
    }

    /** Shutdown with the CommandManagerPlugin init parameter destroys the plug-in init started, then the modules' plug-ins. */
    @Test
    public void commandManagerPluginIsDestroyedAndTheModulesPluginsAreFinalised() throws Exception {
        LegacyContainer withPlugin = new LegacyContainer(new File("src/test/resources/legacy/hello"), new PrintStream(out, true));
        withPlugin.initParameters.put("CommandManagerPlugin", "com.ibm.wps.portlets.struts.plugins.SessionCommandManagerFactoryPlugin");
        withPlugin.start();
        WpsActionServlet servlet = ((WpsStrutsPortlet) withPlugin.getPortlet()).getActionServlet();
        ModuleConfig moduleConfig = (ModuleConfig) withPlugin.getServletContext().getAttribute(Globals.MODULE_KEY);
        // The servlet and module references are taken before stop because stop releases the
        // portlet's action servlet; both plug-in lookups then return null.
        withPlugin.stop();
        assertNull(PluginServletContext.getPluginObject(servlet, "wps_struts_plugin_CommandManagerFactory"));
        assertNull(PluginConfig.getPluginObject(servlet, moduleConfig, "wps_struts_plugin_ErrorResponseFormatter"));
    }

    @Test
    public void roleProtectedActionIsRefusedUntilAUserWithTheRoleSignsIn() throws Exception {
        // Before any user signs in, the role check refuses the action and the markup carries the
        // 400 message.
        assertTrue(container.page("action=/admin.do").contains("400 User is not authorized"));
        // Signs alice in with the roles staff and admin, after which the same action runs and
        // shows /hello.jsp.
        container.page("user=alice:staff,admin");
        assertEquals("[/hello.jsp]", container.page("action=/admin.do"));
    }

    /** processRoles sends 400 in the event phase; the render shows it through the module's error formatter. */
    @Test
    public void errorSentByTheRequestProcessorIsRenderedByTheErrorFormatter() throws Exception {
        String markup = container.page("action=/admin.do");
        // The formatted markup opens with an h3 heading and a newline, followed by the status, the
        // message and the action path.
        assertTrue(markup, markup.startsWith("<h3>\n400 User is not authorized to access action /admin"));
    }
}
