package com.ibm.portal.portletmodel;

import com.ibm.portal.MetaData;
import com.ibm.portal.MetaDataProvider;

import java.util.Map;

/**
 * The <code>PortletPreferencesProvider</code> provides different layers of the returned portlet preferences including
 * the read-only and read-write layers.
 *
 * @param <E>
 *            {@link Map.Entry} of String, String representing a portlet preference
 */
public interface PortletPreferencesProvider<E extends Object & Map.Entry<String, String>> extends
        MetaDataProvider<String, E>
{
    /**
     * Returns the top read-write layer of the portlet-preferences. This method is entirely equivalent to
     * getMetaData()
     * 
     * @return The read-write layer of the portlet-preferences.
     */
    @Override
    public MetaData<String, E> getMetaData();

    /**
     * Returns the preferences layer. This method is entirely equivalent to getMetaData() casted to
     * <code>PortletPreferences</code> type.
     * 
     * @return portlet preferences layer.
     */
    public PortletPreferences<E> getPortletPreferencesLayer();
}
