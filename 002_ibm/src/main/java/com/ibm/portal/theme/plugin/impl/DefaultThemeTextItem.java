package com.ibm.portal.theme.plugin.impl;

import com.ibm.portal.theme.plugin.ThemeTextItem;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;

import java.util.Locale;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * <code>DefaultThemeTextItem</code> extends the class <code>DefaultThemeContent</code> to implement the TEXT item
 * interface.  A class that directly extends <code>DefaultThemeTextItem</code> can be used as an TEXT item in a
 * dynamic theme.
 */
public class DefaultThemeTextItem extends DefaultThemeContent implements ThemeTextItem {

	private static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
			+ "(C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Stays null until a text attribute is parsed. getText returns it for every locale.
	 */
	private String text;

	public static final String TEXT_ATTRIBUTE = "text";

	/**
	 * The default implementation of <code>getText</code> returns the text attribute set 
	 * in the configuration file of the dynamic theme.
	 * 
	 * @see com.ibm.portal.theme.plugin.ThemeTextItem#getText(java.util.Locale)
	 */
	@Override
	public String getText(Locale clientLocale) {
		return text;
	}

	/** {@inheritDoc}
	 * @see com.ibm.portal.theme.plugin.impl.DefaultThemeContent#setInitializationData(org.eclipse.core.runtime.IConfigurationElement, java.lang.String, java.lang.Object)
	 */
	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
		throws CoreException {

		// The superclass first reads title, description and ordinal and checks the element name
		// "item".
		super.setInitializationData(config, propertyName, data);

		String temp = null;

		// A missing text attribute leaves text unchanged, so getText returns null for such items.
		if ((temp = config.getAttribute(TEXT_ATTRIBUTE)) != null) {
			// Set the text of the item. This is what the end user is presented on the page.
			text = temp;
		}

	}

	/** <code>logger</code> is the logger for the debug messages. */
	private static Logger logger =
		LogManager.getLogManager().getLogger(DefaultThemeTextItem.class);

}
