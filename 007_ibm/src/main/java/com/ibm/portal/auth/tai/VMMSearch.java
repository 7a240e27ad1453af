/*
 * Resolves a user's unique name from one attribute value by searching the repository Service for
 * PersonAccount entities. init reads the login and bind attribute names from properties and builds
 * the search prefix, so it has to run before any lookup. Each lookup then appends the quoted value
 * to that prefix and runs the search with runAsSystem. It returns the identifier's uniqueName only
 * when exactly one entity matches. Any quote in the value, a service start failure or a failed
 * search returns null.
 */
package com.ibm.portal.auth.tai;

import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.ws.security.core.ContextManagerFactory;

import commonj.sdo.DataObject;

import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VMMSearch implements UserLookup {
	
	protected static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5655-R17, and 5655-M44, (C) Copyright Example Corp. 2001, 2010 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String LOGIN_ATTRIBUTE_DEFAULT = "uid";
	private static final String BIND_ATTRIBUTE_DEFAULT = "labeledURI";
	private static final String LOGIN_ATTRIBUTE_KEY = "loginattribute";
	private static final String BIND_ATTRIBUTE_KEY = "bindattribute";
	private String login_attribute = null;
	private String bind_attribute = null;
	/**
	 * Closes the single-quoted literal that VMM_SEARCH_PREFIX opens.
	 */
	final static String VMM_SEARCH_POSTFIX = "'";
	private static final String VMM_SEARCH = "@xsi:type='PersonAccount' and ";
	private static final String VMM_SEARCH_PREFIX_DEFAULT = VMM_SEARCH +BIND_ATTRIBUTE_DEFAULT+VMMSearch.VMM_SEARCH_PREFIX_CLOSING;
	/**
	 * Static, so every instance shares the prefix built by the most recent init call on any
	 * instance.
	 */
	static String VMM_SEARCH_PREFIX = null;
	private static final String VMM_SEARCH_PREFIX_CLOSING = "='";
	
	 static final String LOG_CLASS     = VMMSearch.class.getName();
	 static final Logger LOGGER        = Logger.getLogger(LOG_CLASS);
	 static final Level  DEFAULT_LEVEL = Level.FINEST;

	
	/**
	 * Replaced on every lookup and read by the privileged action created in the same call.
	 */
	Service service;

	protected VMMSearch() {
		final String METHOD = "VMMSearch()";
		boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		if (isLogging)
			LOGGER.entering(LOG_CLASS, METHOD, new Object[0]);
		if (isLogging)
			LOGGER.exiting(LOG_CLASS, METHOD);
	}
	
	public void init (Properties props) {
		final String METHOD = "init(props)";
		boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		if (isLogging)
			LOGGER.entering(LOG_CLASS, METHOD, new Object[]{props});
		
		// getProperty returns the default only when the key is absent; a key present with a blank
		// value reaches the else branches below.
		String loginAttribute = props.getProperty(LOGIN_ATTRIBUTE_KEY, LOGIN_ATTRIBUTE_DEFAULT);
		String bindAttribute = props.getProperty(BIND_ATTRIBUTE_KEY, BIND_ATTRIBUTE_DEFAULT);

		// A value of only spaces counts as missing and falls back to "uid".
		if (loginAttribute != null && ! loginAttribute.trim().isEmpty() ) {
			login_attribute = loginAttribute;
			if (isLogging)
				LOGGER.log(DEFAULT_LEVEL,"Loginattribute is " +login_attribute);
		} else {
			if (isLogging)
				LOGGER.log(DEFAULT_LEVEL,METHOD,"loginAttribute not provided fall back to default");
			login_attribute = LOGIN_ATTRIBUTE_DEFAULT;
		}
		
        if (bindAttribute != null && ! bindAttribute.trim().isEmpty() ) {
        	bind_attribute = bindAttribute;
			// Example: bindattribute "mail" gives "@xsi:type='PersonAccount' and mail='".
			VMM_SEARCH_PREFIX = VMM_SEARCH+bindAttribute+VMM_SEARCH_PREFIX_CLOSING;
			if (isLogging)
				LOGGER.log(DEFAULT_LEVEL,"Search string is " +VMM_SEARCH_PREFIX);
		} else {
			if (isLogging)
				LOGGER.log(DEFAULT_LEVEL,METHOD,"bindAttribute not provided fall back to default");
			VMM_SEARCH_PREFIX = VMM_SEARCH_PREFIX_DEFAULT;
		}
		if (isLogging)
			LOGGER.exiting(LOG_CLASS, METHOD);
	}
	
	
	public String getLoginIDByAttributeValue (final String att_value) {
		final String METHOD = "getLoginIDByAttributeValue(att_value)";
		boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		if (isLogging)
			LOGGER.entering(LOG_CLASS, METHOD, new Object[]{att_value});
		if (att_value != null && att_value.indexOf('\'') >= 0) {
			// a quote would close the literal and let the value alter the search expression
			if (isLogging)
				LOGGER.exiting(LOG_CLASS, METHOD);
			return null;
		}
		try {
			// A new provider is created on each call; failing to create one ends the lookup with
			// null.
			service = new LocalServiceProvider();
		} catch (WIMException e) {
			if (isLogging)
				LOGGER.log(DEFAULT_LEVEL, "Error during VMM init" + e);

			if (isLogging)
				LOGGER.exiting(LOG_CLASS, METHOD);

			return null;
		}
		final StringBuilder builder = new StringBuilder(125);

		// Continuing the example, the value "x1" yields "@xsi:type='PersonAccount' and mail='x1'".
		builder.append(VMM_SEARCH_PREFIX).append(att_value).append(VMM_SEARCH_POSTFIX);

		final String searchString = builder.toString();


		
		 // Checked exceptions thrown by run reach the caller wrapped in PrivilegedActionException,
		 // handled below.
		 PrivilegedExceptionAction myAction = new PrivilegedExceptionAction() {

				@Override
				public Object run() throws RemoteException, WIMException {
			    	
					DataObject root = service.createRootDataObject();
			    	DataObject searchCtrl = root.createDataObject("controls", "http://www.ibm.com/websphere/wim","SearchControl");
					
			    	// Requests the login attribute as a returned property, although the method
			    	// returns the identifier's uniqueName, not this attribute.
			    	searchCtrl.getList("properties").add(login_attribute);
					searchCtrl.setString("expression", searchString);
					if (isLogging)
						LOGGER.log(DEFAULT_LEVEL,"Issue VMM search " + root);
					
					root = service.search(root);

					return root;
				}
		 };
		 
		DataObject result = null;		
		try {
			// Runs the search as the system identity instead of as the current caller.
			result = (DataObject) ContextManagerFactory.getInstance().runAsSystem(myAction);
		} catch (PrivilegedActionException e) {
			if (isLogging)
				LOGGER.log(DEFAULT_LEVEL, METHOD +"Exception during VMM call "  + e.getException());
			for (int i=0;i<e.getStackTrace().length;i++ ) {
				if (isLogging)
					LOGGER.log(DEFAULT_LEVEL, METHOD +"Exception during VMM call "  + e.getStackTrace()[i]);

			}
			if (isLogging)
				LOGGER.exiting(LOG_CLASS, METHOD);
			return null;
		} 
				
		if (isLogging)
			LOGGER.log(DEFAULT_LEVEL,METHOD +"Information returned by VMM " + result.getList("entities"));

		List resultDOList = result.getList("entities");
		
		// Zero matches and two or more matches both yield null, so an ambiguous value never picks
		// one user.
		if (resultDOList.isEmpty() || resultDOList.size() > 1) {
			if (isLogging)	{
				LOGGER.log(DEFAULT_LEVEL,METHOD,"Multiple results returned no unique match found");
				LOGGER.exiting(LOG_CLASS, METHOD);
			}
			return null;
		}
		final DataObject entity = (DataObject) resultDOList.get(0);
		
		// The identifier child object holds the uniqueName that is returned as the login ID.
		final String dn = ((DataObject) entity.get("identifier")).getString("uniqueName");
		if (isLogging)	
			LOGGER.exiting(LOG_CLASS, METHOD,dn);
		return dn;
	}

	@Override
	public String getBindAttribute() {
		final String METHOD = "getBindAttribute()";
		boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		if (isLogging)
			LOGGER.entering(LOG_CLASS, METHOD, new Object[0]);
		if (isLogging)
			LOGGER.exiting(LOG_CLASS, METHOD);
		// Holds what init stored; null before init runs.
		return bind_attribute;
	}

	@Override
	public String getLoginAttribute() {
		final String METHOD = "getLoginAttribute()";
		boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		if (isLogging)
			LOGGER.entering(LOG_CLASS, METHOD, new Object[0]);
		if (isLogging)
			LOGGER.exiting(LOG_CLASS, METHOD);
		// Holds the value init chose, either the configured name or "uid"; null before init runs.
		return login_attribute;
	}

}
