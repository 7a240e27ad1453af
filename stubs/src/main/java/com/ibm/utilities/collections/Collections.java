/*
 * Stand-in for the portal's collection factories (portal internals).
 */
package com.ibm.utilities.collections;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Collections {

    private Collections() {
    }

    public static <K, V> Map<K, V> newHashMap(int capacity) {
        return new HashMap<K, V>(capacity);
    }

    public static <K, V> Map<K, V> newHashMap(Map<? extends K, ? extends V> map) {
        return new HashMap<K, V>(map);
    }

    public static <T> Set<T> newHashSet(int capacity) {
        return new HashSet<T>(capacity);
    }

    public static <T> Set<T> newHashSet(Collection<? extends T> c) {
        return new HashSet<T>(c);
    }

    public static <T> Collection<T> unmodifiableCollection(Collection<? extends T> c) {
        return java.util.Collections.unmodifiableCollection(c);
    }
}
