/*
 * Loads theme items from stubs/portal-api/theme.xml through PortalApiHost with a mock request and
 * response, then checks what the first four items produce for that request. The order is fixed by
 * the file: a plain item, a link item, a text item and a JSP include. The titles and texts are
 * looked up per locale.
 */
package com.ibm.portal.theme.plugin.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.portal.state.accessors.url.PortalIcons;
import com.ibm.portal.theme.plugin.ThemeContent;
import com.ibm.wps.services.PortalApiHost;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class ThemeItemsTest {

    @Test
    public void itemsFromTheExtensionRegistryRenderForTheRequest() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/wps/portal");
        // The /wps context path is what prefixes the icon and link URLs checked below.
        request.setContextPath("/wps");
        MockHttpServletResponse response = new MockHttpServletResponse();
        List<ThemeContent> contents = PortalApiHost.loadTheme("stubs/portal-api/theme.xml", request, response);
        DefaultThemeItem home = (DefaultThemeItem) contents.get(0);
        assertEquals("Home", home.getTitle(Locale.ENGLISH));
        assertEquals(3, home.getOrdinal());
        assertEquals("/wps/icons/EnabledHover_home.gif", home.newIconURL(PortalIcons.STATE_ENABLED_HOVER).toString());
        // A state looked up by name gives the same kind of icon URL as a PortalIcons constant: the
        // state's prefix, an underscore, then the item's icon file.
        assertEquals("/wps/icons/Active_home.gif", home.newIconURL(home.getStateValue("STATE_ACTIVE")).toString());
        DefaultThemeLinkItem news = (DefaultThemeLinkItem) contents.get(1);
        assertEquals("/wps/portal?selection=5_42&partition=1", news.newURL().toString());
        // This link item has no icon for the enabled state, so the result is null and not a URL.
        assertNull(news.newIconURL(PortalIcons.STATE_ENABLED));
        assertEquals("Welcome to the portal", ((DefaultThemeTextItem) contents.get(2)).getText(Locale.GERMAN));
    }

    @Test
    public void jspIncludeRendersItsJspIntoTheResponse() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        // A plain mock request is enough here, since only the URL the response records as included
        // is checked.
        List<ThemeContent> contents = PortalApiHost.loadTheme("stubs/portal-api/theme.xml", new MockHttpServletRequest(), response);
        ((DefaultThemeJspInclude) contents.get(3)).render();
        assertEquals("/themes/footer.jsp", response.getIncludedUrl());
    }
}
