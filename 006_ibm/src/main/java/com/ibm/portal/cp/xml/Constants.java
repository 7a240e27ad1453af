/*
 * Holds search request parameter names and their allowed literal values as compile-time constants,
 * so code that builds a request and code that reads it use the same strings. Each of the resource,
 * user, tag and rating models has its own pair of parameter names: one for scope and one for mode.
 * The extend and shrink values are one-character strings. The interface has no methods and no
 * state.
 */
package com.ibm.portal.cp.xml;

import java.util.Arrays;
import java.util.List;

/**
 * This class defines search element and parameter names.
 */
public interface Constants
{
    public static final String PARAM_VALUE_MODE_EXTEND = "+";
    public static final String PARAM_VALUE_MODE_SHRINK = "-";

    public static final String PARAM_RESOURCE_MODEL_SCOPE = "rmparam";
    public static final String PARAM_RESOURCE_MODEL_MODE = "rmmode";

    public static final String PARAM_USER_MODEL_SCOPE = "cpumparam";
    public static final String PARAM_USER_MODEL_MODE = "cpummode";

    public static final String PARAM_TAG_MODEL_SCOPE = "tmparam";
    public static final String PARAM_TAG_MODEL_MODE = "tmmode";
    public static final String PARAM_RATING_MODEL_SCOPE = "rtmparam";
    public static final String PARAM_RATING_MODEL_MODE = "rtmmode";

    public static final String PARAM_LOCALE = "locale";

    public static final String PARAM_COLLABORATIVE_SCOPE = "collscope";
    public static final String PARAM_REP_MODE = "rep";
    public static final String PARAM_SEARCH_PATTERN = "pattern";

    public static final String PARAM_SCOPE = "scope";
    public static final String VALUE_SCOPE_COMMUNITY = "community";
    public static final String VALUE_SCOPE_PERSONAL_PRIVATE = "personal_private";
    public static final String VALUE_SCOPE_PERSONAL_PUBLIC = "personal_public";
    public static final String VALUE_SCOPE_PERSONAL = "personal";
    public static final String VALUE_SCOPE_ALL = "all";

    public static final String PARAM_PREFIX = "prefix";
    /**
     * This is the same literal "all" as VALUE_SCOPE_ALL, so the value alone does not show which
     * parameter it came from.
     */
    public static final String VALUE_PREFIX_ALL = "all";
    /**
     * Arrays.asList returns a fixed-size, one-element list, so calling add or remove on this
     * shared constant throws UnsupportedOperationException.
     */
    public static final List<String> LIST_PREFIX_ALL = Arrays.asList(VALUE_PREFIX_ALL);

    public static final String PARAM_CONNECTIVE = "connective";
}
