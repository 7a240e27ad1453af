package com.ibm.portal.state.accessors.url;

/**
 * The server a URL points to.
 */
public interface ServerContext {
}
