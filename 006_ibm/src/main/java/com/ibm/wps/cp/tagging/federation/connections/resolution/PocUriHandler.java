/*
 * Creates a SAX ContentHandler bound to a given PocUriCallback.
 */
package com.ibm.wps.cp.tagging.federation.connections.resolution;

import org.xml.sax.ContentHandler;

public interface PocUriHandler {
   ContentHandler createContentHandler(final PocUriCallback callback);
}
