package com.ibm.portal.cp.rating;

import com.ibm.portal.model.controller.exceptions.CannotInstantiateControllerException;

/**
 * This interface contains methods to obtain implementations of {@link RatingModelController} interface for
 * elements conforming to it.
 *
 */
public interface RatingModelControllerProvider {
    /**
     * Returns partially-filled implementation of {@link RatingModelController} for specified rating model object.
     * This method returns <tt>null</tt> if it is determined that there will be no way to
     * write the data specified.
     *
     * @param model the rating model to be modified
     * @return RatingModelController implementation capable of handling <tt>model</tt> if this is possible, or
     *         else <tt>null</tt>
     * @throws CannotInstantiateControllerException
     */
    public <T extends Rating, M extends ModifiableRating> RatingModelController<T, M> getRatingModelController(
        RatingModel<T> model) throws CannotInstantiateControllerException;
}
