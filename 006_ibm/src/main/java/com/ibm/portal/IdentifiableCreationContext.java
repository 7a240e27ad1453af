package com.ibm.portal;

/** Creation context for an identifiable resource. */
public interface IdentifiableCreationContext extends CreationContext {
}
