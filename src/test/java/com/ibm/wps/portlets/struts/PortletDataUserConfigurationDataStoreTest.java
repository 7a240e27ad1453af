/*
 * Exercises PortletDataUserConfigurationDataStore on portlet requests made by a LegacyContainer
 * for the hello application, which prints a line each time portlet data is stored. Put must
 * replace the whole stored map rather than merge into it, and get must read it back through a
 * different request from the same container. Null values and plain servlet requests must be
 * refused before anything is stored, which the tests confirm by checking that the output stays
 * empty.
 */
package com.ibm.wps.portlets.struts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.wps.pe.pc.legacy.LegacyContainer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.jetspeed.portlet.PortletRequest;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/** User configuration kept in the legacy PortletData of the container stand-in. */
public class PortletDataUserConfigurationDataStoreTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PortletDataUserConfigurationDataStore store = new PortletDataUserConfigurationDataStore();

    @Test
    public void putReplacesTheStoredDataAndGetReadsItBack() throws Exception {
        LegacyContainer container = new LegacyContainer(new File("src/test/resources/legacy/hello"), new PrintStream(out, true));
        PortletRequest request = container.request(new MockHttpServletRequest());
        Map<String, Object> first = new HashMap<String, Object>();
        first.put("old", "1");
        store.put(request, first);
        Map<String, Object> second = new HashMap<String, Object>();
        second.put("symbol", "IBM");
        store.put(request, second);
        // Get uses a new request yet sees the second map, so the data lives with the container
        // rather than the request; the missing old=1 shows that the second put replaced the first
        // map.
        assertEquals(second, store.get(container.request(new MockHttpServletRequest())));
        assertEquals("portlet data stored: {old=1}\nportlet data stored: {symbol=IBM}", out.toString().trim().replace("\r", ""));
    }

    @Test
    public void nullValuesAndPlainServletRequestsAreRefused() throws Exception {
        LegacyContainer container = new LegacyContainer(new File("src/test/resources/legacy/hello"), new PrintStream(out, true));
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("symbol", null);
        try {
            store.put(container.request(new MockHttpServletRequest()), values);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Attempt to store null portlet data with name symbol", e.getMessage());
        }
        try {
            store.put(new MockHttpServletRequest(), values);
            fail();
        } catch (IOException e) {
            // Neither refused call printed a line, so neither the null value nor the plain servlet
            // request got as far as storing.
            assertEquals(0, out.size());
        }
    }
}
