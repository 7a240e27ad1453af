package com.ibm.portal.cp.rating;

import com.ibm.portal.CommittableListModelController;
import com.ibm.portal.SearchableListModelController;

/**
 * This is a rating model controller. It is used to manipulate rating models.
 * 
 */
public interface RatingModelController<R extends Rating, M extends ModifiableRating>
    extends SearchableListModelController<R, M>, RatingModel<R>, CommittableListModelController<R, M> {
}
