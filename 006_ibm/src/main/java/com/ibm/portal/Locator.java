package com.ibm.portal;

/** Finds elements of a model. */
public interface Locator<T> {
}
