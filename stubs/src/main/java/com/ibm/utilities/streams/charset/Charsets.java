// Stand-in for the portal server runtime: the portal's charset constants.
package com.ibm.utilities.streams.charset;

import java.nio.charset.Charset;

public final class Charsets {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    private Charsets() {
    }
}
