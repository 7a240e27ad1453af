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
 * Default implementation of the {@link ThemeItem} interface.
 * 
 */
public class DefaultThemeItem extends DefaultThemeContent implements ThemeItem {

    /** State Service */
    private PortalStateManagerService manager;

    /** The state for the target engine URL. */
    public String state;

    /** The name of the Icon. */
    public String iconName;

    /** The name of the icon attribute */
    public static final String ICON_NAME_ATTRIBUTE = "iconName";

    /**
     * Reads the icon name in addition to the common item data.
     */
    @Override
    public void setInitializationData(
        IConfigurationElement element, String fieldData,
        Object data)
        throws CoreException
    {
        boolean isTrace = logger.isLogging(112);
        boolean isMessage = logger.isLogging(100);
        if (isTrace) {
            logger.entry(112, "setInitializationData", new Object[]{element, fieldData, data});
        }

        // Called first so that title, description and ordinal are read before the icon name; the
        // superclass does not stop on an unexpected element.
        super.setInitializationData(element, fieldData, data);

        String attributeValue = null;

        attributeValue = element.getAttribute(DefaultThemeItem.ICON_NAME_ATTRIBUTE);
        // iconName stays unset when the attribute is absent; newIconURL then returns null
        // instead of building an icon URL.
        if (attributeValue != null) {
            this.iconName = attributeValue;
        }
    }

    /**
     * Creates the URL of this item's icon for the given state.
     */
    @Override
    public DisposableURL newIconURL(PortalResources.State state) {
        boolean isTrace = logger.isLogging(112);
        boolean isMsg = logger.isLogging(100);
        DisposableURL iconDisposableURL;
        if (isTrace) {
            logger.entry(112, "newIconURL", "icon state: " + state);
        }

        if (iconName == null) {
            return null;
        }

        // Build the icon file name for the requested state
        String iconFile = createIconFilename(iconName, state);

        // The request and response come from the context, so init must have run before this.
        iconDisposableURL = AdminPortletUtils.getIconDisposableURL(this.getRequest(), this.getResponse(), iconFile, state);

        if (isTrace) {
            logger.exit(112, "newIconURL", "url for icon: " + iconDisposableURL);
        }
        return iconDisposableURL;
    }

    // ---------------------------------------------------------------------------
    // Permission Checking
    // ---------------------------------------------------------------------------
    /**
     * Permission check for the identifiable object given as parameter;
     * access is always granted.
     * 
     * @param identifiable
     *            the object to check permission for
     * @return always true
     */
    private boolean isAllowed(Identifiable identifiable) {
        return true;
    } 

    /**
     * Permission check for an object with a given Object ID; access is
     * always granted.
     * 
     * @param id
     *            the ID of the object to check permission for
     * @return always true
     */
    private boolean isAllowed(ObjectID id) {
        return true;
    }

    /**
     * This item does not require POST requests.
     */
    public boolean requiresPOST() {
        return false;
    }

    /**
     * This item has no target URL.
     */
    public EngineURL newURL() throws StateException {
        return null;
    }

    /*
     * Maps a state name to the icon state; if the name is missing,
     * the state is STATE_ENABLED.
     */
    public PortalResources.State getStateValue(String state) {

        if (logger.isLogging(112)) {
            logger.exit(112, "getIconStateValue", "The ORIGINAL STATE: " + state);
        }
        // Matching is exact and case-sensitive; null and any unknown name, e.g. "state_enabled",
        // give STATE_ENABLED.
        PortalResources.State iconState = null;
        // make a copy orig attr value
        String returnState = state;
        if (returnState == null) {
            returnState = new String("STATE_ENABLED");
        }
        if (returnState.equals("STATE_ENABLED")) {
            iconState = PortalIcons.STATE_ENABLED;
        } else if (returnState.equals("STATE_ENABLED_HOVER")) {
            iconState = PortalIcons.STATE_ENABLED_HOVER;
        } else if (returnState.equals("STATE_ACTIVE")) {
            // "STATE_ACTIVE" maps to NO_STATE, which getIconStateValue turns into the "Active_"
            // prefix.
            iconState = PortalIcons.NO_STATE;
        } else if (returnState.equals("STATE_DISABLED")) {
            iconState = PortalIcons.STATE_DISABLED;
        } else {
            iconState = PortalIcons.STATE_ENABLED;
        }
        return iconState;
    }

    /**
     * this method is where we go about creating the full path
     * to the icon
     * we will first: 
     * 1. get the filename from the icon name: getIconFileName(value)
     * 2. we then find the path up to the file: getIconDirectoryPath(value)
     * 3. we grab the value of the state: getIconStateValue(portalstate, value)
     * 4. once we obtained the values from these help methods, we can then
     * concatenate together a full string that will identify the path to the icon
     */
    public String createIconFilename(String value, PortalResources.State portalState) {
        String fileValue = null;
        String dirValue = null;
        String icon = null;
        boolean isTrace = logger.isLogging(112);

        // grab ORIGINAL file value
        String orig = value;
        // gather file value
        fileValue = getIconFileName(orig);
        if (isTrace) {
            logger.entry(112, "createIconFilename", "fileValue: " + fileValue);
        }
        // obtain directory path
        dirValue = getIconDirectoryPath(orig);
        if (isTrace) {
            logger.entry(112, "createIconFilename", "dirValue: " + dirValue);
        }
        // The state prefix goes on the file part only, so the directory stays intact:
        // "icons/nav/home.gif" with STATE_DISABLED becomes "icons/nav/Disabled_home.gif".
        fileValue = getIconStateValue(portalState, fileValue);
        if (isTrace) {
            logger.entry(112, "createIconFilename", "iconName after State: " + fileValue);
        }
        // Concatenate the directory path and file value
        // to form the full path name.
        icon = dirValue + fileValue;

        // return the full path to the icon.
        return icon;
    }

    /**
     * The File Name is the last part of the full path string
     * at the end of the trailing '/' could be: iconAnim.gif
     * 
     * @param fileName
     * @return
     */
    public String getIconFileName(String fileName) {
        String iconFileName = null;
        // With no '/', lastIndexOf returns -1 and the whole name is kept; "a/b.gif" gives "b.gif",
        // and a trailing '/' gives an empty file name.
        iconFileName = fileName.substring(fileName.lastIndexOf('/') + 1, fileName.length());
        return iconFileName;
    }

    /**
     * The Directory path is the first part of the full path string,
     * up to and including the last '/'
     * 
     * @param name
     * @return
     */
    public String getIconDirectoryPath(String name) {
        String dir = null;
        // Includes the last '/'; "a/b.gif" gives "a/", and a name without '/' gives "", so the
        // directory and the file name always join back to the input.
        dir = name.substring(0, name.lastIndexOf('/') + 1);
        return dir;
    }

    /*
     * get the icon theme state value
     * @param portalState
     * @param value
     * @return
     */
    public String getIconStateValue(PortalResources.State portalState, String value) {

        if (logger.isLogging(112)) {
            logger.exit(112, "getIconStateValue", "iconValue: " + value);
        }
        String iconStateValue = value;
        // if there is no state value
        if (portalState == null) {
            // A null state is treated as disabled here, unlike getStateValue, where a missing name
            // means enabled.
            portalState = PortalIcons.STATE_DISABLED;
        }
        // if there is a state value.
        // are we enabled?
        if (portalState == PortalIcons.STATE_ENABLED) {
            // Enabled icons use the file name unchanged.
            iconStateValue = value;
        }
        // are we enabledhover?
        else if (portalState == PortalIcons.STATE_ENABLED_HOVER) {
            iconStateValue = "EnabledHover_" + value;
        }
        // are we disabled?
        else if (portalState == PortalIcons.STATE_DISABLED) {
            iconStateValue = "Disabled_" + value;
        }
        // there is no state.
        else if (portalState == PortalIcons.NO_STATE) {
            iconStateValue = "Active_" + value;
        }

        // States are compared by identity, so any other State instance, even an equal one, leaves
        // the name unchanged.
        return iconStateValue;
    }

    // ---------------------------------------------------------------------------
    // Class Attributes
    // ---------------------------------------------------------------------------
    // Logger attribute
    private static Logger logger =
            LogManager.getLogManager()
                    .getLogger(DefaultThemeLinkItem.class);
}
