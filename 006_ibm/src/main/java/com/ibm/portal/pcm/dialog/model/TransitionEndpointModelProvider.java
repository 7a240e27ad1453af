package com.ibm.portal.pcm.dialog.model;

/**
 * Defines an interface to access a <code>TransitionEndpointModel</code>.
 */
public interface TransitionEndpointModelProvider
{
    /**
     * Gets the <code>TransitionEndpointModel</code>.
     *
     * @return <code>TransitionEndpointModel</code> representing the transition endpoints.
     */
    public <T extends Object & TransitionEndpoint> TransitionEndpointModel<T> getTransitionEndpointModel();
    
}
