package com.ibm.portal.cp.rating;

import java.net.URI;

/**
 * This interface represents an URI element specifying rating spaces.
 *
 */
public interface RatingModelRatingSpaceURI extends RatingModelURI {
    /**
     * Object representing empty rating space filters.
     */
	public static final RatingModelRatingSpaceURI EMPTY = new RatingModelRatingSpaceURI() {

        /**
         * @see com.ibm.portal.cp.CpURI#getURI()
         */
        public URI getURI() {
            // RATING_MODEL_RATING_SPACE_EMPTY is inherited from Constants through RatingModelURI;
            // every call returns that same immutable URI instance.
            return RATING_MODEL_RATING_SPACE_EMPTY;
        }

        /**
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            // Prints "rtm:rs:empty"; with no equals override, a filter matches only by identity
            // with this instance.
            return getURI().toString();
        }

    };

    /**
     * Object representing rating space filters selecting all rating spaces.
     */
	public static final RatingModelRatingSpaceURI ALL = new RatingModelRatingSpaceURI() {

        /**
         * @see com.ibm.portal.cp.CpURI#getURI()
         */
        public URI getURI() {
            return RATING_MODEL_RATING_SPACE_ALL;
        }

        /**
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return getURI().toString();
        }

    };
}
