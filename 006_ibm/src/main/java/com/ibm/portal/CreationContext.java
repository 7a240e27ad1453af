package com.ibm.portal;

/** Information needed to create a resource. */
public interface CreationContext {
}
