package com.ibm.portal;

/** An identifiable resource that can be modified. */
public interface ModifiableIdentifiable extends Identifiable, Modifiable {
}
