package com.ibm.portal.cp.rating;

/**
 * Locator for ratings and rating spaces of resources in the context of the Portal services.
 */
public interface RatingModelLocator<R extends Rating, S extends RatingSpace> extends RatingLocator<R>,
                                                                                     RatingSpaceLocator<S>
{
   // no added methods for this interface
}
