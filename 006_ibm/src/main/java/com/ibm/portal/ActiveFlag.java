package com.ibm.portal;

/** A resource that can be active or inactive. */
public interface ActiveFlag {

    boolean isActive() throws ModelException;
}
