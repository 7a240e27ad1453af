package com.ibm.portal.portlet;

/** Provides portlet preferences that can be modified. */
public interface ModifiablePortletPreferencesProvider {
}
