// Stand-in for the portal server runtime: the portal's URL encoder: percent-encodes the UTF-8 bytes of all but the unreserved characters.
package com.ibm.wps.util;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class URLUTF8Encoder {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private URLUTF8Encoder() {
    }

    private static boolean isUnreserved(final char c) {
        return ((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z')) || ((c >= '0') && (c <= '9')) || ("-_.!~*'()".indexOf(c) >= 0);
    }

    public static void encode(final StringBuilder out, final String text, final int off, final int len) {
        for (int i = off; i < off + len; i++) {
            final char c = text.charAt(i);
            if (isUnreserved(c)) {
                out.append(c);
            } else {
                final int n = Character.isHighSurrogate(c) && (i + 1 < off + len) ? 2 : 1;
                for (final byte b : text.substring(i, i + n).getBytes(StandardCharsets.UTF_8)) {
                    out.append('%').append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
                }
                i += n - 1;
            }
        }
    }

    public static void encode(final Writer out, final String text, final int off, final int len) throws IOException {
        final StringBuilder b = new StringBuilder(len);
        encode(b, text, off, len);
        out.append(b);
    }
}
