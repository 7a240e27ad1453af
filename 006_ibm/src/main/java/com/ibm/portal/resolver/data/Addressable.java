package com.ibm.portal.resolver.data;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Map;

/** A resource that can be addressed by a URI with parameters. */
public interface Addressable {

    /** No parameters. */
    Map<String, String[]> EMPTY_PARAMETERS = Collections.emptyMap();

    URI getURI() throws URISyntaxException;

    Map<String, String[]> getParameters();
}
