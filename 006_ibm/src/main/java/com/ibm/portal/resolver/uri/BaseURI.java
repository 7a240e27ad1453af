/*
 * Static helpers shared by resolver URI classes: they build java.net.URI objects either directly
 * or through an optional PocURIFactory, decode and encode text with the URL UTF-8 utilities into
 * caller-supplied reusable buffers, and normalize a raw scheme-specific part up to its first
 * colon. PortletURI combines these helpers to format and parse its own URI strings.
 */
package com.ibm.portal.resolver.uri;

import com.ibm.portal.resolver.service.PocURIFactory;
import com.ibm.wps.util.URLUTF8Decoder;
import com.ibm.wps.util.URLUTF8Encoder;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * A base implementation for Portal URI resolver URIs.
 * */
public abstract class BaseURI
    implements Constants
{
  private static final String COPYRIGHT =
      "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

  /**
   * Always null, as set in the static block; passing it to the createURI overloads selects the
   * plain java.net.URI path.
   */
  protected static final PocURIFactory NULL_FACTORY;

  protected static final int LOG_LEVEL = 111;

  /**
   * Wraps URISyntaxException in an unchecked RuntimeException so callers need no checked handling.
   */
  @Deprecated
  public static final URI createURI(String stringURI) {
    try {
      return new URI(stringURI);
    } catch (URISyntaxException e) {
      throw new RuntimeException(e);
    }
  }

  protected static final URI createURI(String stringURI, PocURIFactory creator) throws URISyntaxException,
      IOException {
    // With a factory the string is handed over unchanged; without one, new URI parses it and
    // throws URISyntaxException on bad syntax.
    return (creator != null) ? creator.createURI(stringURI) : new URI(stringURI);
  }

  @Deprecated
  public static final URI createURI(String scheme, String schemeSpecificPart) {
    try {
      return new URI(scheme, schemeSpecificPart, null);
    } catch (URISyntaxException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The three-argument URI constructor quotes characters that are illegal in a URI, whereas the
   * single-string form rejects them.
   */
  protected static final URI createURI(String scheme, String schemeSpecificPart, PocURIFactory creator) throws URISyntaxException {
    return (creator != null) ? creator.createURI(scheme, schemeSpecificPart) : new URI(scheme, schemeSpecificPart,
        null);
  }

  /**
   * Clears the writer's buffer first so one StringWriter can be reused across calls; closing a
   * StringWriter has no effect, so it stays usable and toString returns only the text decoded by
   * this call.
   */
  protected static String decode(String text, int offset, int length, StringWriter writer) throws IOException {
    StringBuffer buffer = writer.getBuffer();
    buffer.setLength(0);
    URLUTF8Decoder.unescapePath(writer, text, offset, length);
    writer.close();
    return writer.toString();
  }

  protected static String decode(String text, int offset, StringWriter writer) throws IOException {
    return decode(text, offset, text.length() - offset, writer);
  }

  protected static String decode(String text, StringWriter writer) throws IOException {
    return decode(text, 0, text.length(), writer);
  }

  /**
   * Same reset-then-decode pattern for a StringBuilder; the caller must take the returned string
   * before reusing the builder, since the next call empties it.
   */
  protected static String decode(StringBuilder builder, String text, int offset, int length) {
    builder.setLength(0);
    URLUTF8Decoder.unescapePath(builder, text, offset, length);
    return builder.toString();
  }

  private static final int decodeHex(int offset, String text) {
    // Parses exactly the two characters after offset in base 16; for example "3A" gives 58, the
    // code of ':'.
    return Integer.parseInt(text.substring(offset, offset + 2), 16);
  }

  protected static StringBuilder encode(StringBuilder builder, String text) {
    URLUTF8Encoder.encode(builder, text, 0, text.length());
    return builder;
  }

  protected static Writer encode(Writer writer, String text) throws IOException {
    URLUTF8Encoder.encode(writer, text, 0, text.length());
    return writer;
  }

  /**
   * Copies raw while decoding each %XX escape, up to the first colon, literal or written as %3A;
   * the rest is appended untouched, and the result is null when no colon occurs. Example:
   * "a%20b%3Ac%2F" gives "a b:" followed by "c%2F".
   */
  protected static final String normalizeRawSchemeSpecificPart(String raw) {
    StringBuilder builder = new StringBuilder();

    int i = 0; for (int len = raw.length(); i < len;) {
      char c = raw.charAt(i);
      switch (c) {
        case ':':
          builder.append(c);
          return builder.toString() + raw.substring(i + 1);
        case '%':
          char ESC = (char)decodeHex(i + 1, raw);

          if (ESC == ':') {
            builder.append(':');
            return builder.toString() + raw.substring(i + 3);
          }

          builder.append(ESC);
          // An escape uses three characters, the percent sign and two hex digits, which must be
          // present after each '%'.
          i += 3;
          break;
        default:
          builder.append(c);
          i++;
      }

    }

    return null;
  }

  protected static final String normalizeRawSchemeSpecificPart(URI uri) {
    assert (uri != null);
    // The raw scheme-specific part still carries its escapes, which the overload above needs to
    // see.
    return normalizeRawSchemeSpecificPart(uri.getRawSchemeSpecificPart());
  }

  static
  {
    NULL_FACTORY = null;
  }
}
