package com.ibm.portal.portlet;

import com.ibm.portal.CreationContext;

/** Creation context for a portlet entity. */
public interface PortletEntityCreationContext extends CreationContext {
}
