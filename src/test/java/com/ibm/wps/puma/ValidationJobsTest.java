/*
 * Checks group and user validation against the validation service that ApiHostFixture starts once
 * for the whole run. Group tests build a group with a fixed DN and vary only its common name. User
 * tests call the service's validator, or the Util checks directly on an attribute map, and then
 * read the resulting state. The state tests check how status strings are formed: a status set on
 * an attribute reads back prefixed with that attribute, and the legacy UserState reports
 * ibm-primaryEmail under mail.
 */
package com.ibm.wps.puma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.portal.puma.AbstractState;
import com.ibm.wps.services.ApiHostFixture;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.services.validation.ConfiguredValidationService;
import com.ibm.wps.services.validation.SimpleUserValidator;
import com.ibm.wps.services.validation.Util;
import com.ibm.wps.services.validation.Validation;
import com.ibm.wps.services.validation.ValidationService;
import java.util.Properties;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;

public class ValidationJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        ApiHostFixture.start();
    }

    /**
     * The DN stays fixed because only the cn attribute is under test.
     */
    private static GroupState validate(String name) throws Exception {
        Group group = new Group("cn=g,o=groups");
        group.setCommonName(name);
        return ((GroupValidator) Validation.getGroupValidator()).validate(group);
    }

    @Test
    public void groupNamesAreCheckedWithTheRulesOfPumaProperties() throws Exception {
        // Letters, digits, an underscore and a blank pass; the slash in Team/A fails, and a name
        // of blanks alone counts as empty.
        assertTrue(validate("Team_A 1").isValid());
        assertEquals("notValid", validate("Team/A").getStatus("cn"));
        assertEquals("isEmpty", validate("  ").getStatus("cn"));
        // Builds a 256-character string of x's, which is long enough to be reported as too long.
        assertEquals(UserState.TO_LONG, validate(new String(new char[256]).replace('\0', 'x')).getStatus("cn"));
    }

    @Test
    public void userValidatorOfTheServiceChecksCharactersAndLengths() {
        Map<String, String> user = new HashMap<String, String>();
        user.put("uid", "john doe");
        // john doe contains a blank, which the ascii charset rule for uid refuses, and the state
        // names uid as the offending attribute.
        com.ibm.portal.puma.UserState state = ((SimpleUserValidator) Validation.getUserValidator()).validate(user);
        assertFalse(state.isValid());
        assertEquals("uid", state.getOffendingAttribute());
        assertEquals("notValid", state.getStatus("uid"));
        assertEquals("ascii", state.getCharset());
    }

    @Test
    public void unicodeCheckLooksAtEveryCharacter() {
        // The service's Properties object is changed in place, so the finally block removes the
        // setting to keep it from reaching other tests that share the service.
        Properties props = ((ConfiguredValidationService) ServiceManager.getService(ValidationService.class)).getProperties();
        props.setProperty("fix60ValidationBug", "true");
        try {
            Map<String, String> user = new HashMap<String, String>();
            // The two values differ only in the trailing /x, so the failure comes from the slash,
            // which lies past the non-ASCII character and is not the allowed extra character ".".
            user.put("cn", "Jos\u00e9.M/x");
            AbstractState state = new com.ibm.portal.puma.UserState();
            Util.validateChars(user, "cn", "unicode", ".", state, true);
            assertEquals("notValid", state.getStatus("cn"));
            user.put("cn", "Jos\u00e9.M");
            state = new com.ibm.portal.puma.UserState();
            Util.validateChars(user, "cn", "unicode", ".", state, true);
            assertTrue(state.isValid());
        } finally {
            props.remove("fix60ValidationBug");
        }
    }

    @Test
    public void lengthStatesCarryTheNamesUserStateReads() {
        Map<String, String> user = new HashMap<String, String>();
        user.put("sn", " ab ");
        AbstractState state = new com.ibm.portal.puma.UserState();
        // " ab " is four characters long but is measured as 2, so blanks at both ends do not count
        // toward the minimum of 3; getActual reports that 2.
        Util.validateStringLength(user, "sn", 3, 8, state, true);
        assertEquals(UserState.TO_SHORT, state.getStatus("sn"));
        assertEquals(2, state.getActual());
        user.put("sn", "abcdefghi");
        UserState legacy = new UserState();
        state = new com.ibm.portal.puma.UserState();
        Util.validateStringLength(user, "sn", 3, 8, state, true);
        // Copying the status into a legacy UserState shows it reads back as sn.toLong, with the
        // attribute name in front.
        legacy.setState("sn", state.getStatus("sn"));
        assertEquals("sn.toLong", legacy.getStatus("sn"));
    }

    @Test
    public void stateBookkeeping() {
        com.ibm.portal.puma.UserState state = new com.ibm.portal.puma.UserState();
        assertTrue(state.isValid());
        assertEquals("valid", state.getState("cn"));
        state.setState("cn", "notValid");
        state.setEnvironment("cn", 1, 5, 7, "ascii", "-");
        // Once notValid is set, getState returns the status prefixed with the attribute name,
        // unlike the plain "valid" default above.
        assertEquals("cn.notValid", state.getState("cn"));
        assertEquals(5, state.getMax());
        // An attribute that was never set has no status at all.
        assertNull(state.getStatus("mail"));
        UserState legacy = new UserState();
        legacy.setState("ibm-primaryEmail", UserState.TO_LONG);
        // The legacy state reports ibm-primaryEmail under the name mail.
        assertEquals("mail.toLong", legacy.getStatus("ibm-primaryEmail"));
    }
}
