package com.ibm.portal.resolver.bindings;

import com.ibm.portal.resolver.Binding;

/**
 * Binding for HTTP POST with a URL-encoded form.
 */
public interface HttpPostUrlEncodedBinding extends Binding {
}
