/*
 * Checks WpsStrutsUtil's string rules on plain inputs. One set decides whether a path matches the
 * Struts servlet mapping held in a StrutsInfo, before and after that mapping is changed. The other
 * splits the query of a path into decoded value arrays.
 */
package com.ibm.wps.standard.struts.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.portal.struts.portlet.StrutsInfo;

import java.util.Map;

import org.junit.Test;

/** The path and query rules that decide whether a path is a Struts action and what it carries. */
public class WpsStrutsUtilTest
{
    @Test
    public void servletMappingsOfExtensionAndPathKind()
    {
        StrutsInfo info = new StrutsInfo(null, "/app");
        // Before any mapping is set, a .do path matches even with a query after it, while a .jsp
        // path does not.
        assertTrue(WpsStrutsUtil.matchesServletMapping("/sub/hello.do?x=1", info));
        assertFalse(WpsStrutsUtil.matchesServletMapping("/pages/hello.jsp", info));
        info.setStrutsServletMapping("/do/*");
        assertTrue(WpsStrutsUtil.matchesServletMapping("/do/hello", info));
        assertFalse(WpsStrutsUtil.matchesServletMapping("/hello.do", info));
    }

    @Test
    public void queryParametersAreDecodedAndRepeatedNamesKept()
    {
        // A plus sign decodes to a space, a repeated name keeps its values in order, and a name
        // with no equals sign gets one empty value.
        Map parameters = WpsStrutsUtil.extractQueryParameters("/hello.do?name=Ann+Lee&n=1&n=2&flag");
        assertArrayEquals(new String[] {"Ann Lee"}, (String[]) parameters.get("name"));
        assertArrayEquals(new String[] {"1", "2"}, (String[]) parameters.get("n"));
        assertArrayEquals(new String[] {""}, (String[]) parameters.get("flag"));
        // Only the text before the question mark is kept, even when the query has no equals sign.
        assertEquals("/hello.do", WpsStrutsUtil.extractUrlWithoutQuery("/hello.do?x"));
        // A path with no question mark has a null query, not an empty one.
        assertNull(WpsStrutsUtil.extractQueryString("/hello.do"));
    }
}
