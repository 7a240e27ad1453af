package com.ibm.portal.theme.plugin;

import com.ibm.portal.ActiveFlag;
import com.ibm.portal.Localized;
import com.ibm.portal.theme.plugin.exception.ThemeExtensionInitException;

import org.eclipse.core.runtime.IExecutableExtension;

/**
 * ("EXTERNALLY IMPLEMENTED")
 * 
 * Defines the interface that all theme content must implement.  This is not to be used by external
 *  developers, but is implemented by the interfaces that are instantiated by the theme manager based on
 *  the theme configuration XML and then used to render a theme.  This enforces the basic functionality
 *  expected by all theme rendering elements.
 */
public interface ThemeContent extends ActiveFlag, IExecutableExtension, Localized
{
    /**
     * Initializes this object after instantiation.  All concrete implementations will have an
     *  empty constructor so local fields will be initialized to their default values, and
     *  the instantiator will use this method to actually start up the class.  Extenders
     *  should generally not need to implement this, as it is handled by the Impl specific
     *  classes.
     * 
     * @param context the current portal context
     * @throws ThemeExtensionInitException if the specified object cannot be initialized
     */
    void init(ThemeContext context) throws ThemeExtensionInitException;
    
    /**
     * Returns the ordinal for this content, the value being retrieved from the configuration
     *  XML.
     * 
     * @return The ordinal
     */
    int getOrdinal();
}
