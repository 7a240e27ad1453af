// Stand-in for the portal server's Base64 coder of strings (UTF-8 bytes).
package com.ibm.wps.security;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class Base64Coder {

    private Base64Coder() {
    }

    public static String base64Encode(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    public static String base64Decode(String s) {
        return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }
}
