/*
 * Stand-in for the content-operations registry's context type (portal internals).
 */
package com.ibm.content.operations.registry.api;

public interface Context {

    ContentIntrospector getContentIntrospector();

    ContentLocationRegistry getContentLocationRegistry();
}
