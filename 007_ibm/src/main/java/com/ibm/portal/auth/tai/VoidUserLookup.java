/*
 * No-op UserLookup that UserLookupFactory substitutes when the configured class cannot be loaded
 * or instantiated. Every query returns null, so callers see "no user found" and no configured
 * attributes. init only logs its entry and exit.
 */
package com.ibm.portal.auth.tai;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class should be used when we are unable to instantiate the configured lookup implementation.
 */
public class VoidUserLookup implements UserLookup {
	
	protected static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final String LOG_CLASS     = VoidUserLookup.class.getName();
	private static final Logger LOGGER        = Logger.getLogger(LOG_CLASS);
	private static final Level  DEFAULT_LEVEL = Level.FINEST;
	
    @Override
    public String toString() {
        return "VoidUserLookup []";
    }

	/**
	 * Public no-argument constructor, so the factory can create it directly.
	 */
	public VoidUserLookup () {
		
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.portal.auth.tai.UserLookup#getLoginIDByAttributeValue(java.lang.String)
	 */
	@Override
	public String getLoginIDByAttributeValue(String attValue) {
		final String METHOD = "getLoginIDByAttributeValue(attValue)";
		boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		if (isLogging)
			LOGGER.entering(LOG_CLASS, METHOD, new Object[]{attValue});
		if (isLogging)
			LOGGER.exiting(LOG_CLASS, METHOD);
		// Always null, whatever value is passed, including null.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * Nothing to initialize.
	 */
	@Override
	public void init(Properties params) {
		final String METHOD = "init(params)";

		boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		if (isLogging)
			LOGGER.entering(LOG_CLASS, METHOD, new Object[]{params});
		if (isLogging)
			LOGGER.exiting(LOG_CLASS, METHOD);
	} 

	@Override
	public String getBindAttribute() {
		// Null here and from getLoginAttribute, since no properties are ever read.
		return null;
	}

	@Override
	public String getLoginAttribute() {
		return null;
	}

}
