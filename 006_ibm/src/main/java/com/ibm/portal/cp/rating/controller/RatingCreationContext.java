package com.ibm.portal.cp.rating.controller;

import com.ibm.portal.CreationContext;
import com.ibm.portal.ObjectID;

import java.util.Set;

/**
 * Context for rating creation.
 * 
 */
public interface RatingCreationContext<R> extends CreationContext {

    /**
     * Get the rating value to create.
     */
    public int getRating();

    /**
     * Get the ID of the user to create the rating for.
     */
    public ObjectID getOwnerID();

    /**
     * Is this a private rating.
     */
    public boolean isPrivate();

    /**
     * Get the resource to create the rating for.
     */
    public R getResource();

    /**
     * Gets the rating categories to add to the rating.
     * 
     * @return a Set of rating categories to add to the rating being created.
     */
    public Set<String> getCategories();

    /**
     * Indicate if the provided rating categories must be preserved when adding
     * the rating.
     * 
     * @return a boolean indicating if the provided rating categories must be
     *         preserved.
    */
    public boolean preserveCategories();
}
