package com.ibm.portal.resolver.servlet;

/**
 * Dispatches a request to the resolver servlet.
 */
public interface Dispatcher {
}
