/*
 * Checks that Platform.createInstance builds the Greeting extension from the test plug-in, and
 * that asking for an unregistered extension id fails with a LocalizedIOException caused by a
 * ServiceNotFoundException.
 */
package com.ibm.portal.resolver.helper.eclipse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.portal.resolver.exceptions.LocalizedIOException;
import com.ibm.portal.resolver.exceptions.ServiceNotFoundException;
import com.ibm.portal.resolver.helper.TestPlugin;

import org.junit.Test;

/** Creating the extension registered for an extension point, found through JNDI. */
public class PlatformTest {

    @Test
    public void createsTheRegisteredExtensionOrFails() throws Exception {
        // Registers the test plug-in first, because both lookups below depend on it.
        TestPlugin.context();
        assertEquals("Hello, portal", Platform.createInstance(TestPlugin.Greeting.class).greet("portal"));
        try {
            // The three-argument form takes the extension point, the extension id and the
            // attribute that names the class.
            Platform.createInstance(TestPlugin.Greeting.EXTENSION_POINT_ID, "com.ibm.portal.resolver.test.Missing", "class");
            fail();
        } catch (LocalizedIOException expected) {
            assertTrue(expected.getCause() instanceof ServiceNotFoundException);
        }
    }
}
