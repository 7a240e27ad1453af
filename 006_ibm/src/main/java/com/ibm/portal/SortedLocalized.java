package com.ibm.portal;

/** Localized elements in a sorted order. */
public interface SortedLocalized<T> {
}
