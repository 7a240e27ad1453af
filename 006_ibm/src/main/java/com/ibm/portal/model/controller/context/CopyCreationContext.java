package com.ibm.portal.model.controller.context;

import com.ibm.portal.CreationContext;

/** Creation context for a copy of an object. */
public interface CopyCreationContext<T> extends CreationContext {
}
