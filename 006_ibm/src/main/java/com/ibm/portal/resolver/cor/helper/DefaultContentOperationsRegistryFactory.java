package com.ibm.portal.resolver.cor.helper;

import com.ibm.portal.resolver.cor.ContentOperationsRegistryDependencies;
import com.ibm.portal.resolver.cor.ContentOperationsRegistryFactory;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.eclipse.core.runtime.Status;

/**
 * Generic factory used by extension points for constructing custom APIs.
 * <p>
 * Compatible with the standard <code>IExecutableExtensionFactory</code>
 * interface, but allows additional information to be injected into custom
 * extensions.
 * <p>
 * This implementation selects a suitable constructor in the target class and
 * injects an implementation of the <code>Dependencies</code> interface when
 * invoked by the <code>create(Class,
 * ContentOperationsRegistryDependencies)</code> method.
 * <p>
 * A limitation of this implementation is that each constructor for which it is
 * intended to inject dependencies must take a single dependency as a parameter.
 * If a class requires multiple dependencies, it must package them as a single
 * dependency.
 */
public abstract class DefaultContentOperationsRegistryFactory
		implements IExecutableExtensionFactory, IExecutableExtension,
		ContentOperationsRegistryFactory {
	/**
	 * Copyright notice.
	 */
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Software, 5724-E76, 5655-R17, and 5655-M44, (C) Copyright Example Software 2001, 2011 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software."; //$NON-NLS-1$

	/**
	 * Internal wrapper class, for turning <code>Exception</code>s into
	 * <code>CoreException</code>s.
	 */
	private static final class CoreExceptionWrapper extends CoreException {
		/**
		 * Serialization ID.
		 */
		private static final long serialVersionUID = 8L;

		/**
		 * Internal class for initializing the status.
		 */
		private static final class ExceptionStatus extends Status {
			/**
			 * Constructor.
			 */
			private ExceptionStatus(Exception aException) {
				// The wrapped exception travels inside the status, where Helper.assertCause can
				// later copy it into the cause chain. Status.ERROR is used as both severity and
				// code, and the message is empty.
				super(Status.ERROR,
						DefaultContentOperationsRegistryFactory.class.getName(),
						Status.ERROR, "", aException); //$NON-NLS-1$
			}
		}

		/**
		 * Constructor.
		 */
		private CoreExceptionWrapper(Exception aCause) {
			// Every exception caught in createObject leaves through this wrapper, so callers of
			// createObject see only CoreException for those failures.
			super(new ExceptionStatus(aCause));
		}
	}

	/**
	 * Log class name.
	 */
	private static final String LOG_CLASS = DefaultContentOperationsRegistryFactory.class
			.getName();
	/**
	 * Log level.
	 */
	private static final Level LOG_LEVEL = Level.FINER;
	/**
	 * Logger.
	 */
	private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);

	/**
	 * Default dependency interface name to inject.
	 */
	private static final String DEFAULT_NAME = "Dependencies"; //$NON-NLS-1$

	/**
	 * Inserts a default, if necessary.
	 */
	private final Object boxDependencies(Object aDependencies) {
		// A null from an overriding getDependencies falls back to this factory, so
		// createDependencies never receives a null base.
		return (aDependencies != null) ? aDependencies : this;
	}

	/**
	 * Inserts a default, if necessary.
	 */
	private final Class<?> boxTargetClass(Class<?> aTargetClass,
			Class<?> aDefault) {
		// A null from getTargetClass falls back to the requested type. If that type is an
		// interface it has no constructors, and creation fails with NoSuchMethodException.
		return (aTargetClass != null) ? aTargetClass : aDefault;
	}

	/**
	 * Returns this factory.
	 * <p>
	 * Standard <code>IExecutableExtensionFactory</code> interface.
	 */
	public Object create() throws CoreException {
		// The extension registry receives the factory itself. Objects are produced later through
		// create(Class, ContentOperationsRegistryDependencies).
		return this;
	}

	/**
	 * Creates the given interface type with the given dependencies.
	 * 
	 * @see #createObject(Class, ContentOperationsRegistryDependencies)
	 */
	public final <T> T create(Class<T> aClass,
			ContentOperationsRegistryDependencies aContext) throws CoreException {

		assert aClass != null;
		assert aContext != null;

		// With assertions disabled, a target class that does not implement aClass is still built.
		// Because this cast runs outside createObject's try block, it then fails here with
		// ClassCastException, not CoreException.
		return aClass.cast(createObject(aClass, aContext));
	}

	/**
	 * Creates an extension object implementing the given <code>Class</code>.
	 * <p>
	 * This implementation locates the target object's constructor via
	 * <code>getConstructor(Class)</code> and the target <code>Class</code> (if
	 * not provided in the configuration) via
	 * <code>getTargetClass()</code>.
	 * 
	 * @see #getConstructor(Class)
	 * @see #getTargetClass()
	 */
	protected Object createObject(Class<?> aClass,
			ContentOperationsRegistryDependencies aContext) throws CoreException {

		assert aClass != null;
		assert aContext != null;

		// determine if we should log
		boolean bLog = LOGGER.isLoggable(LOG_LEVEL);

		// entering
		if (bLog)
			LOGGER.entering(LOG_CLASS, "createObject(aClass, aContext)", //$NON-NLS-1$
					new Object[] { aClass, toString(aContext) });

		// setup
		Object lObject = null;

		// create the extension
		try {
			// use either the configured class or the given class
			Class<?> lTargetClass = boxTargetClass(getTargetClass(), aClass);
			assert lTargetClass != null;
			// This is checked only with assertions enabled. The AssertionError is an Error, so it
			// escapes the catch below unwrapped.
			assert aClass.isAssignableFrom(lTargetClass);

			// trace
			if (bLog)
				LOGGER.logp(LOG_LEVEL, LOG_CLASS, "createObject(aClass, aContext)", //$NON-NLS-1$
						"Instantiating target class [{0}] to implement [{1}].", //$NON-NLS-1$
						new Object[] { lTargetClass, aClass });

			// get the appropriate constructor
			Constructor<?> lConstructor = getConstructor(lTargetClass);
			if (lConstructor == null) {

				// trace
				if (bLog)
					LOGGER.logp(LOG_LEVEL, LOG_CLASS, "createObject(aClass, aContext)", //$NON-NLS-1$
							"Unable to find a matching constructor."); //$NON-NLS-1$

				// throw an exception
				throw new NoSuchMethodException();
			}

			// determine if the constructor has parameters
			Class<?>[] lPCs = lConstructor.getParameterTypes();
			// This guards overriding getConstructor implementations, since the default one returns
			// only single-parameter constructors. The message lists the parameter types, for
			// example "[]" for a no-argument constructor.
			if (lPCs.length != 1)
				throw new IllegalArgumentException(Arrays.toString(lPCs));

			Class<?> lPC = lPCs[0];
			assert lPC != null;

			// determine the dependencies to use
			Object lDependencies = boxDependencies(getDependencies());
			assert lDependencies != null;

			// trace
			if (bLog)
				LOGGER.logp(LOG_LEVEL, LOG_CLASS, "createObject(aClass, aContext)", //$NON-NLS-1$
						"Constructing dependencies [{0}] based on [{1}] and the callback [{2}].", //$NON-NLS-1$
						new Object[] { lPC, toString(lDependencies),
								toString(aContext) });

			// ask the dependency injector to construct the dependencies for
			// this
			// API
			lDependencies = aContext.createDependencies(lPC, lDependencies,
					getFilter());

			// construct the object
			lObject = lConstructor.newInstance(lDependencies);
		} catch (Exception lX) {
			// Catches reflective failures, including InvocationTargetException from the target
			// constructor and the UnsupportedOperationException of the default getTargetClass.
			throw new CoreExceptionWrapper(lX);
		}

		// exiting
		if (bLog)
			LOGGER.exiting(LOG_CLASS, "createObject(aClass, aContext)", //$NON-NLS-1$
					toString(lObject));

		// done
		return lObject;
	}

	/**
	 * Returns the constructor for the target <code>Class</code> to be used to
	 * initialize the extension class with its dependencies.
	 * <p>
	 * This implementation brute forces the process of locating and selecting
	 * the constructor which takes a single <code>Dependencies</code> parameter.
	 * It allows multiple constructors to exist and chooses the "best" one.
	 */
	protected Constructor<?> getConstructor(Class<?> aClass) throws NoSuchMethodException {

		// entering
		boolean bLog = LOGGER.isLoggable(LOG_LEVEL);
		if (bLog)
			LOGGER.entering(LOG_CLASS, "getConstructor(aClass)", new Object[] { aClass }); //$NON-NLS-1$

		// obtain all constructors
		Constructor<?> lConstructor = null;
		Class<?> lPC = null;

		// getConstructors lists only public constructors, in no guaranteed order. So "first" is
		// arbitrary when several interface-typed candidates exist and none matches DEFAULT_NAME.
		for (Constructor<?> lC : aClass.getConstructors()) {

			// get the parameters for this constructor
			Class<?>[] lPCs = lC.getParameterTypes();
			if (lPCs.length == 1) {
				lPC = lPCs[0];

				// ensure that the parameter is an interface, otherwise we can't
				// create instances of it!
				if (lPC.isInterface()) {

					// "best" constructor is either the first one, or the one
					// matching the default name
					if (lConstructor == null
							|| DEFAULT_NAME.equalsIgnoreCase(lPC.getSimpleName())) {
						// A DEFAULT_NAME match replaces any earlier pick. Among several
						// constructors taking an interface whose simple name is "Dependencies", in
						// any case and any package, the last one listed wins. Class-typed
						// parameters are skipped.
						lConstructor = lC;
					}
				}
			}
		}

		// exiting
		if (bLog)
			LOGGER.exiting(LOG_CLASS, "getConstructor(aClass)", lConstructor); //$NON-NLS-1$

		// done
		return lConstructor;
	}

	/**
	 * Returns the constructor for the target <code>Class</code> to be used to
	 * initialize the extension class with its dependencies.
	 * <p>
	 * This implementation assumes that the constructor's parameter is the
	 * custom extension point type.
	 */
	protected final Constructor<?> getConstructor(Class<?> aClass,
			Class<?> aTypeClass) throws NoSuchMethodException {
		// Matches the exact public signature only, and throws NoSuchMethodException when no public
		// constructor takes aTypeClass.
		return aClass.getConstructor(aTypeClass);
	}

	/**
	 * Returns the custom dependencies.
	 * <p>
	 * Optional method which allows a custom implementation to specifically
	 * provide an additional dependency. The returned object is the base from
	 * which the dependencies injected into the constructor are built.
	 */
	protected Object getDependencies() {
		// An override returning null still ends up with this factory as the base.
		return this;
	}

	/**
	 * Returns the desired extension filter to use to resolve the extension
	 * which supports the given <code>Class</code>.
	 * <p>
	 * Allows instances of multiple APIs to exist and provides a way to select
	 * between them.
	 */
	protected String getFilter() {
		// nothing by default
		return null;
	}

	/**
	 * Returns the <code>Class</code> referenced by this factory.
	 * <p>
	 * This implementation throws <code>UnsupportedOperationException</code>.
	 */
	protected Class<?> getTargetClass() {
		// Subclasses must override this, or every createObject call fails with a CoreException
		// wrapping this exception.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see org.eclipse.core.runtime.IExecutableExtension#setInitializationData(org.eclipse.core.runtime.IConfigurationElement,
	 *      java.lang.String, java.lang.Object)
	 */
	public void setInitializationData(IConfigurationElement aConfig,
			String aName, Object aData) throws CoreException {
		/* nothing to do */
	}

	/**
	 * Useful for pretty logging.
	 */
	protected String toString(Object aT) {
		// Logs only the class name, never the value, for example "java.lang.String" for any
		// string.
		String lR = "(null)"; //$NON-NLS-1$
		if (aT != null) {
			lR = aT.getClass().getName();
		}

		// done
		return lR;
	}
}
