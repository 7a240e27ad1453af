package com.ibm.portal.outbound.config;

import com.ibm.portal.IterableListModel;

import java.util.Map;

/** OutboundPolicyMapping. */
public interface PolicyMapping extends Administrable {

    /**
     * Flags the default mapping; PolicyMappingLocator offers getDefaultMapping next to
     * findByContextPath.
     */
    boolean isDefault();

    /**
     * @return The context path.
     */
    String getContextPath();

    /**
     * @return The url suffix.
     */
    String getUrl();

    /**
     * @return settings for a filter
     */
    IterableListModel<IPFilterSetting> getIPFilterSettings();

    /**
     * @return metadata
     */
    Map<String, String> getMetaData();

}
