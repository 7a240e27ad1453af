/*
 * Formats and parses "portlet:" URIs that carry a serialized resource ID, an optional page ID
 * after '@', and an optional nested POC URI after a '/'. The static newInstance overloads
 * serialize the IDs through an Identification and encode them into the string. The constructor
 * reverses this: it decodes the ID part, splits it at '@', and rebuilds the POC URI from the two
 * slash-separated segments that follow. A PocURIFactory, when one is given, builds both the nested
 * and the resulting URIs. Each instance keeps the URI it was parsed from, and that URI alone
 * defines equals, hashCode and toString.
 */
package com.ibm.portal.resolver.uri;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.identification.Identification;
import com.ibm.portal.resolver.data.Addressable;
import com.ibm.portal.resolver.exceptions.uri.InvalidURISchemeException;
import com.ibm.portal.resolver.service.PocURIFactory;
import com.ibm.portal.serialize.SerializationException;
import com.ibm.wps.util.StringUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for portlet URIs
 */
public class PortletURI extends BaseURI implements Addressable, com.ibm.portal.resolver.Constants, Identifiable {

  /** The '@' character. */
  private static final char AT = '@';

  private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

  /** The class name used for logging purposes. */
  private static final String LOG_CLASS = PortletURI.class.getName();

  /** The logging level used for logging purposes. */
  private static final Level LOG_LEVEL = Level.FINER;

  /** The logger instance used for logging purposes. */
  private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);

  /** The '/' character. */
  private static final char SLASH = '/';

  /** Deserializes a given string to object ID. */
  private static final ObjectID deserialize(String string, Identification id) throws SerializationException {
    // An empty segment, such as the page part of "R@", yields a null ID without calling
    // Identification.deserialize.
    if (StringUtils.isStringNonEmpty(string)) {
      return id.deserialize(string);
    } else {
      return null;
    }
  }

  /**
   * The overloads unwrap Identifiable arguments or fill in a null page ID or NULL_FACTORY, and all
   * of them end in the five-argument form below.
   */
  public static final URI newInstance(Identifiable id1, Identifiable id2, URI pocURI, Identification id, PocURIFactory creator)
    throws SerializationException, URISyntaxException, IOException {
    return newInstance(id1.getObjectID(), id2.getObjectID(), pocURI, id, creator);
  }

  public static final URI newInstance(Identifiable resourceID, URI pocURI, Identification id, PocURIFactory creator)
    throws SerializationException, URISyntaxException, IOException {
    return newInstance(resourceID.getObjectID(), pocURI, id, creator);
  }

  public static final URI newInstance(ObjectID resourceID, ObjectID pageID, URI pocURI, Identification id)
    throws SerializationException, URISyntaxException, IOException {
    return newInstance(resourceID, pageID, pocURI, id, NULL_FACTORY);
  }

  public static final URI newInstance(ObjectID resourceID, ObjectID pageID, URI pocURI, Identification id, PocURIFactory fct)
    throws SerializationException, URISyntaxException, IOException {
    assert id != null;

    // The level is checked once so that entering and exiting are logged as a pair; if an exception
    // is thrown in between, no exiting record is written.
    boolean isLoggable = LOGGER.isLoggable(LOG_LEVEL);

    if (isLoggable) {
      LOGGER.entering(LOG_CLASS, "newInstance(portletWindowID, pageID, pocURI, id, uriFct)", new Object[] { resourceID, pageID, pocURI });
    }

    StringBuilder buffer = new StringBuilder();
    buffer.append("portlet").append(':');

    if (resourceID != null) {
      encode(buffer, id.serialize(resourceID));

      if (pageID != null) {
        buffer.append(AT);
        encode(buffer, id.serialize(pageID));
      }
    }

    if (pocURI != null) {
      String pocScheme = pocURI.getScheme();
      String pocPart = pocURI.getRawSchemeSpecificPart();

      // A POC URI lacking either part, for example a relative one with no scheme, is left out of
      // the result.
      if ((StringUtils.isStringNonEmpty(pocScheme) && (StringUtils.isStringNonEmpty(pocPart)))) {

        buffer.append(SLASH);
        encode(buffer, pocScheme);

        buffer.append(SLASH);
        // The raw part is already in escaped form, so it is copied as is; only the scheme goes
        // through encode.
        buffer.append(pocPart);
      }
    }

    URI result;

    // Same choice between factory and plain constructor as in BaseURI.createURI.
    if (fct != null) {
      result = fct.createURI(buffer.toString());
    } else {
      result = new URI(buffer.toString());
    }

    if (isLoggable) {
      LOGGER.exiting(LOG_CLASS, "newInstance(portletWindowID, pageID, pocURI, id, uriFct)", result);
    }

    return result;
  }

  public static final URI newInstance(ObjectID resourceID, URI pocURI, Identification id) throws SerializationException,
    URISyntaxException, IOException {
    return newInstance(resourceID, null /* pageID */, pocURI, id);
  }

  public static final URI newInstance(ObjectID resourceID, URI pocURI, Identification id, PocURIFactory creator)
    throws SerializationException, URISyntaxException, IOException {
    return newInstance(resourceID, null /* pageID */, pocURI, id, creator);
  }

  private final Identification identification;

  /**
   * Kept exactly as given, so two URIs naming the same IDs but spelled differently are unequal.
   */
  private final URI originalURI;

  // The ID of the page context
  private final ObjectID pageID;

  /** The POC URI. */
  private final URI pocURI;

  /**
   * May be null; newInstance(URI) passes it on, so derived URIs are built by the same factory.
   */
  private final PocURIFactory pocUriFct;

  private final ObjectID resourceID;

  public PortletURI(URI portletURI, Identification id) throws SerializationException, URISyntaxException, IOException {
    this(portletURI, id, NULL_FACTORY);
  }

  public PortletURI(URI portletURI, Identification id, PocURIFactory uriFct) throws SerializationException,
    URISyntaxException,
    IOException {
    assert portletURI != null;
    assert id != null;

    boolean isLoggable = LOGGER.isLoggable(LOG_LEVEL);

    if (isLoggable) {
      LOGGER.entering(LOG_CLASS, "PortletURI(portletURI, id)", new Object[] { portletURI });
    }

    originalURI = portletURI;
    identification = id;
    pocUriFct = uriFct;

    // Exact, case-sensitive match: a scheme of "PORTLET" is rejected.
    if ("portlet".equals(portletURI.getScheme())) {
      StringBuilder stringBuilder = new StringBuilder();

      String rawPortletURI = portletURI.getRawSchemeSpecificPart();

      int length;
      // The first '/' ends the ID part; with no slash, the whole part holds the IDs and there is
      // no POC.
      int offset = rawPortletURI.indexOf(SLASH);

      String decoded;

      if (offset >= 0) {
        decoded = decode(stringBuilder, rawPortletURI, 0, offset);
        length = rawPortletURI.indexOf(SLASH, (offset + 1));

        // Holds only when a second slash exists; with a single one, as in "R/http", no POC is
        // built and the text after the slash is ignored.
        if (length > offset) {
          decode(stringBuilder, rawPortletURI, (offset + 1), ((length - offset) - 1));
          stringBuilder.append(':');
          stringBuilder.append(rawPortletURI, (length + 1), rawPortletURI.length());

          if (pocUriFct != null) {
            pocURI = pocUriFct.createURI(stringBuilder.toString());
          } else {
            pocURI = new URI(stringBuilder.toString());
          }
        } else {
          pocURI = null;
        }
      } else {
        decoded = decode(stringBuilder, rawPortletURI, 0, rawPortletURI.length());
        pocURI = null;
      }

      // Split at the first '@': the left side is the resource ID and the right side the page ID;
      // without '@' the page ID is null.
      offset = decoded.indexOf(AT);

      if (offset >= 0) {
        String serializedResourceID = decoded.substring(0, offset);
        String serializedPageID = decoded.substring((offset + 1));
        resourceID = deserialize(serializedResourceID, id);
        pageID = deserialize(serializedPageID, id);
      } else {
        resourceID = deserialize(decoded, id);
        pageID = null;
      }

      if (isLoggable) {
        LOGGER.exiting(LOG_CLASS, "PortletURI(portletURI, id)");
      }
    } else {
      // The entering record has already been written, so this path leaves no matching exiting
      // record.
      throw new InvalidURISchemeException("portlet", portletURI);
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof PortletURI) {
      // Compares only the original URIs, consistent with hashCode and toString.
      return ((PortletURI)other).originalURI.equals(originalURI);
    } else {
      return false;
    }
  }

  @Override
  public ObjectID getObjectID() {
    return resourceID;
  }

  public ObjectID getPageID() {
    return pageID;
  }

  @Override
  public Map<String, String[]> getParameters() {
    // Always the shared empty immutable map.
    return Collections.emptyMap();
  }

  public URI getPocURI() {
    return pocURI;
  }

  /**
   * @deprecated Use {@link #getObjectID()} instead.
   */
  @Deprecated
  public ObjectID getPortletWindowID() {
    return resourceID;
  }

  @Override
  public URI getURI() {
    // Returns the nested POC URI, possibly null, not this portlet URI; toURI returns the latter.
    return getPocURI();
  }

  @Override
  public int hashCode() {
    return originalURI.hashCode();
  }

  public URI newInstance(URI pocURI) throws SerializationException, URISyntaxException, IOException {
    // Keeps this instance's resource and page IDs, identification and factory and changes only the
    // POC; a null pocURI gives a URI with no POC part.
    return newInstance(getPortletWindowID(), getPageID(), pocURI, identification, pocUriFct);
  }

  @Override
  public String toString() {
    return originalURI.toString();
  }

  public URI toURI() {
    return originalURI;
  }
}
