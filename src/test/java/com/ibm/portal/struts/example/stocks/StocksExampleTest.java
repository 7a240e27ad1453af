/*
 * Drives the stocks example webapp through PortletContainer and reads the subscribed companies
 * from the session after each action. Saves add companies, a save that carries the Struts cancel
 * parameter changes nothing, and a delete removes one. The saved list is then carried to a new
 * container by copying the preference map, and that container's first render or action must load
 * it. A last test makes a preference read-only and expects the next save to surface as a
 * PortletException.
 */
package com.ibm.portal.struts.example.stocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletException;

import org.junit.Test;

import host.portlet.PortletContainer;

/** The stocks example under StrutsPortlet, driven by the portlet-container stand-in. */
public class StocksExampleTest
{
    /**
     * Relative to the working directory. Each test builds new containers on it.
     */
    private static final File WEBAPP = new File("013_stocks/src/main/webapp");

    private static List<String> names(PortletContainer.Result result)
    {
        List<String> names = new ArrayList<String>();
        // The companies bean is read from the session under Constants.SUBSCRIBED_COMPANIES.
        SubscribedCompaniesBean companies = (SubscribedCompaniesBean) result.sessionAttributes.get(Constants.SUBSCRIBED_COMPANIES);
        for (Object company : companies.getCompanies())
        {
            // Every listed company must also have a quote, not just a name.
            assertNotNull(((CompanyBean) company).getQuote());
            names.add(((CompanyBean) company).getName());
        }
        // Sorted so the assertions do not depend on the order the bean keeps.
        Collections.sort(names);
        return names;
    }

    @Test
    public void addsDeletesAndKeepsCompaniesInThePreferences() throws Exception
    {
        PortletContainer container = new PortletContainer(WEBAPP);
        assertEquals(Arrays.asList("/jsp/quotes.jsp"), container.request("render:view").views);
        assertEquals(Arrays.asList("/jsp/companies.jsp"), container.request("action:/displayCompanies.do").views);
        // This first save is not checked on its own. The next save's result must show both
        // companies.
        container.request("action:/saveCompany.do?name=IBM&symbol=IBM");
        PortletContainer.Result added = container.request("action:/saveCompany.do?name=Acme&symbol=ACM");
        assertEquals(Arrays.asList("/jsp/companies.jsp"), added.views);
        assertEquals(Arrays.asList("Acme", "IBM"), names(added));
        assertEquals(Arrays.asList("Acme", "IBM"),
                names(container.request("action:/saveCompany.do?name=Foo&symbol=FOO&org.apache.struts.taglib.html.CANCEL=Cancel")));
        // The company to delete is named inside the parameter names. The x and y values are not
        // asserted on.
        PortletContainer.Result deleted = container.request("action:/deleteCompany.do?delete.IBM.x=3&delete.IBM.y=4");
        // After a delete the view goes back to the quotes page.
        assertEquals(Arrays.asList("/jsp/quotes.jsp"), deleted.views);
        assertEquals(Arrays.asList("Acme"), names(deleted));
        container.destroy();

        // a new session over the same preferences: initial setup loads what was saved
        PortletContainer next = nextSession(container);
        // Only Acme is listed here, and it was only ever saved in the old container, so the list
        // must have come from the copied preferences.
        PortletContainer.Result reloaded = next.request("render:view");
        assertEquals(Arrays.asList("/jsp/quotes.jsp"), reloaded.views);
        assertEquals(Arrays.asList("Acme"), names(reloaded));
        next.destroy();
    }

    /** A new session over the preferences the container's session saved. */
    private static PortletContainer nextSession(PortletContainer container) throws Exception
    {
        PortletContainer next = new PortletContainer(WEBAPP);
        // Copies every preference key with its values. This is all that the new container shares
        // with the old one.
        for (Map.Entry<String, String[]> preference : container.getPreferences().getMap().entrySet())
        {
            next.getPreferences().setValues(preference.getKey(), preference.getValue());
        }
        return next;
    }

    /** A save or a delete that starts a new session works on the companies saved before. */
    @Test
    public void saveAndDeleteInANewSessionKeepTheSavedCompanies() throws Exception
    {
        PortletContainer container = new PortletContainer(WEBAPP);
        container.request("action:/saveCompany.do?name=Acme&symbol=ACM");
        PortletContainer saved = nextSession(container);
        // The new session starts from the saved Acme and adds the other company, giving both.
        assertEquals(Arrays.asList("Acme", "IBM"), names(saved.request("action:/saveCompany.do?name=IBM&symbol=IBM")));
        // A second hop: deleting Acme in a session built from saved's preferences leaves only the
        // other company.
        assertEquals(Arrays.asList("IBM"), names(nextSession(saved).request("action:/deleteCompany.do?delete.Acme.x=3&delete.Acme.y=4")));
    }

    @Test(expected = PortletException.class)
    public void aSaveThePreferencesRefuseIsReported() throws Exception
    {
        PortletContainer container = new PortletContainer(WEBAPP);
        container.request("action:/displayCompanies.do");
        // The preference keyed by the bean's class name is made read-only before the save.
        container.getPreferences().setReadOnly(UserConfigurationDataBean.class.getName(), true);
        // This save must throw PortletException, which the test annotation expects.
        container.request("action:/saveCompany.do?name=IBM&symbol=IBM");
    }
}
