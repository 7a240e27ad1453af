package com.ibm.portal.cp.rating;

import com.ibm.portal.Identifiable;

/**
 * This interface represents a rating model URI element that is identifiable by an ID.
 *
 */
public interface RatingModelIdentifiableURI extends RatingModelURI, Identifiable {
}
