package com.ibm.portal.outbound.config;

import com.ibm.portal.IterableListModel;

import java.util.List;

/**
 * Locator for {@code Administrable} nodes like outbound policy mappings, rules, etc.
 *
 * @param <T> type of the nodes managed by this locator instance
 */
public interface AdministrableLocator<T extends Object & Administrable> {

    T findByName(String name);

    IterableListModel<T> listAll();

    /**
     * Fills the caller's list instead of returning one; the matcher scores each node.
     */
    void collectAllMatching(PatternMatcher<T> patternMatcher, List<T> result);
}
