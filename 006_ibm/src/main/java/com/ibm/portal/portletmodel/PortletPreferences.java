package com.ibm.portal.portletmodel;

import com.ibm.portal.MetaData;
import com.ibm.portal.ModelException;

import java.util.Iterator;
import java.util.Map;

/**
 * The <code>PortletPreferences</code> represents a set of portlet preferences (attributes).
 *
 * @param <E>
 *            {@link Map.Entry} of String, String representing a portlet preference
 */
public interface PortletPreferences<E extends Map.Entry<String, String>> extends MetaData<String, E>
{
    /**
     * Returns the stored preference for the given <code>key</code>, or <code>null</code> if no such preference exists.
     * 
     * @return stored preference for the given <code>key</code>.
     */
    String getValue(String key);

    /**
     * Retrieves a single-valued preference.
     * 
     * @param key The preference name
     * @return The preference value
     */
    String getStringValue(String key);

    /**
     * Returns the value for a particular preference as an array of String elements.
     *
     * @param key
     *            the key for which the preference value is to be returned
     * @return the preference value
     */
    String[] getStringValues(String key);

    /**
     * Returns whether the specified preference is read-only.
     * 
     * @param key
     *            the key which is looked up
     * @return true if the preference is read-only, and false otherwise
     */
    boolean isReadOnly(String key);

    /**
     * Returns the iterator, which iterates over all portlet preferences.
     * 
     * @return the iterator, which iterates over all portlet preferences. <code>null</code> is returned if the iterator
     *         cannot be provided.
     * @throws ModelException
     */
    Iterator<E> iterator() throws ModelException;

    /**
     * Returns whether the specified preference is defined.
     * 
     * @param key
     *            the key which is looked up
     * @return true if the preference is defined, and false otherwise
     */
    boolean isPreferenceDefined(String key);

}
