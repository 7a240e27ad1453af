package com.ibm.portal;

/** Provides meta data. */
public interface MetaDataProvider<K, E> {

    MetaData<K, E> getMetaData();
}
