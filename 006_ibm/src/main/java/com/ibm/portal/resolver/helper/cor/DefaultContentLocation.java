/*
 * Base content location with a fixed location type and a single introspector. The constructor
 * builds that introspector once from the content type and this location, wrapped by
 * LoggingProxy.newProxy. getIntrospector returns the same instance for every URI. The default ID
 * is the runtime class name.
 */
package com.ibm.portal.resolver.helper.cor;

import com.ibm.content.operations.registry.api.ContentType;
import com.ibm.content.operations.registry.spi.Introspector;

import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class DefaultContentLocation extends AbstractContentLocation {
	private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 "
			+ "and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	private static final String LOG_CLASS = DefaultContentLocation.class
			.getName();
	private static final Level LOG_LEVEL = Level.FINER;
	private static final Logger LOGGER = Logger
			.getLogger(DefaultContentLocation.LOG_CLASS);
	private final Introspector introspector;
	private final String type;

	protected DefaultContentLocation(String aLocationType,
			ContentType aContentType) {
		assert (aLocationType != null);
		assert (aContentType != null);

		boolean bLogging = DefaultContentLocation.LOGGER
				.isLoggable(DefaultContentLocation.LOG_LEVEL);

		if (bLogging) {
			DefaultContentLocation.LOGGER.entering(
					DefaultContentLocation.LOG_CLASS,
					"DefaultContentLocation(aLocationType, aContentType)", //$NON-NLS-1$
					new Object[] { aLocationType, aContentType });
		}

		this.type = aLocationType;
		// Hands this to DefaultIntrospector before any subclass constructor has run, so subclass
		// fields are not yet set at this point.
		this.introspector = LoggingProxy.newProxy(new DefaultIntrospector(
				aContentType, this));

		if (bLogging) {
			DefaultContentLocation.LOGGER.exiting(
					DefaultContentLocation.LOG_CLASS,
					"DefaultContentLocation(aLocationType, aContentType)"); //$NON-NLS-1$
		}
	}

	protected DefaultContentLocation(String aLocationType, String aContentType) {
		// Convenience overload that wraps the plain content-type string in a StringContentType.
		this(aLocationType, new StringContentType(aContentType));
	}

	@Override
	public String getId() {
		// Distinct subclasses get distinct IDs by default; ContentLocationImpl overrides this to
		// use the configured location ID.
		return getClass().getName();
	}

	@Override
	public Introspector getIntrospector(URI aLocationURI) {
		// The URI is ignored; every caller shares the one proxied introspector.
		return this.introspector;
	}

	public String getType() {
		return this.type;
	}
}
