package com.ibm.portal.resolver.bindings;

import com.ibm.portal.resolver.Binding;

/**
 * Binding for a selection of the portal.
 */
public interface WpSelectionBinding extends Binding {
}
