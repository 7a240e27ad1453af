package com.ibm.portal.model.controller.context;

/** Creation context for a copy of an object's metadata. */
public interface MetaDataCopyCreationContext<T> extends CopyCreationContext<T> {
}
