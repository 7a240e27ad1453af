package com.ibm.portal;

/** A resource that must be disposed after use. */
public interface Disposable {

    void dispose();
}
