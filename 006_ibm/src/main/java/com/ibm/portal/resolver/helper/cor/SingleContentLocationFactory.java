/*
 * Factory that serves exactly one content location for a set of URI schemes. It is built either
 * with an explicit scheme and location, which is wrapped by LoggingProxy, or with the no-argument
 * constructor. In the second case setInitializationData creates an inner ContentLocationImpl whose
 * ID and attributes are read live from the factory's configuration. setInitializationData then
 * settles the scheme set, where a scheme given at construction takes precedence over configured
 * ones. Lookup by ID compares against the location's ID, and lookup by URI tests the URI's scheme
 * against the set. With the no-argument constructor, lookups need setInitializationData to have
 * run first, because the location and the scheme set start out null.
 */
package com.ibm.portal.resolver.helper.cor;

import com.ibm.content.operations.registry.spi.ContentLocation;
import com.ibm.utilities.collections.Collections;

import java.net.URI;
import java.util.Arrays;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public abstract class SingleContentLocationFactory extends
		AbstractContentLocationFactory {
	private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 "
			+ "and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * Identity is the configured location ID: it equals any ContentLocation reporting the same ID,
	 * and hashCode, equals and toString all derive from that ID.
	 */
	private final class ContentLocationImpl extends DefaultContentLocation {
		private ContentLocationImpl(String aLocationType, String aContentType) {
			super(aLocationType, aContentType);
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}

			if (o instanceof ContentLocation) {
				return getId().equals(((ContentLocation) o).getId());
			}

			return false;
		}

		@Override
		public Properties getAttributes() {
			// Returns the factory's own Properties object, so it reflects every attribute copied
			// by setInitializationData, including later calls.
			return SingleContentLocationFactory.this.getProperties();
		}

		@Override
		public String getId() {
			return SingleContentLocationFactory.this.getLocationID();
		}

		@Override
		public int hashCode() {
			return getId().hashCode();
		}

		@Override
		public String toString() {
			return getId();
		}
	}

	private static final String LOG_CLASS = SingleContentLocationFactory.class
			.getName();
	private static final Level LOG_LEVEL = Level.FINER;
	private static final Logger LOGGER = Logger
			.getLogger(SingleContentLocationFactory.LOG_CLASS);
	private ContentLocation contentLocation;
	private String defaultScheme;
	private String[] defaultSchemes;
	/**
	 * Lookup form of defaultSchemes used by isValid; it is rebuilt whenever defaultSchemes is set.
	 */
	private Set<String> schemes;

	protected SingleContentLocationFactory() {
	}

	protected SingleContentLocationFactory(String aDefaultScheme,
			ContentLocation aLocation) {
		assert (aLocation != null);
		assert (aDefaultScheme != null);

		boolean bLogging = SingleContentLocationFactory.LOGGER
				.isLoggable(SingleContentLocationFactory.LOG_LEVEL);

		if (bLogging) {
			SingleContentLocationFactory.LOGGER
					.entering(
							SingleContentLocationFactory.LOG_CLASS,
							"SingleContentLocationFactory(aDefaultScheme, aLocation)", new Object[] { aDefaultScheme, aLocation }); //$NON-NLS-1$
		}

		// Callers of getContentLocation receive this proxy, not the object that was passed in.
		this.contentLocation = LoggingProxy.newProxy(aLocation);
		this.defaultScheme = aDefaultScheme;
		this.defaultSchemes = new String[] { this.defaultScheme };
		this.schemes = Collections.newHashSet(Arrays
				.asList(this.defaultSchemes));

		if (bLogging)
			SingleContentLocationFactory.LOGGER.exiting(
					SingleContentLocationFactory.LOG_CLASS,
					"SingleContentLocationFactory(aDefaultScheme, aLocation)"); //$NON-NLS-1$
	}

	public ContentLocation getContentLocation(String aLocationID) {
		boolean bLogging = SingleContentLocationFactory.LOGGER
				.isLoggable(SingleContentLocationFactory.LOG_LEVEL);

		if (bLogging) {
			SingleContentLocationFactory.LOGGER.entering(
					SingleContentLocationFactory.LOG_CLASS,
					"getContentLocation(locationId)", new Object[] { aLocationID }); //$NON-NLS-1$
		}

		ContentLocation result = null;

		// Example: if the location's ID is "my.loc", then "my.loc" returns the location and
		// "other" returns null. A null ID returns null without calling getId.
		if ((aLocationID != null)
				&& (aLocationID.equals(this.contentLocation.getId()))) {
			result = this.contentLocation;
		} else {
			if (bLogging) {
				SingleContentLocationFactory.LOGGER
						.logp(SingleContentLocationFactory.LOG_LEVEL,
								SingleContentLocationFactory.LOG_CLASS,
								"getContentLocation(locationId)", //$NON-NLS-1$
								"invalid content location, because the locationID [{0}] does not match [{1}].", new Object[] { aLocationID, this.contentLocation.getId() }); //$NON-NLS-1$
			}
		}

		if (bLogging) {
			SingleContentLocationFactory.LOGGER
					.exiting(SingleContentLocationFactory.LOG_CLASS,
							"getContentLocation(locationId)", result); //$NON-NLS-1$
		}

		return result;
	}

	public ContentLocation getContentLocation(URI aLocationURI) {
		boolean bLogging = SingleContentLocationFactory.LOGGER
				.isLoggable(SingleContentLocationFactory.LOG_LEVEL);

		if (bLogging) {
			SingleContentLocationFactory.LOGGER.entering(
					SingleContentLocationFactory.LOG_CLASS,
					"getContentLocation(uri)", new Object[] { aLocationURI }); //$NON-NLS-1$
		}

		ContentLocation result = null;

		// Checking for null first means a null URI yields null instead of reaching the assertion
		// in isValid.
		if ((aLocationURI != null) && (isValid(aLocationURI))) {
			result = this.contentLocation;
		} else {
			if (bLogging) {
				SingleContentLocationFactory.LOGGER
						.logp(SingleContentLocationFactory.LOG_LEVEL,
								SingleContentLocationFactory.LOG_CLASS,
								"getContentLocation(uri)", //$NON-NLS-1$
								"invalid content location, because the scheme does not match."); //$NON-NLS-1$
			}
		}

		if (bLogging) {
			SingleContentLocationFactory.LOGGER.exiting(
					SingleContentLocationFactory.LOG_CLASS,
					"getContentLocation(uri)"); //$NON-NLS-1$
		}

		return result;
	}

	/**
	 * Both overrides return this class's fields. The values parsed by the superclass are reachable
	 * only through super, which setInitializationData uses.
	 */
	@Override
	protected String getScheme() {
		return this.defaultScheme;
	}

	@Override
	protected String[] getSchemes() {
		return this.defaultSchemes;
	}

	@Override
	protected boolean isValid(URI aURI) {
		assert (aURI != null);
		assert (this.schemes != null);

		// A relative URI has a null scheme, which matches only if the set itself holds null.
		return this.schemes.contains(aURI.getScheme());
	}

	@Override
	public void setInitializationData(IConfigurationElement aConfig,
			String aPropertyName, Object aData) throws CoreException {
		boolean bLogging = SingleContentLocationFactory.LOGGER
				.isLoggable(SingleContentLocationFactory.LOG_LEVEL);

		if (bLogging) {
			SingleContentLocationFactory.LOGGER
					.entering(
							SingleContentLocationFactory.LOG_CLASS,
							"setInitializationData(aConfig, aPropertyName, aData)", new Object[] { aConfig, aPropertyName, aData }); //$NON-NLS-1$
		}

		super.setInitializationData(aConfig, aPropertyName, aData);

		// Keeps a location given at construction and only builds the inner one for instances made
		// with the no-argument constructor.
		if (this.contentLocation == null) {
			// The content type is the canonical name of the concrete factory class, which the
			// superclass asserts equals the class attribute.
			this.contentLocation = new ContentLocationImpl(getLocationID(),
					getClass().getCanonicalName());
		}
		// without a scheme given at construction, use the configured ones
		if (this.defaultScheme == null) {
			// super is required here because this class's overrides would return the still-null
			// defaultScheme.
			this.defaultScheme = super.getScheme();
			this.defaultSchemes = super.getSchemes();
		} else {
			// A scheme given at construction wins: built with "cm" and configured with
			// "http,https", the factory accepts only "cm".
			this.defaultSchemes = new String[] { this.defaultScheme };
		}
		// A scheme must come from the constructor or from match.uri.scheme; otherwise
		// defaultSchemes is null and Arrays.asList throws NullPointerException.
		this.schemes = Collections.newHashSet(Arrays
				.asList(this.defaultSchemes));

		if (bLogging)
			SingleContentLocationFactory.LOGGER
					.exiting(SingleContentLocationFactory.LOG_CLASS,
							"setInitializationData(aConfig, aPropertyName, aData)"); //$NON-NLS-1$
	}
}
