/*
 * Collects shared tagging values: tag-model URIs, public render parameter QNames, unique-name
 * strings, OpenSearch description keys and add/remove key strings. Each add or remove key is built
 * at initialization by appending the ADD or REMOVE character to the local part of one selected-tag
 * QName, so the keys follow any change to those local parts. As interface fields, all of these are
 * implicitly public, static and final.
 */
package com.ibm.portal.cp.tagging;

import java.net.URI;

import javax.xml.namespace.QName;

public interface Constants {
    

    /** Tag Model URI: Empty tag set. */
    public static final URI TAG_MODEL_TAGS_EMPTY = URI.create("tm:empty");
    /** Tag Model URI: All tags. */
    public static final URI TAG_MODEL_TAGS_ALL = URI.create("tm:all");
    /** Tag Model URI: Empty tag space. */
    public static final URI TAG_MODEL_TAG_SPACE_EMPTY = URI.create("tm:ts:empty");
    /** Tag Model URI: Full tag space. */
    public static final URI TAG_MODEL_TAG_SPACE_ALL = URI.create("tm:ts:all");
    /** Tag Model URI: Related tag space. */
    public static final URI TAG_MODEL_TAG_SPACE_RELATED = URI.create("tm:ts:related");

    /**
     * QName equality compares both the namespace URI and the local part. This QName's namespace
     * differs from that of the QNames below, so matching on the local part alone is not enough.
     */
    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_TAG = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v8.0/portal-contextual-portal",
            "st");

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_ALL_TAG = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "stv_all");

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_FEDERATION_TAG = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "stv_federation");

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_COMMUNITY_TAG = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "stv_community");

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_PERSONALPUBLIC_TAG = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "stv_personalpublic");

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_LATEST_TAG = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "stv_latest");

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_PERSONALPRIVATE_TAG = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "stv_personalprivate");

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_SUGGESTEDLINKS_TAG = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "stv_suggestedlinks");

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_ANALYTICS_TAG = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "stv_analytics");

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_CATEGORIES = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "sc");

    /**
     * Any code testing for this marker must use the exact text, including the #!# framing at both
     * ends; the same holds for the schema marker below.
     */
    public static final String VALUE_SELECTED_CATEGORIES_EMPTY_MARKER = "#!#--NO_CATEGORY#!#";

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_SCHEMAS = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "sty");

    public static final String VALUE_SELECTED_SCHEMAS_EMPTY_MARKER = "#!#--NO_SCHEMA#!#";

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_TAG_MODE = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "stm");

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_TAG_CLOUD_REDIRECT_VIEW = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "tcrv");

    public static final QName PUBLIC_RENDER_PARAMETER_QNAME_TAG_CLOUD_SETTINGS = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/portal/v7.0/portal-contextual-portal",
            "tcs");
    
    /** Tag Model URI: Tags selected through the public render parameter. */
    public static final URI TAG_MODEL_SELECTED_TAG_PRP = URI.create("tm:prp");

    /** Tag Model URI: Tags selected for the Tag Center. */
    public static final URI TAG_MODEL_SELECTED_TAG_TAGCENTER = URI.create("tm:tc");

    /** Tag Model URI: Tag search results. */
    public static final URI TAG_MODEL_TAG_SEARCH_RESULTS = URI.create("tm:search");

    /** Tag Model URI: Browsed tags. */
    public static final URI TAG_MODEL_BROWSE_TAGS = URI.create("tm:browsetags");

    public static final String UN_VR_TAGS = "wps.TAGS";

    public static final String UN_PAGE_TAG_CENTER = "ibm.portal.Tag Center";

    public static final String UN_PORTLET_TAG_CLOUD = "wps.p.TagCloud";

    /**
     * Only the string values matter at run time: the field names can change freely, but the values
     * must match whatever reads them.
     */
    public static final String KEY_OPENSEARCH_DESC_ICON_16X16 = "osic16";

    public static final String KEY_OPENSEARCH_DESC_BUNDLENAME = "osbu";

    public static final String KEY_OPENSEARCH_DESC_BUNDLEKEY_SHORTNAME = "ossn";

    public static final String KEY_OPENSEARCH_DESC_BUNDLEKEY_DESCRIPTION = "osde";

    /**
     * Holds the same text as UN_PAGE_TAG_CENTER, so the two constants are equal; changing one
     * alone makes them differ.
     */
    public static final String PAGE_SEARCH_RESULTS =
            "ibm.portal.Tag Center";

    /**
     * Kept as char. Each key below concatenates a String with it, so the character itself is
     * appended; adding two of these chars directly would give an int sum instead.
     */
    public static final char ADD = '+';
    public static final char REMOVE = '-';

    /**
     * Example: the local part st plus ADD gives st+, and toString on the String returns the same
     * text. These fields call getLocalPart, so they are not compile-time constants and are read at
     * run time. They must stay below the QNames they use, because a forward reference by simple
     * name would not compile.
     */
    public static final String KEY_ST_ADD = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_TAG
            .getLocalPart().toString()
            + ADD;

    public static final String KEY_ST_ALL_ADD = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_ALL_TAG
            .getLocalPart().toString()
            + ADD;

    public static final String KEY_ST_FEDERATION_ADD = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_FEDERATION_TAG
            .getLocalPart().toString()
            + ADD;

    public static final String KEY_ST_COMMUNITY_ADD = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_COMMUNITY_TAG
            .getLocalPart().toString()
            + ADD;

    public static final String KEY_ST_PERSONALPUBLIC_ADD = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_PERSONALPUBLIC_TAG
            .getLocalPart().toString()
            + ADD;

    public static final String KEY_ST_LATEST_ADD = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_LATEST_TAG
            .getLocalPart().toString()
            + ADD;

    public static final String KEY_ST_PERSONALPRIVATE_ADD = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_PERSONALPRIVATE_TAG
            .getLocalPart().toString()
            + ADD;

    public static final String KEY_ST_SUGGESTEDLINKS_ADD = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_SUGGESTEDLINKS_TAG
            .getLocalPart().toString()
            + ADD;

    public static final String KEY_ST_ANALYTICS_ADD = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_ANALYTICS_TAG
            .getLocalPart().toString()
            + ADD;

    /**
     * The same scheme with REMOVE gives st- here and, for example, stv_all- for KEY_ST_ALL_REMOVE.
     */
    public static final String KEY_ST_REMOVE = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_TAG
            .getLocalPart().toString()
            + REMOVE;

    public static final String KEY_ST_ALL_REMOVE = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_ALL_TAG
            .getLocalPart().toString()
            + REMOVE;

    public static final String KEY_ST_FEDERATION_REMOVE = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_FEDERATION_TAG
            .getLocalPart().toString()
            + REMOVE;

    public static final String KEY_ST_COMMUNITY_REMOVE = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_COMMUNITY_TAG
            .getLocalPart().toString()
            + REMOVE;

    public static final String KEY_ST_PERSONALPUBLIC_REMOVE = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_PERSONALPUBLIC_TAG
            .getLocalPart().toString()
            + REMOVE;

    public static final String KEY_ST_LATEST_REMOVE = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_LATEST_TAG
            .getLocalPart().toString()
            + REMOVE;

    public static final String KEY_ST_PERSONALPRIVATE_REMOVE = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_PERSONALPRIVATE_TAG
            .getLocalPart().toString()
            + REMOVE;

    public static final String KEY_ST_SUGGESTEDLINKS_REMOVE = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_SUGGESTEDLINKS_TAG
            .getLocalPart().toString()
            + REMOVE;

    /**
     * Together with KEY_ST_ANALYTICS_ADD, this gives the pair stv_analytics+ and stv_analytics-,
     * both taken from the analytics QName above.
     */
    public static final String KEY_ST_ANALYTICS_REMOVE = PUBLIC_RENDER_PARAMETER_QNAME_SELECTED_ANALYTICS_TAG
            .getLocalPart().toString()
            + REMOVE;
}
