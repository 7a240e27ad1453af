// Stand-in for the directory (WMM) data type of the application server: an iterator over names.
package com.ibm.websphere.wmm.datatype;

import java.util.Iterator;

public class StringIterator {

    private final Iterator<String> it;

    StringIterator(Iterator<String> it) {
        this.it = it;
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public String next() {
        return it.next();
    }
}
