package com.ibm.portal;

/** Finds elements by meta data. */
public interface MetaDataLocator<K, E> {
}
