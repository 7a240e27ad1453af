/*
 * Checks PersonCard markup for an email value, for a distinguished name with both flags off, and
 * for options that carry a display name. It also checks that options without a value type are
 * rejected with InvalidPersonCardOptions.
 */
package com.ibm.wkplc.people.portal.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PersonCardTest {

    @Test
    public void markupForAnEmailAndADistinguishedName() throws Exception {
        // getInstance must return the same object as the INSTANCE field.
        assertSame(PersonCard.INSTANCE, PersonCardImpl.getInstance());
        assertEquals("<span class=\"vcard\"><a href=\"javascript:void(0);\" class=\"fn lotusPerson\">jane@example.com</a>"
                + "<span class=\"email\" style=\"display: none;\">jane@example.com</span></span>",
                PersonCard.INSTANCE.generatePersonCardMarkup("EMAIL", "jane@example.com"));
        // With both false arguments the name comes out as a plain span rather than a link.
        assertEquals("<span class=\"vcard\"><span class=\"fn\">Jane Doe</span>"
                + "<span class=\"x-dn\" style=\"display: none;\">cn=Jane Doe,o=example</span></span>",
                PersonCard.INSTANCE.generatePersonCardMarkup("LDAPDN", "cn=Jane Doe,o=example", false, false));
        PersonCardOptions options = new PersonCardOptions(PersonCardOptions.valueTypes.LDAPDN, "cn=J,o=example");
        // The ampersand and the quotes of the display name must appear escaped in the markup, as
        // &amp; and &quot;.
        options.setDisplayName("J & \"Co\"");
        assertEquals("<span class=\"vcard\"><a href=\"javascript:void(0);\" class=\"fn lotusPerson\">J &amp; &quot;Co&quot;</a>"
                + "<span class=\"x-dn\" style=\"display: none;\">cn=J,o=example</span></span>",
                PersonCard.INSTANCE.generatePersonCardMarkup(options));
    }

    @Test(expected = InvalidPersonCardOptions.class)
    public void optionsWithoutValueTypeAreRejected() throws Exception {
        PersonCard.INSTANCE.generatePersonCardMarkup(new PersonCardOptions(null, "jane@example.com"));
    }
}
