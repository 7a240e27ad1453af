package com.ibm.portal.cp.rating;

import com.ibm.portal.cp.CpURI;

import java.net.URI;

/**
 * Interface of a common ancestor of rating resource URIs specifying a subset of resources elements in a model
 * may point to.
 *
 */
public interface RatingModelURI extends CpURI, Constants
{
    /**
     * Object representing empty rating filters.
     */
    public static final RatingModelURI EMPTY_RATINGS = new RatingModelURI()
    {

        /**
         * @see com.ibm.portal.cp.CpURI#getURI()
         */
        public URI getURI()
        {
            // RATING_MODEL_RATINGS_EMPTY comes from Constants, which this interface extends; every
            // call returns that one shared URI.
            return RATING_MODEL_RATINGS_EMPTY;
        }

        /**
         * @see java.lang.Object#toString()
         */
        public String toString()
        {
            // Prints "rtm:empty"; equals is not overridden, so only this same instance compares
            // equal.
            return getURI().toString();
        }

    };

    /**
     * Object representing rating filters selecting all ratings.
     */
    public static final RatingModelURI ALL_RATINGS = new RatingModelURI()
    {

        /**
         * @see com.ibm.portal.cp.CpURI#getURI()
         */
        public URI getURI()
        {
            return RATING_MODEL_RATINGS_ALL;
        }

        /**
         * @see java.lang.Object#toString()
         */
        public String toString()
        {
            return getURI().toString();
        }

    };
}
