package com.ibm.portal;

import java.util.Iterator;

/** A list model that can be used in for-each loops. */
public interface IterableListModel<E> extends ListModel<E>, Iterable<E> {

    Iterator<E> iterator();
}
