package com.ibm.portal.wire;

import com.ibm.portal.CreationContext;

/** Creation context for a wire between portlets. */
public interface WireCreationContext extends CreationContext {
}
