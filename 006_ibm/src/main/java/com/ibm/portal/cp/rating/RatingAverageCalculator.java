package com.ibm.portal.cp.rating;

import com.ibm.portal.IterableListModel;

/**
* This interface allows to calculate average rating from given rating and rating spaces models.
*
*/
public interface RatingAverageCalculator {
	/**
	 * The ID of this extension point.
	 */
    public final static String EXTENSION_POINT_ID = "com.ibm.portal.cp.RatingAverageCalculator";

    /**
     * Attribute string id for class
     */
    public final static String ATTR_CLASS = "class";

    /**
     * Calculates average rating value based on rating contained in a given model.
     * @param ratings model containing ratings that are to be used to calculate
     * average.
     * @return calculated rating average.
     */
    public double averageFromRatings(IterableListModel<Rating> ratings);

    /**
     * Calculates average rating value based on rating spaces contained in a given model.
     * @param ratingSpaces model containing ratings spaces that are to be used to calculate
     * average.
     * @return calculated rating average.
     */
    public double averageFromRatingSpaces(IterableListModel<RatingSpace> ratingSpaces);
}
