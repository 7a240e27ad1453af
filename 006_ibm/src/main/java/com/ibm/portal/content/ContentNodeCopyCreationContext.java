package com.ibm.portal.content;

import com.ibm.portal.model.controller.context.CopyCreationContext;

/** Creation context for a copy of a content node. */
public interface ContentNodeCopyCreationContext<T> extends CopyCreationContext<T> {
}
