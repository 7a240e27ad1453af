package com.ibm.portal.theme.plugin;

import java.util.Locale;

/**
 * Indicates an immutable text item
 */
public interface ThemeTextItem extends ThemeItem
{
    /**
     * Returns the text associated with this object.  This text will already be localized.
     * 
     * @param locale the locale that the text value should be returned in
     * @return The text associated with this item.
     */
    String getText(Locale locale);
}
