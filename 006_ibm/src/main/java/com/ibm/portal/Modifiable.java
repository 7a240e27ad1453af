package com.ibm.portal;

/** A resource that can be modified. */
public interface Modifiable {
}
