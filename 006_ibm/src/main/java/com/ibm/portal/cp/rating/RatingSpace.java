package com.ibm.portal.cp.rating;

import com.ibm.portal.TimeStamped;

/**
 * This interface represents information about Ratings associated with a
 * collaborative resource in a Rating model. The information stored
 * is: a rating value of the resource and the number of
 * rates made for the resource with that value.
 */
public interface RatingSpace extends TimeStamped
{
    /**
     * Retrieves resource rating value.
     *
     * @return resource rating value represented by a rating space.
     */
    public int getRatingValue();

    /**
     * Retrieves number of ratings made for a resource which rating value is
     * represented by a rating space.
     *
     * @return number of rates for the rating value.
     */
    public int getCount();
}
