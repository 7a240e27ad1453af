package com.ibm.portal.theme.plugin.impl;

import com.ibm.portal.ListModel;
import com.ibm.portal.ModelException;
import com.ibm.portal.state.DisposableURL;
import com.ibm.portal.state.accessors.url.PortalResources;
import com.ibm.portal.theme.plugin.ThemeContext;
import com.ibm.portal.theme.plugin.ThemeItem;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.theme.plugin.ThemeExtensionMessages;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * <code>DefaultThemeContent</code> implements the interface <code>ThemeItem</code>.  A class that directly extends
 * <code>DefaultThemeContent</code> can be used as an item in a dynamic theme.
 */
public class DefaultThemeContent implements ThemeItem, ThemeItemDescriptorConstants {

	private static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
			+ "(C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Stays 0 when the descriptor gives no ordinal, and becomes -1 when the given value is not an
	 * integer.
	 */
	protected int ordinal;
	protected String title;
	protected String description;
	protected ThemeContext context;

	/**
	 * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getOrdinal()
	 */
	@Override
	public int getOrdinal() {
		return ordinal;
	}
	
	/**
	 * <code>init</code> must be implemented by the subclass implementing this interface.  An implementation of
	 * this method must store the provided context in an instance member variable in order for <code>isActive</code>,
	 * <code>newURL</code>, and <code>newIconURL</code> to work properly.
	 * 
	 */
	@Override
	public void init(ThemeContext context) {
		// getRequest and getResponse read this context, so they work only after init has run.
		this.context = context;
	}
	
	/**
	 * Gets the http servlet request
	 */
	public HttpServletRequest getRequest() {
		return context.getRequest();
	}

	/**
	 * Gets the http servlet response
	 */
	public HttpServletResponse getResponse() {
		return context.getResponse();
	}

	/**
	 * The default implementation of <code>getDescription</code> returns the value of the description attribute set
	 * for the item in the theme descriptor.
	 * 
	 * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getDescription(Locale)
	 */
	@Override
	public String getDescription(Locale clientLocale) {
		return description;
	}

	/**
	 * The default implementation of <code>getLocales</code> returns <code>null</code>.
	 * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getLocales()
	 */
	@Override
	public ListModel getLocales() {
		return null;
	}

	/**
	 * The default implementation of <code>getTitle</code> returns the value of the title attribute set for the item in
	 * the theme descriptor.
	 * 
	 * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getTitle(Locale)
	 */
	@Override
	public String getTitle(Locale clientLocale) {
		return title;
	}

	/**
	 * The default implementation of <code>getTooltip</code> returns <code>null</code>.
	 * 
	 * @see com.ibm.portal.theme.plugin.ThemeDescriptor#getTooltip(Locale)
	 */
	@Override
	public String getTooltip(Locale clientLocale) {
		return null;
	}

	/**
	 * The default implementation of <code>newIconURL</code> returns <code>null</code>.
	 * 
	 * @see com.ibm.portal.theme.plugin.ThemeItem#newIconURL(com.ibm.portal.state.accessors.url.PortalResources.State)
	 */
	@Override
	public DisposableURL newIconURL(PortalResources.State state) {
		return null;
	}

	/**
	 * The default implementation of <code>isActive</code> returns <code>true</code>.
	 * 
	 * @throws ModelException
	 *             if there is an error in the persistence model
	 * @see com.ibm.portal.theme.plugin.ThemeItem#isActive()
	 */
	public boolean isActive() throws ModelException {
		return true;
	}
	
	/**
	 *  Parses information used to display the content of this item in the dynamic theme. 
	 *  The information is parsed from the theme's configuration file. This method is called 
	 *  by the Eclipse framework and must be part of any class that extends 
	 *  <code>DefaultThemeContent</code>.
	 */	
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
		throws CoreException {

		// Each level check is read once per call, and both the entry and exit tracing use that
		// same flag.
		final boolean isTracing = logger.isLogging(112);
		final boolean errorAreOn = logger.isLogging(100);

		if (isTracing) {
			logger.entry(
				112,
				"setInitializationData",
				new Object[] { config, propertyName, data });
		}

		// A mismatch is only logged. Parsing is not stopped, so the attributes of an element not
		// named "item" are still read.
		if (config == null || !config.getName().equals(ELEMENT_NAME)) {
			if (errorAreOn) {
				logger.message(101, "setInitializationData", ThemeExtensionMessages.ERROR_INVALID_ELEMENT_1, new Object[]{config});
			}
		}

		String temp = null;

		// An attribute missing from the descriptor leaves its field unchanged, so any value set
		// earlier survives.
		if ( (temp = config.getAttribute(TITLE_ATTRIBUTE)) != null) {
			// Set the title of the item. This is what the end user is presented on the page.
			title = temp;
		}

		if ( (temp = config.getAttribute(DESCR_ATTRIBUTE)) != null) {
			// Set the description for the item.
			description = temp;
		}

		// Set the position for the item as it appears on its page.
		if ( (temp = config.getAttribute(ORDINAL_ATTRIBUTE)) != null) {
			try {
				// Integer.parseInt accepts forms like "+3" and "-7", but rejects "2.5", "abc" and
				// " 3" with a space.
				ordinal = Integer.parseInt(temp);
			} catch (NumberFormatException e) {
				// -1 marks an ordinal that could not be parsed.
				ordinal = -1;
				if(errorAreOn){
				    logger.message(100, "setInitializationData", ThemeExtensionMessages.ERROR_INVALID_ORDINAL_1, new Object[]{temp});
				}
			}
		}

		// The exit is traced only when the entry was, so the trace pairs match.
		if (isTracing) {
			logger.exit(112, "setInitializationData");
		}
	}
	
    /** <code>logger</code> is the logger for the debug messages. */
    private static final Logger logger = LogManager.getLogManager().getLogger(DefaultThemeContent.class);
}
