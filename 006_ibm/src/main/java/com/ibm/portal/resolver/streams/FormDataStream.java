package com.ibm.portal.resolver.streams;

import java.io.Closeable;
import java.nio.channels.Channel;

/**
 * An multipart/form-data MIME stream
 * 
 */
public interface FormDataStream
    extends MultipartStream, Channel, Closeable
{
  /**
   * The multipart/form-data content type
   */
  public static final String CONTENT_TYPE_FORM_DATA = "multipart/form-data";

  /**
   * The default field name for a character set specifier
   */
  public static final String KEY_CHARSET = "_charset_";

  /**
   * The default field name for a csrf token
   */
  public static final String KEY_CSRF_TOKEN = "_csrf_token_";

  /**
   * The multipart/form-data value
   */
  public static final String VALUE_FORM_DATA = "form-data";
}
