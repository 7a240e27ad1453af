// Stand-in for the portal server runtime: the portal's URL decoder: turns %XX escapes back into the UTF-8 characters they encode.
package com.ibm.wps.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class URLUTF8Decoder {

    private URLUTF8Decoder() {
    }

    public static void unescapePath(final StringBuilder out, final String text, final int off, final int len) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = off; i < off + len; i++) {
            final char c = text.charAt(i);
            if ((c == '%') && (i + 2 < off + len)) {
                bytes.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                if (bytes.size() > 0) {
                    out.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                    bytes.reset();
                }
                out.append(c);
            }
        }
        if (bytes.size() > 0) {
            out.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    public static void unescapePath(final Writer out, final String text, final int off, final int len) throws IOException {
        final StringBuilder b = new StringBuilder(len);
        unescapePath(b, text, off, len);
        out.append(b);
    }
}
