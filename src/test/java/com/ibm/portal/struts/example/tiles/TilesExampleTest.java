/*
 * Drives the tiles example webapp through PortletContainer: from the PIN page, a correct PIN leads
 * to the accounts layout, then a restart, then a wrong PIN. Each step checks which views were
 * dispatched. The account information session attribute is present only after the correct PIN and
 * is absent after the restart and after the wrong PIN.
 */
package com.ibm.portal.struts.example.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import host.portlet.PortletContainer;

/** The tiles example under StrutsPortlet, driven by the portlet-container stand-in. */
public class TilesExampleTest
{
    @Test
    public void pinShowsTheAccountsThroughTheTilesDefinition() throws Exception
    {
        // The path is resolved against the working directory, so the test must run from the
        // directory that contains 014_tiles.
        PortletContainer container = new PortletContainer(new File("014_tiles/src/main/webapp"));
        assertEquals(Arrays.asList("/jsp/pin.jsp"), container.request("render:view").views);

        PortletContainer.Result accounts = container.request("action:/validatePin.do?pin=1234");
        assertEquals(Arrays.asList("/jsp/layout.jsp"), accounts.views);
        // This request attribute comes from the definition's controller, which shows that the
        // tiles definition ran and not only the layout JSP.
        assertEquals("setup controller was called", accounts.attributes.get("setup"));
        List<String> shown = new ArrayList<String>();
        // Each element is cast to AccountBean and shown as its name, a space, then its balance, so
        // the expected list also depends on the order getAccounts returns.
        for (Object account : ((AccountsBean) accounts.sessionAttributes.get(Constants.ACCOUNT_INFORMATION)).getAccounts())
        {
            shown.add(((AccountBean) account).getAccountName() + " " + ((AccountBean) account).getAccountBalance());
        }
        assertEquals(Arrays.asList("Savings 1001.34", "Checking 1341.34"), shown);

        PortletContainer.Result restart = container.request("action:/restart.do");
        assertEquals(Arrays.asList("/jsp/pin.jsp"), restart.views);
        assertFalse(restart.sessionAttributes.containsKey(Constants.ACCOUNT_INFORMATION));

        // The wrong PIN follows the restart, so the absent attribute shows that a failed
        // validation does not put the account information back.
        PortletContainer.Result wrong = container.request("action:/validatePin.do?pin=4321");
        assertEquals(Arrays.asList("/jsp/failure.jsp"), wrong.views);
        assertFalse(wrong.sessionAttributes.containsKey(Constants.ACCOUNT_INFORMATION));
        container.destroy();
    }
}
