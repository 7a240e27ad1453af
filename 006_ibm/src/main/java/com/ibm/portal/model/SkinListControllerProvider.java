package com.ibm.portal.model;

/** Provides the controller of the skin list. */
public interface SkinListControllerProvider {
}
