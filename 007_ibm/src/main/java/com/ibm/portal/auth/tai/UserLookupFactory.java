/*
 * Loads one UserLookup implementation by class name and shares it process-wide. The first call to
 * getInstance decides the instance under the class lock. Later calls ignore their argument and
 * return that same object. If the class cannot be found, accessed or instantiated, a
 * VoidUserLookup is used instead, so callers get null answers rather than an exception. The
 * factory never calls init on the instance it creates.
 */
package com.ibm.portal.auth.tai;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UserLookupFactory {

	protected static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
    private static final String LOG_CLASS     = UserLookupFactory.class.getName();
	private static final Logger LOGGER        = Logger.getLogger(LOG_CLASS);
	private static final Level  DEFAULT_LEVEL = Level.FINEST;
	
	/**
	 * Set once a load attempt finishes without throwing; read and written only under the class
	 * lock.
	 */
	private static boolean initialized = false;
	
	private static UserLookup userlookup;
	
	public static UserLookup getInstance (String classname) {
	    final String METHOD = "getInstance()";
		boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		if (isLogging)
			LOGGER.entering(LOG_CLASS, METHOD, new Object[0]);
		
		// Holding the class monitor means two first callers cannot both create an instance and
		// overwrite each other's result.
		synchronized (UserLookupFactory.class) {
		if (!initialized) {
			if (isLogging)
				LOGGER.log(DEFAULT_LEVEL, "init ");
			
			try {
				// A class that loads but does not implement UserLookup throws ClassCastException
				// out of this method, leaving initialized false, so the next call tries again.
				Class lookupClass = Class.forName(classname);
				userlookup = (UserLookup) lookupClass.newInstance ();
			} catch (ClassNotFoundException e) {
			    if (isLogging) {
					LOGGER.log(DEFAULT_LEVEL, "Error during classlookup " + e);
					LOGGER.log(DEFAULT_LEVEL, "fallback to default");
			    }
				// Each of the three handled failures substitutes the no-op lookup, so getInstance
				// does not return null for these cases.
				userlookup = new VoidUserLookup();
			} catch (IllegalAccessException e) {
                if (isLogging) {
                    LOGGER.log(DEFAULT_LEVEL, "Error during classlookup " + e);
                    LOGGER.log(DEFAULT_LEVEL, "fallback to default");
                }
                userlookup = new VoidUserLookup();
			} catch (InstantiationException e) {
                if (isLogging) {
                    LOGGER.log(DEFAULT_LEVEL, "Error during classlookup " + e);
                    LOGGER.log(DEFAULT_LEVEL, "fallback to default");
                }
                userlookup = new VoidUserLookup();
			}

			// After this line no later classname is looked at, even a different one.
			initialized = true;

		}
		}
		if (isLogging)
			LOGGER.exiting(LOG_CLASS, METHOD);

		return userlookup;
	}
}
