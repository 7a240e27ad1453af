package com.ibm.portal.resolver.accessors;

/**
 * Gives the digest details of a request.
 */
public interface DigestProvider {

    String getDigest();

}
