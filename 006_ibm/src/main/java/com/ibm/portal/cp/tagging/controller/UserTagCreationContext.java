package com.ibm.portal.cp.tagging.controller;

/**
 * This interface represents a user tag creation context.
 */
public interface UserTagCreationContext<R> extends TagCreationContext<R>
{
    /**
     * Returns whether the user tag to be created is private.
     *
     * @return whether the user tag to be created is private
     */
    public boolean isPrivate();
}
