/*
 * Names a filter class with string metadata; policy rules hold these as their filter chain.
 */
package com.ibm.portal.outbound.config;

import java.util.Map;

/**
 * Custom Filter Item.
 */
public interface CustomFilterItem {

    String getClassName();

    Map<String, String> getMetaData();

}
