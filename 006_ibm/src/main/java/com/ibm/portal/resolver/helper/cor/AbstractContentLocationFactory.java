/*
 * Base factory configured from an Eclipse extension configuration element. setInitializationData
 * copies every attribute of the element into a Properties object, then derives the title, the
 * scheme list with its primary scheme, and the location ID from it. Subclasses decide acceptance
 * in isValid, and findByURI returns the URI unchanged when it is accepted, otherwise null. The
 * protected getters expose the derived state, so they return meaningful values only after
 * setInitializationData has run.
 */
package com.ibm.portal.resolver.helper.cor;

import com.ibm.content.operations.registry.spi.ContentLocationFactory;
import com.ibm.wps.util.StringUtils;

import java.net.URI;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public abstract class AbstractContentLocationFactory implements
		ContentLocationFactory {
	/**
	 * Attribute names read from the configuration element; match.uri.scheme holds a
	 * comma-separated scheme list.
	 */
	public static final String ATTR_CLASS = "class"; //$NON-NLS-1$
	public static final String ATTR_ID = "id"; //$NON-NLS-1$
	public static final String ATTR_MATCH_URI_SCHEME = "match.uri.scheme"; //$NON-NLS-1$
	public static final String ATTR_TITLE = "title"; //$NON-NLS-1$
	private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 "
			+ "and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	private static final String LOG_CLASS = AbstractContentLocationFactory.class
			.getName();
	private static final Level LOG_LEVEL = Level.FINER;
	private static final Logger LOGGER = Logger
			.getLogger(AbstractContentLocationFactory.LOG_CLASS);
	private IConfigurationElement config;
	private Object data;
	private String locationID;
	private String propertyName;
	/**
	 * Final and never replaced. Repeated setInitializationData calls write into the same object,
	 * so attributes that only an earlier element had remain.
	 */
	private final Properties props = new Properties();
	private String scheme;
	private String[] schemes;
	private String title;

	public URI findByURI(URI uri) {
		assert (uri != null);

		boolean bLogging = AbstractContentLocationFactory.LOGGER
				.isLoggable(AbstractContentLocationFactory.LOG_LEVEL);

		if (bLogging) {
			AbstractContentLocationFactory.LOGGER.entering(
					AbstractContentLocationFactory.LOG_CLASS,
					"findByURI(uri)", new Object[] { uri }); //$NON-NLS-1$
		}

		URI result = null;

		// Accepted URIs come back unchanged; for all others the method returns null and only
		// traces.
		if (isValid(uri)) {
			result = uri;
		} else {
			if (bLogging) {
				AbstractContentLocationFactory.LOGGER
						.logp(AbstractContentLocationFactory.LOG_LEVEL,
								AbstractContentLocationFactory.LOG_CLASS,
								"findByURI(uri)", //$NON-NLS-1$
								"URI = {0} cannot be handled by this factory = {1}.", new Object[] { uri, this }); //$NON-NLS-1$
			}
		}

		if (bLogging) {
			AbstractContentLocationFactory.LOGGER.exiting(
					AbstractContentLocationFactory.LOG_CLASS, "findByURI(uri)"); //$NON-NLS-1$
		}

		return result;
	}

	protected IConfigurationElement getConfigurationElement() {
		return config;
	}

	protected Object getData() {
		return data;
	}

	protected String getLocationID() {
		return locationID;
	}

	protected Properties getProperties() {
		return props;
	}

	protected String getPropertyName() {
		return propertyName;
	}

	protected String getScheme() {
		return scheme;
	}

	protected String[] getSchemes() {
		return schemes;
	}

	protected String getTitle() {
		return title;
	}

	/**
	 * Decides whether this factory handles the URI; findByURI asserts a non-null argument before
	 * calling it.
	 */
	protected abstract boolean isValid(URI paramURI);

	public void setInitializationData(IConfigurationElement aConfig,
			String aPropertyName, Object aData) throws CoreException {
		assert (aConfig != null);

		boolean bLogging = AbstractContentLocationFactory.LOGGER
				.isLoggable(AbstractContentLocationFactory.LOG_LEVEL);

		if (bLogging) {
			AbstractContentLocationFactory.LOGGER
					.entering(
							AbstractContentLocationFactory.LOG_CLASS,
							"setInitializationData(aConfig, aPropertyName, aData)", new Object[] { aConfig, aPropertyName, aData }); //$NON-NLS-1$
		}

		this.config = aConfig;
		this.propertyName = aPropertyName;
		this.data = aData;
		// Assertions may be disabled, so a null element is tolerated here and simply contributes
		// no properties.
		if (this.config != null) {
			for (String attributeName : this.config.getAttributeNames()) {
				this.props.setProperty(attributeName, this.config.getAttribute(attributeName));
			}
		}
		if (bLogging) {
			AbstractContentLocationFactory.LOGGER
					.logp(AbstractContentLocationFactory.LOG_LEVEL,
							AbstractContentLocationFactory.LOG_CLASS,
							"setInitializationData(aConfig, aPropertyName, aData)", "Properties: [{0}]", this.props); //$NON-NLS-1$ //$NON-NLS-2$

		}

		this.title = this.props
				.getProperty(AbstractContentLocationFactory.ATTR_TITLE);
		this.scheme = this.props
				.getProperty(AbstractContentLocationFactory.ATTR_MATCH_URI_SCHEME);
		// Example: " http , https " splits and trims to ["http", "https"], and scheme becomes
		// "http". Interning lets the entries be compared cheaply against other interned strings.
		if (StringUtils.isStringNonEmpty(this.scheme)) {
			// comma separated list of schemes; the first one is the primary scheme
			this.schemes = this.scheme.split(","); //$NON-NLS-1$
			for (int i = 0; i < this.schemes.length; i++) {
				this.schemes[i] = this.schemes[i].trim().intern();
			}

			assert (this.schemes.length > 0);
			this.scheme = this.schemes[0];
		} else {
			// A missing or empty attribute leaves both scheme and schemes without a usable value
			// for subclasses to read.
			this.schemes = null;
		}

		// The id attribute is required: without it getProperty returns null and trim() throws
		// NullPointerException.
		this.locationID = this.props
				.getProperty(AbstractContentLocationFactory.ATTR_ID).trim()
				.intern();

		String className = this.props
				.getProperty(AbstractContentLocationFactory.ATTR_CLASS);

		// The class attribute must name the concrete runtime class. This is checked only when
		// assertions are enabled.
		assert (getClass().getCanonicalName().equals(className));
		if (bLogging)
			AbstractContentLocationFactory.LOGGER
					.exiting(AbstractContentLocationFactory.LOG_CLASS,
							"setInitializationData(aConfig, aPropertyName, aData)"); //$NON-NLS-1$
	}
}
