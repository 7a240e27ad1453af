package com.ibm.portal.model;

/** Provides the controller of the theme list. */
public interface ThemeListControllerProvider {
}
