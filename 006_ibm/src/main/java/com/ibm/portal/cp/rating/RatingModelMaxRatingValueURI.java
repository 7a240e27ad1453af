package com.ibm.portal.cp.rating;

/**
 * This interface represents an URI element specifying the maximum rating value.
 *
 */
public interface RatingModelMaxRatingValueURI extends RatingModelURI
{

    /**
     * Returns value indicating maximum rating  corresponding to a parameter of a rating model URI
     * represented by an object implementing this interface. This value is obtained from URI parameter if
     * contained in an URI specifying an rating model from which this URI was obtained.
     *
     * @return maximum rating value parameter.
     */
    public int getMaxRatingValue();
}
