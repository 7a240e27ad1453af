package com.ibm.portal.theme.plugin.impl;

/**
 * Constants used in the descriptor for the Dynamic Theme. 
 */
public interface ThemeJspIncludeDescriptorConstants extends ThemeContentDescriptorConstants {

    /**
     * The element name for an include item.
     */
    public final static String ELEMENT_NAME = "include";

    /**
     * The jsp attribute name is used for the path to the file that contains the
     * custom jsp code for this include.
     */
    public final static String JSP_ATTRIBUTE = "jsp";
}
