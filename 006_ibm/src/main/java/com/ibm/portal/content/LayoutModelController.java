package com.ibm.portal.content;

/**
 * Changes the layout of a page.
 */
public interface LayoutModelController<T, M> {
}
