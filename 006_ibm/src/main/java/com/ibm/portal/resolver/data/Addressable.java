package com.ibm.portal.resolver.data;

import java.net.URI;
import java.util.Map;

/** A resource that can be addressed by a URI with parameters. */
public interface Addressable {

    URI getURI();

    Map<String, String[]> getParameters();
}
