/*
 * Checks PumaDNHelper.normalizeDistinguishedName once ApiHostFixture has started the validation
 * and PUMA services. The two-argument form is given DNs directly, and its boolean chooses whether
 * special characters are escaped; the one-argument form is checked on a DN that exists in the
 * directory.
 */
package com.ibm.wps.puma.util;

import static org.junit.Assert.assertEquals;

import com.ibm.wps.services.ApiHostFixture;
import org.junit.BeforeClass;
import org.junit.Test;

public class PumaDNHelperTest {

    @BeforeClass
    public static void start() throws Exception {
        ApiHostFixture.start();
    }

    @Test
    public void normalizesCaseBlanksRealmPrefixAndMultiValuedRdns() {
        assertEquals("cn=joe,o=acme", PumaDNHelper.normalizeDistinguishedName("CN=Joe ,  O=Acme", false));
        assertEquals("uid=alice,o=org", PumaDNHelper.normalizeDistinguishedName("realm/uid=Alice,o=Org", false));
        // The values of a multi-valued RDN are put in order, cn before uid, and the blanks around
        // + are dropped.
        assertEquals("cn=b+uid=a,o=x", PumaDNHelper.normalizeDistinguishedName("UID=a + CN=b,o=x", false));
        assertEquals("cn=x\\#y,o=\\<z\\>", PumaDNHelper.normalizeDistinguishedName("cn=x#y,o=<z>", true));
    }

    @Test
    public void aPartWithoutEqualsSignAfterPlusStaysAsItIs() {
        assertEquals("cn=x+y,o=z", PumaDNHelper.normalizeDistinguishedName("cn=x+y,o=z", false));
    }

    @Test
    public void escapingKeepsTheEqualsSignAfterAnEscapedPlus() {
        // With escaping on, the + is escaped and the blanks around it are kept, so the text is no
        // longer split into two RDN values.
        assertEquals("uid=a \\+ cn=b,o=x", PumaDNHelper.normalizeDistinguishedName("UID=a + CN=b,o=x", true));
    }

    @Test
    public void aKnownDnIsTakenFromTheDirectoryAsItIs() {
        assertEquals(ApiHostFixture.ALICE, PumaDNHelper.normalizeDistinguishedName(ApiHostFixture.ALICE));
    }
}
