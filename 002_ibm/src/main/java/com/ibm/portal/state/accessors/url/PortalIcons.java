package com.ibm.portal.state.accessors.url;

/**
 * The states in which the portal shows its icons.
 */
public interface PortalIcons extends PortalResources {

    State STATE_ENABLED = new State("STATE_ENABLED");

    State STATE_ENABLED_HOVER = new State("STATE_ENABLED_HOVER");

    State STATE_DISABLED = new State("STATE_DISABLED");

    State NO_STATE = new State("NO_STATE");
}
