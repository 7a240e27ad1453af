package com.ibm.portal.resolver.bindings;

import com.ibm.portal.resolver.Binding;

/**
 * Binding for the plain HTTP binding.
 */
public interface HttpBinding extends Binding {
}
