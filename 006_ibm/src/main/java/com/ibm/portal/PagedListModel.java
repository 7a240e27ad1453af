package com.ibm.portal;

/** A list model that can be read in pages. */
public interface PagedListModel<E> extends ListModel<E> {
}
