/*
 * Starts menu portlets in a LegacyContainer over the menu or memorymenu test resources and checks
 * the line they print at start-up, captured through a PrintStream on the out buffer. The XMI tests
 * set XMIFilePath before start, because start reads the setting and fails without it. Both portlet
 * kinds must return the same menu object from repeated getMenu calls.
 */
package com.ibm.wps.portlets.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ibm.wps.pe.pc.legacy.LegacyContainer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.apache.jetspeed.portlet.PortletException;
import org.junit.Test;

/** The menu portlets under the legacy container stand-in, with its menu services. */
public class MenuTreePortletTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh buffer and the trimmed
     * output holds only its own lines.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private LegacyContainer container() throws Exception {
        return new LegacyContainer(new File("src/test/resources/legacy/menu"), new PrintStream(out, true));
    }

    @Test
    public void xmiMenuIsReadFromTheFileTheSettingNamesAndKept() throws Exception {
        LegacyContainer container = container();
        container.settings.put("XMIFilePath", "/menu.xmi");
        container.start();
        assertEquals("menu: Portal[Home, Admin[Users]]", out.toString().trim());
        XMIMenuTreePortlet portlet = (XMIMenuTreePortlet) container.getPortlet();
        // assertSame rather than assertEquals: the menu is built once and kept, not rebuilt on
        // each call.
        assertSame(portlet.getMenu(null), portlet.getMenu(null));
    }

    @Test
    public void xmiMenuWithoutTheSettingFails() throws Exception {
        try {
            container().start();
            fail();
        } catch (PortletException e) {
            assertEquals("XMIMenuTreePortlet: Attribute XMIFilePath not found", e.getMessage());
        }
    }

    @Test
    public void memoryMenuIsTheServicesNewEmptyTreeKeptForTheNextCall() throws Exception {
        LegacyContainer container = new LegacyContainer(new File("src/test/resources/legacy/memorymenu"), new PrintStream(out, true));
        container.start();
        assertEquals("menu: RootId", out.toString().trim());
        MemoryMenuTreePortlet portlet = (MemoryMenuTreePortlet) container.getPortlet();
        assertSame(portlet.getMenu(null), portlet.getMenu(null));
    }
}
