package com.ibm.portal.cp.rating;

import com.ibm.portal.InvalidatableListModel;
import com.ibm.portal.PagedListModel;
import com.ibm.portal.SearchableListModel;
import com.ibm.portal.model.CountableListModel;

/**
 * This is a rating model. It is used to get collection related to a specified context to which a {@link Rating}s
 * can be added.
 *<p/>
 * Using elements of this model an additional methods defined in {@link Context} can be used.
 *<p/>
 * The behaviour of this model is controlled using URI passed into {@link ModelFactory} obtaining this model.
 * The following URI elements are known to this model:
 * <ul>
 *  <li> {@link Constants#UN_VR_RATINGS}, if this element equals to <code>true</code> it will lead to
 * obtaining collection to which additional {@link Rating} elements representing rating of a resource the context
 * identifies (valid for UN-VR, always disabled for VR case) </li>
 *  <li> {@link Constants#VALUE} can be used to specify {@link Rating#getRating() value of the rating}.
 * <li>{@link Constants#MIN_VALUE} can be used to specify min possible value of {@link Rating#getRating() value of the rating}
 * considered by this model
 * <li>{@link Constants#MAX_VALUE} can be used to specify max possible value of {@link Rating#getRating() value of the rating}
 * considered by this model
 * </ul>
 *
 */
public interface RatingModel<R extends Rating> extends SearchableListModel<R>, InvalidatableListModel<R>,
                                                       CountableListModel<R>, PagedListModel<R>
{
  /**
   * This method retrieves maximum rating.
   *
   * @return The Maximum rating.
   */
  public int getMaxRatingValue();
}
