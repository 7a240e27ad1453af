package com.ibm.portal.model;

/** Provides the controller of the markup list. */
public interface MarkupListControllerProvider {
}
