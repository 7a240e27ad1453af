package com.ibm.portal.content;

/** Controller that modifies a content model. */
public interface ContentModelController<T, M> {
}
