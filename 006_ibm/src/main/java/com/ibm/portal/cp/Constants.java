package com.ibm.portal.cp;

/**
 * Constants shared by the locators of tags, ratings and resources: how results are
 * ordered and how names are matched.
 */
public interface Constants {

    /** The metric by which results are ordered. */
    public enum OrderMetric {
        NAME, COUNT, CREATED, LAST_MODIFIED
    }

    /** The direction in which results are ordered. */
    public enum Order {
        ASCENDING, DESCENDING
    }

    /** How a name is matched against the names of the model's elements. */
    public enum SearchPattern {
        EXACT, STARTS_WITH, ENDS_WITH, CONTAINS
    }
}
