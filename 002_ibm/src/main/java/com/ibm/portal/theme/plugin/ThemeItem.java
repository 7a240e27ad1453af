package com.ibm.portal.theme.plugin;

import com.ibm.portal.state.DisposableURL;
import com.ibm.portal.state.accessors.url.PortalResources;
import com.ibm.portal.state.exceptions.StateException;

import java.util.Locale;

/**
 * Represents the basic building block of the items that are rendered as part of a nav, a label bar,
 *  etc.  The implementation is usually managed by an implementation of the theme manager.
 */
public interface ThemeItem extends ThemeContent
{
    /**
     * Returns a URL for the icon associated with this element.  This will redirect to
     *  ImageSrc so the resource servers can properly handle this.  This is intended
     *  to be used as an image source on a page and is released to the current user in the current
     *  request context.
     * 
     * @param resourceLanguage The current resource language
     * @return The URL to be rendered, or null if there is no icon associated with this element
     * @throws StateException thrown if there is an error creating the URL 
     */
    DisposableURL newIconURL(PortalResources.State resourceLanguage) throws StateException;
    
    /**
     * Returns the tooltip text for this element
     * 
     * @return The tooltip text
     */
    String getTooltip(Locale locale);
}
