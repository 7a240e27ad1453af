/*
 * Read view of a policy rule: URL pattern, allowed methods, headers, MIME types, filter chain,
 * metadata, and active and basic-auth flags, with separate has-checks beside several of these
 * getters.
 */
package com.ibm.portal.outbound.config;

import java.util.Collection;
import java.util.Map;

/** PolicyRule. */
public interface PolicyRule extends Administrable {

    String getUrlPattern();

    String[] getAllowedMethods();

    boolean hasAllowedMethods();

    boolean hasHeaders();

    String[] getHeaders();

    String[] getMimeTypes();

    boolean hasMimeType();

    boolean hasFilterChain();

    Collection<CustomFilterItem> getFilterChain();

    Map<String, String> getMetaData();

    boolean isActive();

    boolean isBasicAuth();

}
