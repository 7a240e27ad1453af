// Stand-in for the directory (WMM) data type of the application server: a set of names.
package com.ibm.websphere.wmm.datatype;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class StringSet {

    private final Set<String> names = new LinkedHashSet<String>();

    public StringSet() {
    }

    public StringSet(Collection<String> names) {
        this.names.addAll(names);
    }

    public boolean contains(String name) {
        return names.contains(name);
    }

    public void add(String name) {
        names.add(name);
    }

    public StringIterator iterator() {
        return new StringIterator(names.iterator());
    }

    public String toString() {
        return names.toString();
    }
}
