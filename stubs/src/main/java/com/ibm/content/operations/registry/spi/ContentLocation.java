// Stand-in for the content operations registry of the portal server runtime:
// a location of content, such as all URIs of one scheme.
package com.ibm.content.operations.registry.spi;

import java.net.URI;
import java.util.Properties;

public interface ContentLocation {

    String getId();

    Properties getAttributes();

    Introspector getIntrospector(URI uri);
}
