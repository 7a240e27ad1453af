package com.ibm.wps.pe.pc.legacy.cmpf;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.junit.Test;

public class PortletFilterAdapterTest {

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
        filter.doFilter(null, null, null, chain);
        assertEquals("[doService, chain, chain, chain]", calls.toString());
    }
}
