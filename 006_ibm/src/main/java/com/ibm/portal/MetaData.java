package com.ibm.portal;

/** Meta data of a resource. */
public interface MetaData<K, E> {
}
