package com.ibm.portal;

/** A list model whose cached data can be invalidated. */
public interface InvalidatableListModel<E> extends ListModel<E>, Invalidatable {
}
