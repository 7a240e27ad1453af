package com.ibm.portal.theme.plugin;

import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.exceptions.StateException;

/**
 * In short:  this object is a ThemeItem (or a derived implementation of one) that can be
 *  clicked on to cause the page (or possibly the browser window) to load something.
 */
public interface ThemeLinkItem extends ThemeItem
{
    /**
     * Creates a new EngineURL that will be used to navigate to the content that is represented
     *  by this implementation.  Every implementation of this interface should also implement
     *  the {@link #requiresPOST()} method to explain how the object should be triggered.
     * @return the EngineURL to be rendered, or null if there is no portal action associated
     *  with this element -- typically if it uses the redirect or other options
     * @throws StateException thrown if there is an error generating the EngineURL
     */
    EngineURL newURL() throws StateException;
    
    /**
     * Defines how the URL provided by the implementation of this class should be accessed.
     *
     * @return true if the URL returned by {@link #newURL()} must be requested via a POST request
     */
    boolean requiresPOST();
    
    /**
     * Defines the way that the URL should be accessed.  Indicates with true to open in a new window, 
     *  or false to simply access it in the current window.
     * 
     * @return true to open in a new window
     */
    boolean isNewWindow();
}
