package com.ibm.portal.spa.parser;

/**
 * Selects the entries of a static page archive to parse.
 */
public interface StaticPageEntryFilter {
}
