package com.ibm.portal.model;

import com.ibm.portal.IterableListModel;
import com.ibm.portal.PagedListModel;

/** A countable, iterable list model read in pages. */
public interface CountableIterablePagedListModel<E> extends CountableListModel<E>, IterableListModel<E>, PagedListModel<E> {
}
