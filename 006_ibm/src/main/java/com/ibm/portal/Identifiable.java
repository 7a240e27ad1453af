package com.ibm.portal;

/** A resource with an object ID. */
public interface Identifiable {

    ObjectID getObjectID();
}
