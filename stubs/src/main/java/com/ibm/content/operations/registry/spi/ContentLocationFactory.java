// Stand-in for the content operations registry of the portal server runtime:
// a plug-in's factory of content locations, registered in the extension registry.
package com.ibm.content.operations.registry.spi;

import java.net.URI;

public interface ContentLocationFactory {

    /** @return the URI if this factory handles it, else null */
    URI findByURI(URI uri);

    ContentLocation getContentLocation(URI uri);

    ContentLocation getContentLocation(String locationID);
}
