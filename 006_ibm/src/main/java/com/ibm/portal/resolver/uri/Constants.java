package com.ibm.portal.resolver.uri;

/**
 * Constants of the URI codecs.
 */
public interface Constants {
}
