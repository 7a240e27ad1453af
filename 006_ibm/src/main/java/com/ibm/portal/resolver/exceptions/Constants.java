package com.ibm.portal.resolver.exceptions;

/**
 * Constants of the resolver exceptions.
 */
public interface Constants {
}
