// Stand-in for the portal server runtime: the portal's map whose String keys are compared without case.
package com.ibm.utilities.collections.maps;

import java.util.TreeMap;

public class CaseInsensitivePrimeMap extends TreeMap<String, String> {

    private static final long serialVersionUID = 1L;

    public CaseInsensitivePrimeMap() {
        super(String.CASE_INSENSITIVE_ORDER);
    }
}
