package com.ibm.portal.admin;

/** An object whose markups can be modified. */
public interface ModifiableMarkupCapable {
}
