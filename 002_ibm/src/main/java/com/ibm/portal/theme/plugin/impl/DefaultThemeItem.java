package com.ibm.portal.theme.plugin.impl;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.state.DisposableURL;
import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.accessors.url.PortalIcons;
import com.ibm.portal.state.accessors.url.PortalResources;
import com.ibm.portal.state.exceptions.StateException;
import com.ibm.portal.state.service.PortalStateManagerService;
import com.ibm.portal.theme.plugin.ThemeItem;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.portlets.admin.AdminPortletUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * <code>DefaultThemeItem</code> extends the class <code>DefaultThemeContent</code> to implement the theme item
 * interface.  A class that directly extends <code>DefaultThemeItem</code> can be used as an item in a dynamic theme.
 */
public class DefaultThemeItem extends DefaultThemeContent implements ThemeItem {

	private static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
			+ "(C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private PortalStateManagerService manager;

	// The following 2 variables <code>state</code>,<code>iconName</code> and their associated
	// methods allow the user to specify the ICON_NAME_ATTRIBUTE in their
	// theme configuration file.

	// Variable used by several statements below
	public String state;

	// This attribute holds the filename value
	public String iconName;

	/**
	 * The value is a path such as "images/icons/example.gif". createIconFilename splits it into a
	 * directory and a file name.
	 */
	public static final String ICON_NAME_ATTRIBUTE = "iconName";

	/**
	 * <code>setInitializationData</code> is called during the parsing of the theme descriptor.  During this
	 * operation a default values are assigned for the item's attributes.  When it is implemented, a call to
	 * <code>super.setInitializationData()</code> must be included in the implementation.   This ensures that the
	 * attribute values specified in the descriptor are parsed when the theme is generated.
	 * 
	 * @see com.ibm.portal.theme.plugin.ThemeContent#setInitializationData(org.eclipse.core.runtime.IConfigurationElement,
	 *           String, Object)
	 */
	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
		throws CoreException {

		final boolean isTracing = logger.isLogging(112);
		logger.isLogging(100);

		if (isTracing) {
			logger.entry(
				112,
				"setInitializationData",
				new Object[] { config, propertyName, data });
		}

		// The superclass reads title, description and ordinal first. config is dereferenced again
		// below.
		super.setInitializationData(config, propertyName, data);

		String temp = null;

		if ( (temp = config.getAttribute(ICON_NAME_ATTRIBUTE)) != null) {
			// Set the name of the icon. This is what the end user is presented on the page.
			iconName = temp;
		}

	}
	
	/**
	 * Builds the URL of the icon named by <code>iconName</code> for the given state.
	 */
	@Override
	public DisposableURL newIconURL(PortalResources.State state) {
		final boolean isTracing = logger.isLogging(112);
		logger.isLogging(100);

		if (isTracing) {
			logger.entry(
				112,
				"newIconURL",
				"icon state: " + state);
		}

		// iconName is set only from the descriptor's iconName attribute; without it there is no icon.
		DisposableURL imageUrl = null;
		if (iconName != null) {
			String myPath = createIconFilename(iconName, state);
			// The request and response come from the context, so init must have run before this.
			imageUrl = AdminPortletUtils.getIconDisposableURL(super.getRequest(), super.getResponse(), myPath, state);
		}
		
		if (isTracing) {
			logger.exit(112, "newIconURL", "url for icon: " + imageUrl);
		}

		return imageUrl;

	}

	/*
	 * Sample validation hook for an item; always allows the item.
	 */
	private boolean isAllowed(ObjectID pageId) {
		return true;
	}

	/*
	 * Sample validation hook based on the object model of the item; always allows the item.
	 */
	private boolean isAllowed(Identifiable inter) {
		return true;
	}

	public boolean requiresPOST() {
		return false;
	}

	/*
	 * This method is not used at all in this class and returns null.
	 */
	public EngineURL newURL() throws StateException {
		return null;
	}

	/*
	 * This method returns a State to indicate the type of icon state requested. 
	 * The state returned will be used in the newIconURL method and will return an
	 * icon with a specific name that is used to represent the states.
	 * For example, if a developer created an icon called example.gif the icons 
	 * that will be used are 
	 * example.gif			...used to represent the enabled state
	 * EnabledHover_example.gif	...used to represent the enabled and hover state
	 * Disabled_example.gif	...used to represent the disabled state
	 * Active_example.gif		...used to represent the active state
	 */
	public PortalResources.State getStateValue(String state) {

		if (logger.isLogging(112)) {
			logger.exit(
				112,
				"getIconStateValue",
				"The ORIGINAL STATE: " + state);
		}
		// If no State is set use STATE_ENABLED 
		if (state == null) {
			state = "STATE_ENABLED";
		}
		// Matching is exact and case-sensitive, so "state_enabled" falls through to the enabled
		// default.
		if (state.equals("STATE_ENABLED"))
			return PortalIcons.STATE_ENABLED;
		if (state.equals("STATE_ENABLED_HOVER"))
			return PortalIcons.STATE_ENABLED_HOVER;
		// STATE_ACTIVE maps to NO_STATE, and getIconStateValue turns NO_STATE into the "Active_"
		// prefix.
		if (state.equals("STATE_ACTIVE"))
			return PortalIcons.NO_STATE;
		if (state.equals("STATE_DISABLED"))
			return PortalIcons.STATE_DISABLED;
		// Any unknown value defaults to STATE_ENABLED 
		return PortalIcons.STATE_ENABLED;
	}

	/*
	 * This method returns a String to the method newIconURL which then creates
	 * a URL to include in the HTML.
	 */
	public String createIconFilename(String imageName, PortalResources.State thisState) {
		final boolean isTracing = logger.isLogging(112);

		String fileValue = getIconFileName(imageName);
		if (isTracing) {
			logger.entry(
				112,
				"createIconFilename",
				"fileValue: " + fileValue);
		}

		String dirValue = getIconDirectoryPath(imageName);
		if (isTracing) {
			logger.entry(
				112,
				"createIconFilename",
				"dirValue: " + dirValue);
		}

		fileValue = getIconStateValue(thisState, fileValue);
		if (isTracing) {
			logger.entry(
				112,
				"createIconFilename",
				"iconName after State: " + fileValue);
		}

		// Example: "images/icons/example.gif" with STATE_DISABLED gives "images/icons/" +
		// "Disabled_example.gif".
		return dirValue + fileValue;

	}

	/**
	 * This method returns a String ...
	 * Retrieves the file name depending on the input
	 * @param imageName  String to obtain the filename 
	 * @return the Filename of the icon
	 * 	 */
	public String getIconFileName(String imageName) {

		String iconValue = null;
		int index = 0;

		// get filename from icon name 
		index = imageName.lastIndexOf('/');
		// When there is no '/', lastIndexOf gives -1 and the whole name is kept, so "example.gif"
		// stays "example.gif". A trailing '/' gives an empty file name.
		iconValue = imageName.substring(index + 1, imageName.length());

		return iconValue;
	}

	/**
	 * This method returns a String ...
	 * Retrieves the Directory name for the icon
	 * @param imageName  String to obtain the Directory name 
	 * @return the Directory name of the icon
	 */
	public String getIconDirectoryPath(String imageName) {

		String dirValue = null;
		int index = 0;

		// get directory from icon name 
		index = imageName.lastIndexOf('/');
		// The directory keeps its trailing slash, so "a/b/c.gif" gives "a/b/" and no separator is
		// needed when joining. With no '/', the result is "".
		dirValue = imageName.substring(0, index + 1);

		return dirValue;
	}

	/**
	 * Prefixes the file name df according to the state. A state that matches none of the constants
	 * returns df unchanged.
	 */
	public String getIconStateValue(PortalResources.State currentState, String df) {

		final boolean isTracing = logger.isLogging(112);

		if (isTracing) {
			logger.exit(
				112,
				"getIconStateValue",
				"iconValue: " + df);
		}

		String finalValue = null;

		// if the State is not set use STATE_DISABLED
		if (currentState == null) {
			// This null default differs from getStateValue, which picks STATE_ENABLED when the
			// string is missing.
			currentState = PortalIcons.STATE_DISABLED;
		}

		// The comparison is by identity, so only the PortalIcons constants themselves match. Any
		// other State object falls through to the unchanged name.
		if (currentState == (PortalIcons.STATE_ENABLED)) {
			return df;
		}

		if (currentState == (PortalIcons.STATE_ENABLED_HOVER)) {
			finalValue = "EnabledHover_" + df;
			return finalValue;
		}
		if (currentState == (PortalIcons.STATE_DISABLED)) {
			finalValue = "Disabled_" + df;
			return finalValue;
		}
		if (currentState == (PortalIcons.NO_STATE)) {
			finalValue = "Active_" + df;
			return finalValue;
		}
		return df;
	}

	/** <code>logger</code> is the logger for the debug messages. */
	private static Logger logger =
		LogManager.getLogManager().getLogger(DefaultThemeLinkItem.class);

}
