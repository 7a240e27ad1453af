package com.ibm.portal.cp.rating;

/**
 * This interface represents an URI element specifying a rating value.
 *
 */
public interface RatingModelRatingValueURI extends RatingModelURI
{

    /**
     * Returns value indicating rating specified as  a parameter of a rating model URI
     * represented by an object implementing this interface. This value is obtained from URI parameter if
     * contained in an URI specifying an rating model from which this URI was obtained.
     *
     * @return rating value parameter.
     */
    public int getRatingValue();
}
