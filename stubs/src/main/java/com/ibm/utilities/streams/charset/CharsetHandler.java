// Stand-in for the portal server runtime: a handler whose output charset can be set.
package com.ibm.utilities.streams.charset;

import java.nio.charset.Charset;

public interface CharsetHandler {

    /** @return the charset used before */
    Charset setCharset(Charset charset);
}
