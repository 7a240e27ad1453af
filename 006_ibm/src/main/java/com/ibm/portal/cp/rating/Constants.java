package com.ibm.portal.cp.rating;

import java.net.URI;

/**
 * Constants describing schemes of Rating Model URIs and parameters used in these URIs.
 */
public interface Constants {
    /**
     * URI used to to indicate <i>empty</i> rating model.
     */
    URI RATING_MODEL_RATINGS_EMPTY = URI.create("rtm:empty");
    /**
     * URI used to to indicate <i>full</i> rating model.
     */
    URI RATING_MODEL_RATINGS_ALL = URI.create("rtm:all");
    /**
     * URI used to to indicate <i>empty<i> ratingSpace model.
     */
    URI RATING_MODEL_RATING_SPACE_EMPTY = URI.create("rtm:rs:empty");
    /**
     * URI used to to indicate <i>full<i> ratingSpace model.
     */
    URI RATING_MODEL_RATING_SPACE_ALL = URI.create("rtm:rs:all");
    /**
     * Used as a parameter name denoting <i>Rating value</i> in context of rating model URIs.
     */
    String VALUE = "value";
    /**
     * Used as a parameter name denoting <i>Minimum possible rating value</i> in context
     * of rating model URIs. Minimum value is indicated in context of rating model to enable elements in layer above
     * to determine whether all possible values are compared.
     */
    String MIN_VALUE = "minvalue";
    /**
     * Used as a parameter name denoting <i>Maximum possible rating value</i> in context
     * of rating model URIs. Maximum value is indicated in context of rating model to enable elements in layer above
     * to determine whether all possible values are compared.
     */
    String MAX_VALUE = "maxvalue";
    /**
     * Value of {@link com.ibm.portal.util.PortalRuntimeContext#getAttribute(String)} used as a constant for obtaining
     * a boolean value if UN space represents user ratings by item.
     */
    String UN_VR_RATINGS = "wps.RATINGS";
}
