package com.ibm.portal.theme.plugin.impl;

/**
 * Constants for use with theme item. Other constants may be defined depending on the implementation.
 */
public interface ThemeItemDescriptorConstants extends ThemeContentDescriptorConstants {

    /**
     * The element name for a theme item.
     */
    public final static String ELEMENT_NAME = "item";

    /**
     * The tooltip text
     */
    public final static String TOOLTIP_ATTRIBUTE = "tooltip"; // String value is optional
	
}
