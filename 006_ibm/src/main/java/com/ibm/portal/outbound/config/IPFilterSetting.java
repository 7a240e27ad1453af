/*
 * Pairs an allow or deny filter type with a setting string, as listed on policy mappings.
 */
package com.ibm.portal.outbound.config;

/**
 * IP Filter Setting.
 *
 */
public interface IPFilterSetting {

    static enum FilterType {
        Allow,
        Deny
    }

    FilterType getFilterType();

    String getSetting();
}
