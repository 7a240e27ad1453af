/*
 * Checks PortletFilterAdapter's dispatch: doFilter routes each Method to its hook, and hooks that
 * are not overridden pass the call on to the chain. The first test records calls in a list shared
 * by a lambda chain and an anonymous filter that overrides only doService. The second runs the
 * hello application in a LegacyContainer whose FilterChain setting names ActionStoppingFilter, and
 * reads the container's printed output to see what that filter recorded.
 */
package com.ibm.wps.pe.pc.legacy.cmpf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.wps.pe.pc.legacy.LegacyContainer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.junit.Test;

public class PortletFilterAdapterTest {

    /**
     * Filled in call order by both the filter and the chain, so the list's text shows which of
     * them ran.
     */
    private final List<String> calls = new ArrayList<String>();

    private final PortletFilterChain chain = (request, response) -> calls.add("chain");

    /** A filter that handles only the service call and ends the chain there. */
    private final PortletFilterAdapter filter = new PortletFilterAdapter() {
        @Override
        public void doService(PortletRequest request, PortletResponse response, PortletFilterChain chain) {
            calls.add("doService");
        }
    };

    @Test
    public void eachMethodGoesToItsHookAndTheOthersPassTheCallOn() throws Exception {
        filter.doFilter(Method.SERVICE, null, null, chain);
        filter.doFilter(Method.LOGIN, null, null, chain);
        filter.doFilter(Method.ACTIONEVENT, null, null, chain);
        // A null method also reaches the chain, as the fourth "chain" entry below shows.
        filter.doFilter(null, null, null, chain);
        assertEquals("[doService, chain, chain, chain]", calls.toString());
    }

    /** The container runs the FilterChain setting's filters around the portlet's calls: the stopped action never runs. */
    @Test
    public void filterThatDoesNotPassTheActionOnKeepsTheActionFromRunning() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        LegacyContainer container = new LegacyContainer(new File("src/test/resources/legacy/hello"), new PrintStream(out, true));
        container.settings.put("FilterChain", ActionStoppingFilter.class.getName());
        container.start();
        assertEquals("[/index.jsp]", container.page("view"));
        // The page is still /index.jsp after the action because the filter never passed the action
        // event on, so the Struts action that leads to /hello.jsp did not run.
        assertEquals("[/index.jsp]", container.page("action=/hello.do?name=World"));
        assertTrue(out.toString().contains("attributes: {stoppedAction=/hello.do?name=World}"));
        container.stop();
    }
}
