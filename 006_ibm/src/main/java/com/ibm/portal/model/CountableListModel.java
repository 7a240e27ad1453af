package com.ibm.portal.model;

import com.ibm.portal.ListModel;

/** A list model that can count its elements. */
public interface CountableListModel<E> extends ListModel<E> {
}
