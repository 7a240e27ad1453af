package com.ibm.portal.cp.rating;

import com.ibm.portal.Identifiable;
import com.ibm.portal.TimeStamped;
import com.ibm.portal.cp.CollaborativeResource;

/**
 * This interface represents a single Rating associated with a
 * collaborative resource in a Rating model. Rating is a managed
 * collaborative resource that is located by a RatingLocator.
 * <p/>
 * A Rating stores a non-localized rating value which is a number representing a rating.
 * <p/>
 * A Rating also stores a timestamp recording the last time this Rating
 * was modified.
 */
public interface Rating extends CollaborativeResource, Identifiable, TimeStamped
{
	/**
	 * Retrieve the rating value.
	 * @return the rating value as an int
	 */
    public abstract int getRating();
}
