/*
 * Declares an interface with no methods, so implementers need define nothing.
 */
package com.ibm.portal.vanityurl.model.controller;

public interface VanityURLModelControllerProvider {
}
