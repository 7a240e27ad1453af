package com.ibm.portal.resolver.bindings;

import com.ibm.portal.resolver.Binding;

/**
 * Binding for HTTP GET.
 */
public interface HttpGetBinding extends Binding {
}
