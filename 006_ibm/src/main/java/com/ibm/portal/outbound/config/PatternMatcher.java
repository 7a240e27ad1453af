package com.ibm.portal.outbound.config;

/**
 * Functor interface used for getting a numerical matching value for a
 * {@link com.ibm.portal.outbound.config.Administrable} node
 *
 * @param <T> type of the nodes for which a matcher instance can be associated
 */
public interface PatternMatcher<T extends Object & Administrable> {

    /**
     * Returns a number, not a boolean, so callers can compare how well nodes match.
     */
    int getMatchValue(T node);
}
