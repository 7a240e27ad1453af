package com.ibm.portal.portlet;

import com.ibm.portal.CreationContext;

/** Creation context for a portlet that wraps an iWidget. */
public interface IWidgetWrapperCreationContext extends CreationContext {
}
