package com.ibm.portal;

/** A tree of model elements. */
public interface TreeModel<T> {
}
