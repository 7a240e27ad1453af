package com.ibm.portal.resolver.bindings;

import com.ibm.portal.resolver.Binding;

/**
 * Binding for HTTP DELETE.
 */
public interface HttpDeleteBinding extends Binding {
}
