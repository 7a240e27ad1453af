/*
 * Each test builds its objects directly, with no portal or container, and checks returned values.
 * The bundle and exception tests rely on the puma message bundle and its locale variants being on
 * the class path.
 */
package com.ibm.wps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.portal.ObjectTypeConstants;
import com.ibm.portal.auth.exceptions.LoginException;
import com.ibm.portal.auth.extensions.exceptions.UserNotInRealmException;
import com.ibm.websphere.personalization.PznPortletRequestObjectImplementor;
import com.ibm.wps.pb.property.Action;
import com.ibm.wps.pb.property.Parameter;
import com.ibm.wps.pb.property.Property;
import com.ibm.wps.pb.property.PropertyFactory;
import com.ibm.wps.pb.property.PropertyValue;
import com.ibm.wps.puma.Messages;
import com.ibm.wps.services.credentialvault.DefaultEncryptionExit;
import com.ibm.wps.services.puma.strategy.OidToDnMapping;
import com.ibm.wps.services.puma.strategy.StrategyFactorySingleton;
import com.ibm.wps.util.DataBackendException;
import com.ibm.wps.util.MessageCode;
import com.ibm.wps.util.Properties;
import java.util.Locale;
import java.util.ResourceBundle;
import org.junit.Test;

/** One test for each of the small API parts: message bundles, strategy factory, encryption exit, personalization, object types, security exceptions and property broker. */
public class ApiPartsTest {

    /**
     * Base name of the message bundle read by the locale test and named by the MessageCode in the
     * exception test.
     */
    private static final String PUMA_MESSAGES = "com.ibm.wps.puma.resources.Messages";

    @Test
    public void pumaMessagesLoadPerLocale() {
        assertEquals("EJPSG0028E: ID darf nicht ge\u00e4ndert werden.",
            ResourceBundle.getBundle(PUMA_MESSAGES, Locale.GERMAN).getString("ID_CHANGE_ERROR_0"));
        // Asking for he must resolve to the bundle class whose name ends in _iw, and the check
        // pins that suffix down.
        assertEquals("com.ibm.wps.puma.resources.Messages_iw", ResourceBundle.getBundle(PUMA_MESSAGES, new Locale("he")).getClass().getName());
        // TRADITIONAL_CHINESE is zh_TW and must resolve to the class with that exact suffix.
        assertEquals("com.ibm.wps.puma.resources.Messages_zh_TW", ResourceBundle.getBundle(PUMA_MESSAGES, Locale.TRADITIONAL_CHINESE).getClass().getName());
    }

    @Test
    public void strategyFactoryCreatesTheConfiguredStrategy() throws Exception {
        StrategyFactorySingleton factory = new StrategyFactorySingleton();
        // Empty Properties leave the factory to choose its strategy, which the test expects to be
        // OidToDnMapping.
        factory.init(new Properties());
        assertTrue(factory.getStrategy() instanceof OidToDnMapping);
        // The object built here must be the one the static getInstance returns.
        assertSame(factory, StrategyFactorySingleton.getInstance());
    }

    @Test
    public void defaultEncryptionExitEncodesAndDecodes() {
        DefaultEncryptionExit exit = new DefaultEncryptionExit();
        // The encoded form is compared literally. The second check round-trips non-ASCII
        // characters, showing that decrypt reverses encrypt.
        assertEquals("c2VjcmV0", new String(exit.encryptPassword("secret".toCharArray())));
        assertEquals("p\u00e4ssw\u00f6rd", new String(exit.decryptPassword(exit.encryptPassword("p\u00e4ssw\u00f6rd".toCharArray()))));
    }

    @Test
    public void personalizationRequestObjectKeepsParametersAndAttributes() {
        // The constructor argument is returned as the portal user id.
        PznPortletRequestObjectImplementor pzn = new PznPortletRequestObjectImplementor("uid=alice");
        pzn.setRequestParameterValues("q", new String[] {"a", "b"});
        // With two values set, getRequestParameter returns the first one.
        assertEquals("a", pzn.getRequestParameter("q"));
        pzn.setPortletAttribute("color", "blue");
        assertEquals("blue", pzn.getPortletAttribute("color"));
        assertEquals("uid=alice", pzn.getPortalUserId());
        // No resource context was ever set, so it is null.
        assertNull(pzn.getResourceContext());
    }

    @Test
    public void objectTypeConstantsNameTheirTypes() {
        // The count fixes how many types getTypes lists, so adding or removing a constant changes
        // it.
        assertEquals(143, ObjectTypeConstants.getTypes().size());
        assertEquals("USER", ObjectTypeConstants.USER.getType().getName());
    }

    @Test
    public void securityExceptionsTakeTheirTextFromTheMessageCode() {
        // The empty class bodies create anonymous subclasses of the exception types.
        LoginException login = new LoginException(new DataBackendException(Messages.DATA_BACKEND_EXCEPTION_1, new Object[] {"down"}, null)) {
        };
        // The title is the message code's id, a colon, and the formatted text with the argument
        // filled in.
        assertEquals("EJPSG0015E: Data Backend Problem down", login.getTitle(Locale.ENGLISH));
        MessageCode notInRealm = new MessageCode("EJPSG0035W", PUMA_MESSAGES, "MEMBER_NOT_IN_REALM_2", getClass().getClassLoader());
        UserNotInRealmException e = new UserNotInRealmException(notInRealm, new Object[] {"bob", "partners"}, null, "partners") {
        };
        assertEquals("EJPSG0035W: The member bob is not contained in realm partners.", e.getTitle(Locale.ENGLISH));
        // No description is defined for this code, so it is null.
        assertNull(e.getDescription(Locale.ENGLISH));
    }

    @Test
    public void propertyFactoryCreatesTheBrokersObjects() throws Exception {
        Action action = PropertyFactory.createAction(null);
        Property property = PropertyFactory.createProperty(null);
        Parameter parameter = PropertyFactory.createParameter(property, action);
        // The parameter links the property to the action; reading it back through the action must
        // return the same property object.
        action.setParameters(new Parameter[] {parameter});
        assertSame(property, action.getParameters()[0].getProperty());
        PropertyValue value = PropertyFactory.createPropertyValue(property, "IBM");
        // A value made without a change type reports CHANGE_TYPE_UNSPECIFIED and keeps the value
        // it was given.
        assertEquals(PropertyValue.CHANGE_TYPE_UNSPECIFIED, value.getChangeType());
        assertEquals("IBM", value.getValue());
    }
}
