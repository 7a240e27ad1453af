package com.ibm.portal.content;

import com.ibm.portal.CreationContext;

/** Creation context for a layout control. */
public interface LayoutControlCreationContext extends CreationContext {
}
