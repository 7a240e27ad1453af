package com.ibm.portal;

/** Modifies a model. */
public interface Controller {
}
