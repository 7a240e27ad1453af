package com.ibm.portal.portlet;

import com.ibm.portal.CreationContext;

/** Creation context for a portlet that wraps the iWidget at a URL. */
public interface IWidgetWrapperURLCreationContext extends CreationContext {
}
