package com.ibm.portal;

/** An object whose cached data can be invalidated. */
public interface Invalidatable {
}
