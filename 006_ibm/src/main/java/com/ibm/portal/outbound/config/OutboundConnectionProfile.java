package com.ibm.portal.outbound.config;

/** Represents the elements of the outbound connection model underneath
 * the profile anchor node.
 */
public interface OutboundConnectionProfile extends Administrable {

    /**
     * @return {@code true} if the outbound profile is in scope of an application strand; {@code false} otherwise
     */
    boolean hasApplicationScope();

    /**
     * @return the "applicationScope" if and only if {@code hasApplicationScope()} is {@code true}.
     */
    String getApplicationScope();
}
