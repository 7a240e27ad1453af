// Stand-in for the application server's Base64 utility; hands the work on to java.util.Base64.
package com.ibm.ws.util;

import java.nio.charset.StandardCharsets;

/** Base64 as the application server's utility offers it. */
public final class Base64 {

    private Base64() {
    }

    /** Decodes leniently: characters outside the alphabet are skipped, as a MIME decoder does. */
    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
