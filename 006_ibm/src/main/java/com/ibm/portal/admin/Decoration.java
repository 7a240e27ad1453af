package com.ibm.portal.admin;

import com.ibm.portal.ActiveFlag;
import com.ibm.portal.Identifiable;
import com.ibm.portal.Localized;
import com.ibm.portal.ModelException;
import com.ibm.portal.TimeStamped;

import java.util.Locale;

/**
 * Representation of a decoration defined in the servers configuration
 */
public interface Decoration extends Localized, TimeStamped, Identifiable, ActiveFlag {
    /**
     * Returns the base resource path for this decoration. The theme manager
     * mounts this portion of the URL to the drive specified in the theme module
     * XML.
     * @return The resource root for this decoration
     * @throws ModelException if error occurs while reading underlying data
     */
    public String getResourceRoot() throws ModelException;
    /**
     * Retrievnes the decoration portlets url context root
     * @return The context root e.g. themeAdmin/portlet
     * @throws ModelException if error occurs while reading underlying data
     */
    public String getContextRoot() throws ModelException;
    /**
     * Checks if this decoration is currently active on the server
     * @throws ModelException if error occurs while reading underlying data
     */
    public boolean isActive() throws ModelException;  
    /**
     * Checks if the decoration is system defined or provided (true) or was
     * added via import through the decoration user interface (false).
     * @return The status of the decoration
     * @throws ModelException if error occurs while reading underlying data
     */
    public boolean isSystem() throws ModelException;
    /**
     * @return If this decoration is the active default of the server
     * @throws ModelException if error occurs while reading underlying data
     */
    public boolean isDefault() throws ModelException;
    /**
     * Retrieves the locale that was stored with this decoration. Will indicate
     * the language of the theme that was imported 
     */
    public Locale getDefaultLocale() throws ModelException;
}
