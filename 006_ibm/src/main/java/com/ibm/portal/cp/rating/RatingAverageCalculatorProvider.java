package com.ibm.portal.cp.rating;

/**
* This interface allows to get implementation of {@link RatingAverageCalculator} interface
* used to calculate average rating value.
*
*/
public interface RatingAverageCalculatorProvider {
    /**
     * Obtains {@link RatingAverageCalculator} instance.
     *
     * @return instance of RatingAverageCalculator.
     */
    public RatingAverageCalculator getRatingAverageCalculator();
}
