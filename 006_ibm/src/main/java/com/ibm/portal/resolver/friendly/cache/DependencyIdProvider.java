package com.ibm.portal.resolver.friendly.cache;

/**
 * Interface to provide dependency Ids.
 **/
public interface DependencyIdProvider {

    /**
     * @return The required length for an array used as parameter for copyDependencyIds.
     **/
    int getDependencyIdLength();

    /**
     * Copies the dependency IDs to the provided array.
     * 
     * @param array The target array. Must have a length of at least getDependencyIdLength().
     * @param offset The offset within the target array.
     * @return The (incremented) offset within the target array.
     **/
    int copyDependencyIds(Object[] array, int offset);

}
