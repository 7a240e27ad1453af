package com.ibm.portal;

/** Controller of a searchable list model. */
public interface SearchableListModelController<E, M> extends Controller {
}
