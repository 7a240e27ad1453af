package com.ibm.portal;

/** The type of a portal object. */
public interface ObjectType {
}
