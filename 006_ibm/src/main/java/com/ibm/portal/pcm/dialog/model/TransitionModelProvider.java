package com.ibm.portal.pcm.dialog.model;

/**
 * Defines an interface to access a <code>TransitionModel</code>.
 */
public interface TransitionModelProvider
{
    /**
     * Gets the <code>TransitionModel</code>.
     *
     * @return <code>TransitionModel</code> representing the transitions.
     */
    public <T extends Object & Transition> TransitionModel<T> getTransitionModel();
    
}
