/*
 * Stand-in for the portal's list-model helpers (portal internals): list models over plain lists.
 */
package com.ibm.wps.model.impl;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.ibm.portal.IterableListModel;
import com.ibm.portal.ListModel;

public final class ListModelHelper {

    private ListModelHelper() {
    }

    public static <T> ListModel<T> from(final List<T> list) {
        return new IterableListModel<T>() {
            public Iterator<T> iterator() {
                return list.iterator();
            }
        };
    }

    public static <T> ListModel<T> singletonListModel(T element) {
        return from(Collections.singletonList(element));
    }

    public static <T> ListModel<T> emptyList() {
        return from(Collections.<T>emptyList());
    }
}
