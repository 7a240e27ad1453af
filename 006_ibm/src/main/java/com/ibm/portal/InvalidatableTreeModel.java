package com.ibm.portal;

/** A tree model whose cached data can be invalidated. */
public interface InvalidatableTreeModel<T> extends TreeModel<T>, Invalidatable {
}
