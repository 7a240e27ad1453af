package com.ibm.portal.cp.rating;

import com.ibm.portal.Modifiable;
import com.ibm.portal.model.controller.exceptions.CannotModifyPropertyException;

/**
 * Modifiable version of a Rating that can be inserted into a rating model.
 * <p/>
 * The unique ID will have been retrieved from the RatingFactory and set into this Rating before this Rating
 * is inserted into a rating model.
 * <p/>
 */
public interface ModifiableRating extends Modifiable, Rating
{
    /**
     * Invoked to set a new rating
    *
    * @param rating new rating; must be an integer between 0 and 5 (0 means that the rating is deleted)
    *
    * @throws CannotModifyPropertyException if the targeted content's rating is invalid.
    *
    */
    public void setRating(int rating) throws CannotModifyPropertyException;
}
