package com.ibm.portal;

/** Controller of a list model whose changes are committed. */
public interface CommittableListModelController<E, M> extends Controller {
}
