package com.ibm.portal.theme.plugin;

/**
 * Implementation of this interface is usually done by the classes instantiated by the theme
 *  manager based on the configuration document.  Developers generally will not implement this,
 *  but rather will implement subclasses of "JSP include" or "server-side include".
 */
public interface ThemeJspInclude extends ThemeInclude
{
    /**
     * Returns the JSP page name that will be used as the JSP Include for this ThemeItem
     * 
     * @return The JSP page name
     */
    String getJspPath();
}
