package com.ibm.portal;

import java.util.Iterator;

/** A list of model elements. */
public interface ListModel<E> {

    Iterator<E> iterator() throws ModelException;
}
