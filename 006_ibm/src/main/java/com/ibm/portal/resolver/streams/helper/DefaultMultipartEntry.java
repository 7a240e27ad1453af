/*
 * Holds the header set of one multipart entry in a map keyed by header name, with setters that
 * turn dates, ints and content types into string values. Reads go through getValue, getNames (a
 * live view of the keys) and iteration over the map's entries. Equality and hashing are defined by
 * static methods over any MultipartStream.Entry, so an instance can equal another Entry
 * implementation holding the same headers. Copies made by clone or by the Entry constructor take a
 * snapshot of the headers.
 */
package com.ibm.portal.resolver.streams.helper;

import com.ibm.portal.model.CountableIterableListModel;
import com.ibm.portal.resolver.streams.MultipartStream;
import com.ibm.utilities.collections.maps.CaseInsensitivePrimeMap;
import com.ibm.utilities.collections.stl.Algorithm;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.mail.Header;
import javax.mail.internet.ContentType;
import javax.mail.internet.MailDateFormat;

public class DefaultMultipartEntry
    implements MultipartStream.Entry, Cloneable
{
  private static final String COPYRIGHT =
                                            "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

  public static final String HTTP_CONTENT_TYPE_HEADER = "Content-Type";

  /**
   * Live view of the header names backed by the headers map, so size and iteration follow later
   * puts and clears; getNames hands out this same instance each time.
   */
  private final class NameListModel
      implements CountableIterableListModel<String>
  {
    @Override
    public Iterator<String> iterator()
    {
      return headers.keySet().iterator();
    }

    @Override
    public int size()
    {
      return headers.size();
    }

    @Override
    public String toString()
    {
      return headers.keySet().toString();
    }
  }

  /**
   * One formatter shared by all instances; DateFormat keeps mutable state while formatting, so
   * setDateHeader locks on it.
   */
  private static final DateFormat HTTP_DATE_FMT = new MailDateFormat();

  public static final String HTTP_TRANSFER_ENCODING_BASE64 = "base64";
  public static final String HTTP_TRANSFER_ENCODING_BINARY = "binary";

  public static final String HTTP_TRANSFER_ENCODING_HEADER = "Content-Transfer-Encoding";

  public static final String HTTP_TRANSFER_ENCODING_QUOTED_PRINTABLE = "quoted-printable";

  public static final String HTTP_TRANSFER_ENCODING_UUENCODE = "uuencode";

  /**
   * True when every header of lhs has an equal value in rhs and every header of rhs has an equal
   * value in lhs.
   */
  public static final boolean equals(MultipartStream.Entry lhs, MultipartStream.Entry rhs)
  {
    if (lhs == rhs)
      return true;
    if ((lhs == null) || (rhs == null))
      return false;

    for (Map.Entry<String, String> entry : lhs) {
      if (!Algorithm.equal(rhs.getValue(entry.getKey()), entry.getValue()))
        return false;
    }
    // The first loop alone would accept an rhs with extra headers. Example: lhs {A=1} and rhs
    // {A=1, B=2} pass the first loop, then fail here at B because lhs has no value for it.
    for (Map.Entry<String, String> entry : rhs) {
      if (!Algorithm.equal(lhs.getValue(entry.getKey()), entry.getValue()))
        return false;
    }

    return true;
  }

  /**
   * Sums key hash XOR value hash per header, so the result does not depend on iteration order. The
   * key is hashed in lower case, as header names compare without case. A null key or value counts
   * as 0. Example: header ("a", "b") gives 97 ^ 98 = 3.
   */
  public static final int hashCode(MultipartStream.Entry entry) {
    int hash = 0;

    for (Map.Entry<String, String> header : entry) {
      String key = header.getKey();
      // Locale.ENGLISH keeps the lowercasing independent of the default locale; under a Turkish
      // locale, for instance, 'I' would map to a dotless i and change the hash.
      hash += hashCode(key == null ? null : key.toLowerCase(Locale.ENGLISH)) ^ hashCode(header.getValue());
    }

    return hash;
  }

  private static final int hashCode(String string) {
    return string == null ? 0 : string.hashCode();
  }

  /**
   * Every name lookup, put and iteration goes through this map, so how names of different case are
   * matched is decided by CaseInsensitivePrimeMap.
   */
  private final Map<String, String> headers = new CaseInsensitivePrimeMap();

  private final CountableIterableListModel<String> names = new NameListModel();

  public DefaultMultipartEntry() {
  }

  /**
   * Used only by clone; copies the entries into this instance's own new map, so later header
   * changes on either copy do not show in the other.
   */
  private DefaultMultipartEntry(DefaultMultipartEntry entry)
  {
    assert (entry != null);
    headers.putAll(entry.headers);
  }

  /**
   * Snapshot taken name by name through getNames and getValue; later changes to the source entry
   * are not seen here.
   */
  public DefaultMultipartEntry(MultipartStream.Entry entry)
  {
    assert (entry != null);

    for (String name : entry.getNames())
      headers.put(name, entry.getValue(name));
  }

  public void clear()
  {
    headers.clear();
  }

  /**
   * Builds the copy through the private constructor instead of Object.clone, so the declared
   * CloneNotSupportedException is never thrown here and the copy gets its own map and names view.
   */
  @Override
  public DefaultMultipartEntry clone()
      throws CloneNotSupportedException
  {
    return new DefaultMultipartEntry(this);
  }

  public boolean containsHeader(String name)
  {
    return headers.containsKey(name);
  }

  @Override
  public boolean equals(Object object)
  {
    if (object == this)
      return true;
    // Any MultipartStream.Entry is accepted, not only this class, and only the header pairs are
    // compared.
    if ((object instanceof MultipartStream.Entry)) {
      return equals(this, (MultipartStream.Entry)object);
    }

    return false;
  }

  @Override
  public String getContentType()
  {
    return headers.get("Content-Type");
  }

  /**
   * Returns the backing map itself, so writes through it change this entry and its names view.
   */
  public Map<String, String> getHeaders()
  {
    return headers;
  }

  @Override
  public CountableIterableListModel<String> getNames()
  {
    return names;
  }

  @Override
  public String getValue(String name)
  {
    return headers.get(name);
  }

  @Override
  public int hashCode()
  {
    // Consistent with equals, since both depend only on the header pairs.
    return hashCode(this);
  }

  @Override
  public Iterator<Map.Entry<String, String>> iterator()
  {
    return headers.entrySet().iterator();
  }

  /**
   * Stores the ContentType's toString form, so getContentType later returns a string, not the
   * parsed object.
   */
  public void setContentType(ContentType contentType)
  {
    assert (contentType != null);
    setContentType(contentType.toString());
  }

  public void setContentType(String contentType)
  {
    assert (contentType != null);
    headers.put("Content-Type", contentType);
  }

  public void setDateHeader(String name, Date value)
  {
    assert (name != null);
    assert (value != null);
    String date;
    // Only the formatting runs under the lock; the put happens after it is released.
    synchronized (HTTP_DATE_FMT) {
      date = HTTP_DATE_FMT.format(value);
    }
    setHeader(name, date);
  }

  public void setDateHeader(String name, long value)
  {
    // The value is milliseconds since the epoch, as java.util.Date takes it.
    setDateHeader(name, new Date(value));
  }

  /**
   * Merges rather than replaces: same-named headers are overwritten and headers absent from entry
   * are kept; call clear first to replace the whole set.
   */
  public void setEntry(MultipartStream.Entry entry)
  {
    assert (entry != null);

    for (Map.Entry<String, String> header : entry)
      setHeader(header.getKey(), header.getValue());
  }

  public void setHeader(Header header)
  {
    assert (header != null);
    headers.put(header.getName(), header.getValue());
  }

  public void setHeader(String name, String value)
  {
    assert (name != null);
    assert (value != null);
    headers.put(name, value);
  }

  /**
   * No range check; for example -1 is stored as "-1".
   */
  public void setIntHeader(String name, int value)
  {
    assert (name != null);
    headers.put(name, Integer.toString(value));
  }

  public void setTransferEncoding(String value)
  {
    assert (value != null);
    headers.put("Content-Transfer-Encoding", value);
  }

  @Override
  public String toString()
  {
    return headers.toString();
  }
}
