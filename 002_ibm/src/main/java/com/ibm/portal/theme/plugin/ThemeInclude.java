package com.ibm.portal.theme.plugin;

import java.io.IOException;

/**
 * Implementation of this interface is usually done by the classes instantiated by the theme
 *  manager based on the configuration document.  Developers generally will not implement this,
 *  but rather will implement subclasses of "JSP include" or "server-side include".
 */
public interface ThemeInclude extends ThemeContent
{
    /**
     * Renders the object to JSP or to server-side includes.
     * 
     * @throws IOException thrown if there is a server error attempting to render this element
     *  to the JSP buffer
     * @see ThemeJspInclude
     */
    void render() throws IOException;
}
