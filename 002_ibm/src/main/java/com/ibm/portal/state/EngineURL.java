package com.ibm.portal.state;

/**
 * A URL into the portal that carries a navigational state.
 */
public interface EngineURL extends DisposableURL {

    /** The state the URL encodes; changes to it change the URL. */
    StateHolderController getState();
}
