package com.ibm.portal;

/** The type of a portal object. */
public interface ObjectType {

    /** The name of the type. */
    String getName();
}
