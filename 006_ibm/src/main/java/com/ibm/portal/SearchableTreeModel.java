package com.ibm.portal;

/** A tree model that can be searched. */
public interface SearchableTreeModel<T> extends TreeModel<T> {
}
