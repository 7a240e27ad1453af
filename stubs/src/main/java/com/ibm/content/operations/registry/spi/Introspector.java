// Stand-in for the content operations registry of the portal server runtime:
// describes the content of a location.
package com.ibm.content.operations.registry.spi;

import com.ibm.content.operations.registry.api.Context;

import java.net.URI;

public interface Introspector {

    ContentLocation getContentLocation();

    String getDisplayName(URI uri, Context context);
}
