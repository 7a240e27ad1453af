package com.ibm.portal.resolver.bindings;

import com.ibm.portal.resolver.Binding;

/**
 * Binding for HTTP POST with a multipart MIME body.
 */
public interface HttpPostMultipartMimeBinding extends Binding {
}
