package com.ibm.portal.content;

import com.ibm.portal.CreationContext;

/** Creation context for a content node. */
public interface ContentNodeCreationContext extends CreationContext {
}
