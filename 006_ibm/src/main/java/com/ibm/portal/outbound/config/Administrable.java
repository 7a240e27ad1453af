package com.ibm.portal.outbound.config;

/** Base node interface of the outbound policy model. */
public interface Administrable {

    /** @return {@code true} if this instance can be changed; {@code false} otherwise */
    boolean isReadOnly();

    /** @return the unique name of this node */
    String getName();

}
