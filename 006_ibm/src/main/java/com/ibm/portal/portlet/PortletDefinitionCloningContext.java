package com.ibm.portal.portlet;

import com.ibm.portal.CreationContext;

/** Creation context for a clone of a portlet definition. */
public interface PortletDefinitionCloningContext extends CreationContext {
}
