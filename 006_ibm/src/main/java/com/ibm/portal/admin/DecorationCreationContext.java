package com.ibm.portal.admin;

import com.ibm.portal.CreationContext;

/** Creation context for a decoration. */
public interface DecorationCreationContext extends CreationContext {
}
