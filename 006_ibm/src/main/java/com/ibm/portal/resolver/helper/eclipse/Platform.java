package com.ibm.portal.resolver.helper.eclipse;

import com.ibm.portal.Disposable;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;
import com.ibm.portal.resolver.exceptions.ServiceNotFoundException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Static helper that builds extension instances from an Eclipse extension registry. The only
 * constructor is private, so this class cannot be instantiated or subclassed from outside.
 */
public abstract class Platform {

    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, "
                                            + "5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
                                            + "(C) Copyright Example Vendor 2001, 2014 " + "- "
                                            + "All Rights reserved. US Government Users "
                                            + "Restricted Rights - Use, duplication or disclosure "
                                            + "restricted by GSA ADP Schedule Contract with Example Vendor"
                                            + ".";

    /**
     * createInstance(Class) reads this name by reflection. The target type must expose a public
     * static String field with this name, declared on the type or inherited.
     */
    public static final String FIELD_ATTR_CLASS = "ATTR_CLASS";

    /**
     * This reflected field supplies the extension ID passed to the string-based createInstance.
     */
    public static final String FIELD_DEFAULT_EXTENSION_ID = "DEFAULT_EXTENSION_ID";

    /**
     * This reflected field supplies the extension point ID that is looked up in the registry.
     */
    public static final String FIELD_EXTENSION_POINT_ID = "EXTENSION_POINT_ID";

    /** Logger constants. */
    private static final String LOG_CLASS = Platform.class.getName();

    /**
     * All tracing in this class uses FINER, so nothing is logged unless the logger is enabled at
     * this level or finer.
     */
    private static final Level LOG_LEVEL = Level.FINER;

    /** Logger. */
    private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);

    /** Singleton. */
    private static final IExtensionRegistry SINGLETON = loadExtensionRegistry();

    /**
     * Creates instance by using default extension registry.
     *
     * @param clazz
     *            Class
     * @return Instance created
     * @throws IOException
     *             If the required fields are missing or the instance cannot be created
     */
    public static <T> T createInstance(final Class<T> clazz) throws IOException {
        // Uses the registry that was resolved once during class initialization.
        return createInstance(clazz, getExtensionRegistry());
    }

    /**
     * Creates instance based on parameter extension registry.
     *
     * @param clazz
     *            Class
     * @param extensionRegistry
     *            Extension registry to be used.
     * @return Instance of the class
     * @throws IOException
     *             If the required fields are missing or the instance cannot be created
     */
    public static <T> T createInstance(final Class<T> clazz, final IExtensionRegistry extensionRegistry) throws IOException {
        // These asserts run only when assertions are enabled. Otherwise a null class fails with a
        // NullPointerException at getField.
        assert clazz != null;
        assert extensionRegistry != null;

        try {
            // getField finds only public fields, searching superinterfaces and superclasses too.
            // If any of the three is missing, NoSuchFieldException is raised and rethrown below as
            // LocalizedIOException.
            final Field extensionPointField = clazz.getField(FIELD_EXTENSION_POINT_ID);
            final Field defaultExtensionField = clazz.getField(FIELD_DEFAULT_EXTENSION_ID);
            final Field classAttributeField = clazz.getField(FIELD_ATTR_CLASS);
            assert extensionPointField != null;
            assert defaultExtensionField != null;
            assert classAttributeField != null;

            // get(null) works only on static fields. An instance field throws a
            // NullPointerException, and a non-String value fails the cast. Neither of these is
            // wrapped.
            final String extensionPointID = (String) extensionPointField.get(null);
            final String defaultExtensionID = (String) defaultExtensionField.get(null);
            final String property = (String) classAttributeField.get(null);
            // clazz.cast throws ClassCastException if the configured extension class is not a
            // subtype of clazz.
            final T service = clazz.cast(createInstance(extensionPointID, defaultExtensionID, property, extensionRegistry));

            return service;
        } catch (final NoSuchFieldException e) {
            // The given class lacks one of the required fields.
            throw new LocalizedIOException(e);
        } catch (final IllegalAccessException e) {
            // One of the required fields cannot be read.
            throw new LocalizedIOException(e);
        }
    }

    /**
     * Create instance based on extension point and id.
     *
     * @param extensionPointID
     *            Extension point ID
     * @param extensionID
     *            Extension ID
     * @param propertyName
     *            Class property
     * @return Created instance.
     * @throws IOException
     *             In case of error reading extension point
     */
    public static Object createInstance(final String extensionPointID, final String extensionID, final String propertyName) throws IOException {
        return createInstance(extensionPointID, extensionID, propertyName, getExtensionRegistry());
    }

    /**
     * Last call on all createInstance(Class) methods. Performs common operations related to
     * instantiating a class custom extension.
     *
     * @param extensionPointID
     *            Extension point ID
     * @param extensionID
     *            Extension ID
     * @param propertyName
     *            Property name
     * @return An instance created
     * @throws IOException
     *             In case of error reading extension point
     */
    public static Object createInstance(final String extensionPointID,
                                        final String extensionID,
                                        final String propertyName,
                                        final IExtensionRegistry extensionRegistry) throws IOException {
        assert extensionRegistry != null;

        // The level is checked once, so the log argument arrays are built only when tracing is on.
        final boolean loggable = LOGGER.isLoggable(LOG_LEVEL);

        if (loggable) {
            LOGGER.logp(LOG_LEVEL, LOG_CLASS, "createInstance(extPointId, extId, propertyName, extReg)",
                        "extPointID = [{0}], extID = [{1}], property = [{2}].",
                        new Object[] { extensionPointID, extensionID, propertyName });
        }

        try {
            final IExtensionPoint point = extensionRegistry.getExtensionPoint(extensionPointID);

            if (point != null) {
                final IExtension extension = point.getExtension(extensionID);

                if (extension != null) {
                    final IConfigurationElement[] configElements = extension.getConfigurationElements();

                    // Only the first configuration element is used; any further elements of the
                    // extension are ignored.
                    if ((configElements != null) && (configElements.length > 0)) {
                        // Creates the class named by the propertyName attribute of that element.
                        // Failures arrive as CoreException and are wrapped below.
                        return configElements[0].createExecutableExtension(propertyName);
                    } else {
                        if (loggable) {
                            LOGGER.logp(LOG_LEVEL, LOG_CLASS, "createInstance(extPointId, extId, propertyName, extReg)",
                                        "Configuration elements for ext = [{0}], ID = [{1}] not found.", new Object[] { extension, extensionID });
                        }
                    }
                } else {
                    if (loggable) {
                        LOGGER.logp(LOG_LEVEL, LOG_CLASS, "createInstance(extPointId, extId, propertyName, extReg)",
                                    "Extension for extension point = [{0}], ID = [{1}] not found.",
                                    new Object[] { point, extensionPointID });
                    }
                }
            } else {
                if (loggable) {
                    LOGGER.logp(LOG_LEVEL, LOG_CLASS, "createInstance(extPointId, extId, propertyName, extReg)",
                                "xtension point [{0}] not found.", new Object[] { extensionPointID });
                }
            }

            // Throw exception if *any* of the previous actions has not been executed
            // successfully.
            final ServiceNotFoundException cause = new ServiceNotFoundException(extensionID);
            // Every path that did not return ends here. The cause names the extension ID even when
            // the extension point itself was missing.
            final LocalizedIOException lioe = new LocalizedIOException(cause);

            throw lioe;
        } catch (final CoreException e) {
            // Registry errors are converted so callers only have to handle IOException.
            throw new LocalizedIOException(e);
        }
    }

    /**
     * Disposes the given object if it implements the <code>Disposable</code> interface.
     *
     * @param object
     *            Object
     * @return A null reference
     */
    public static Object disposeObject(Object object) {
        // instanceof is false for null, so null and non-Disposable objects are passed over without
        // error.
        if (object instanceof Disposable) {
            ((Disposable) object).dispose();
        }
        // Reassigning the parameter does not touch the caller's variable. Returning null lets
        // callers write x = disposeObject(x) to drop their reference.
        object = null;
        return object;
    }

    /**
     * Obtains and returns the <code>IExtensionRegistry</code> singleton.
     *
     * @return Extension registry
     * @see IExtensionRegistry
     */
    public static final IExtensionRegistry getExtensionRegistry() {
        // Always returns the same instance, resolved during class initialization. Later changes to
        // the JNDI binding are not picked up.
        return SINGLETON;
    }

    /**
     * Loads the extension registry. The global extension registry is looked up through JNDI first.
     * If that does not work, <code>
     * Platform.getExtensionRegistry()</code> will be invoked and the returned value will be used instead.
     *
     * @return Extension registry
     */
    private static final IExtensionRegistry loadExtensionRegistry() {
        // This runs from the SINGLETON initializer. LOGGER and LOG_LEVEL must stay declared above
        // SINGLETON, otherwise they are still null here.
        final boolean loggable = LOGGER.isLoggable(LOG_LEVEL);
        IExtensionRegistry result = null;

        try {
            final InitialContext ic = new InitialContext();

            try {
                result = (IExtensionRegistry) ic.lookup("services/extensionregistry/global");
            } finally {
                try {
                    ic.close();
                } catch (final NamingException e) {
                    if (loggable) {
                        LOGGER.logp(LOG_LEVEL, LOG_CLASS, "", "Cannot close the naming context.", e);
                    }
                }
            }
        } catch (final Throwable t) {
            if (loggable) {
                LOGGER.logp(LOG_LEVEL, LOG_CLASS, "", "Cannot load the extension registry via JNDI.", t);
            }

            // Fully qualified because this class has the same simple name, Platform.
            result = org.eclipse.core.runtime.Platform.getExtensionRegistry();
        }

        return result;
    }

    /**
     * No subclassing allowed.
     */
    private Platform() {
    }

}
