package com.ibm.portal.model;

import com.ibm.portal.IterableListModel;

/**
 * A list model that can be iterated and that knows its size.
 */
public interface CountableIterableListModel<T> extends IterableListModel<T> {

    /** @return the number of elements */
    int size();

}
