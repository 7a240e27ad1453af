/*
 * Names a transformation class with string key-value metadata, as held by cookie rules.
 */
package com.ibm.portal.outbound.config;

import java.util.Map;

/**
 * Cookie Transformation Item.
 *
 */
public interface CookieTransformationItem {

    String getClassName();

    Map<String, String> getMetaData();

}
