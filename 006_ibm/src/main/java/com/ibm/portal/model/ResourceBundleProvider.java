package com.ibm.portal.model;

/** Provides the resource bundles of a resource. */
public interface ResourceBundleProvider {
}
