/*
 * One-method callback handed to PocUriHandler.createContentHandler for receiving a URI.
 */
package com.ibm.wps.cp.tagging.federation.connections.resolution;

import java.net.URI;

public interface PocUriCallback {
  void setURI(final URI URI);
}
