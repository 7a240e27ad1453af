package com.ibm.portal.state.accessors.url;

/**
 * The context, absolute or relative, in which a URL is written.
 */
public interface URLContext {
}
