package com.ibm.portal.theme.plugin.impl;

/**
 * Constants used as key values for the attributes of a theme item. 
 */
public interface ThemeContentDescriptorConstants {

    /**
     * Identifier used by all items within the theme. 
     */
    public final static String ID_ATTRIBUTE = "id"; // String ID is optional

    /**
     * The id attribute for the class that implements the functionality for this theme. 
     */
    public final static String CLASS_ATTRIBUTE = "class";

    /**
     * The ordinal (position) number of the item on the page.
     */
    public final static String ORDINAL_ATTRIBUTE = "ordinal"; // Integer value is optional
    
    /**
     * The title of the item to be displayed.
     */
    public final static String TITLE_ATTRIBUTE = "title"; // String value is optional

    /**
     * The descriptoin of the item. 
     */
    public final static String DESCR_ATTRIBUTE = "description"; // String value is optional

}
