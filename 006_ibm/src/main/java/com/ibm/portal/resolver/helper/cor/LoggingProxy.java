/*
 * Wraps objects in java.lang.reflect dynamic proxies that log the entry and exit of each interface
 * call before passing it on to the wrapped object. createProxy builds the proxy around a Handler
 * whose logger is looked up for the delegate's class. The newProxy overloads choose the
 * ContentLocation or Introspector interface array and pass it on to the generic newProxy. The
 * handler checks its logger's level on every call, so tracing follows the current logging
 * configuration without rebuilding the proxy.
 */
package com.ibm.portal.resolver.helper.cor;

import com.ibm.content.operations.registry.spi.ContentLocation;
import com.ibm.content.operations.registry.spi.Introspector;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Facility to dynamically create a {@link ContentLocation} and
 * {@link Introspector} logging proxy.
 * 
 */
public class LoggingProxy {

	/**
	 * Holds the target, the level at which its calls are logged, and a logger obtained for the
	 * target's concrete class rather than for the interface.
	 */
	private static class Handler implements InvocationHandler {

		protected final Object delegate;

		protected final Logger logger;

		protected final int level;

		public Handler(Object aDelegate, int aLevel) {
			super();

			// Announces at the fixed LOG_LEVEL, on this class's own logger, which delegate class
			// is now traced and by which logger.
			boolean isLogging= LOGGER.isLogging(LOG_LEVEL);
			this.delegate= aDelegate;
			this.level= aLevel;
			LogManager localLogManager= LogManager.getLogManager();
			this.logger= localLogManager.getLogger(delegate.getClass());
			if (isLogging)
				LOGGER.text(LOG_LEVEL, "<Handler>\n", "Enabling logging for class = {0} to the logger {1}.", //$NON-NLS-1$ //$NON-NLS-2$
					new Object[] { delegate.getClass(), this.logger });
		}

		/**
		 * Method to intercept method invocations.
		 */
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			Object result= null;

			// When the level is off, the call goes straight through, and method.toString() is
			// built only when it will actually be logged.
			if (this.logger.isLogging(this.level)) {
				String name= method.toString();
				try {
					// Calls to methods without parameters arrive with null args, so the entry is
					// logged without an argument array.
					if (args != null)
						this.logger.entry(this.level, name, args);
					else
						this.logger.entry(this.level, name);

					// Exceptions from the delegate reach here wrapped in
					// InvocationTargetException; the catch logs the exit and rethrows the
					// original exception.
					result= method.invoke(this.delegate, args);

					this.logger.exit(this.level, name, result);
				} catch (Throwable t) {
					// The exit is logged without a result, so every logged entry has a matching
					// exit even when the call fails.
					this.logger.exit(this.level, name);

					// Unwrapping lets callers see the delegate's own exception, for example an
					// IOException from getInputStream, rather than the reflection wrapper.
					if (t instanceof InvocationTargetException)
						throw ((InvocationTargetException) t).getTargetException();
					throw t;
				}
			} else {
				try {
					result= method.invoke(this.delegate, args);
				} catch (InvocationTargetException e) {
					// Same unwrapping as in the logged branch, but without the exit record.
					throw e.getTargetException();
				}
			}

			return result;
		}

	}

	private static final Class[] CONTENT_LOCATION_CLASSES= { ContentLocation.class };

	/**
	 * Logging proxies are currently not created; {@link #newProxy(Object, Class[])}
	 * returns the given instance.
	 */
	public static final boolean DEBUG= false;

	private static final Class[] INTROSPECTOR_CLASSES= { Introspector.class };

	protected static final int LOG_LEVEL= 111;

	protected static final Logger LOGGER= LogManager.getLogManager().getLogger(LoggingProxy.class);

	private static final String COPYRIGHT= "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	public static <T> T createProxy(T anInstance, Class<?>[] aClasses) {
		return createProxy(anInstance, aClasses, LOG_LEVEL);
	}

	@SuppressWarnings("unchecked")
	public static <T> T createProxy(T anInstance, Class<?>[] aClasses, int aLevel) {
		// The proxy is defined in the delegate's class loader, so the interfaces in aClasses must
		// be visible from that loader.
		ClassLoader loader= anInstance.getClass().getClassLoader();
		InvocationHandler handler= new Handler(anInstance, aLevel);
		return (T) Proxy.newProxyInstance(loader, aClasses, handler);
	}

	public static ContentLocation newProxy(ContentLocation aContentLocation) {
		return newProxy(aContentLocation, CONTENT_LOCATION_CLASSES);
	}

	public static Introspector newProxy(Introspector anIntrospector) {
		return newProxy(anIntrospector, INTROSPECTOR_CLASSES);
	}

	public static <T> T newProxy(T anObject, Class<?>[] aClasses) {
		return anObject;
	}

}
