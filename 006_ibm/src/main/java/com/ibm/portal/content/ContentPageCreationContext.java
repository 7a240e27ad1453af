package com.ibm.portal.content;

import com.ibm.portal.CreationContext;

/** Creation context for a content page. */
public interface ContentPageCreationContext extends CreationContext {
}
