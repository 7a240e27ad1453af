package com.ibm.portal.outbound.config;

import com.ibm.portal.Modifiable;

/** Base modifiable node interface of the outbound policy model. */
public interface ModifiableNode extends Modifiable {

    /**
     * Renaming throws no checked exception, unlike the property setters.
     */
    void setName(String name);
}
