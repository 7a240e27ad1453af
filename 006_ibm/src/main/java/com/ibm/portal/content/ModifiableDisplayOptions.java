package com.ibm.portal.content;

/** Display options that can be modified. */
public interface ModifiableDisplayOptions {
}
