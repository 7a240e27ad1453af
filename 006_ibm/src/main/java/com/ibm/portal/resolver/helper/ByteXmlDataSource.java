/*
 * Serializes an XML data source to bytes through a transformer taken from a template pool.
 * reset(XmlDataSource) stores the delegate and derives the output encoding and advertised content
 * type from the delegate's content type, using DEFAULT_ENCODING where it gives none. write gets a
 * transformer, sets that encoding on it through init, transforms the delegate's Source into the
 * caller's stream and disposes the transformer whatever the outcome. reset must run before write;
 * dispose clears the delegate.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.data.ByteDataSource;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.data.XmlDataSource;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;
import com.ibm.portal.resolver.xml.DisposableTransformer;
import com.ibm.portal.resolver.xml.PooledTemplates;
import com.ibm.utilities.streams.charset.Charsets;
import com.ibm.wps.util.StringUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.SAXException;

/**
 * An XML data source serialized to bytes.
 */
@Deprecated
public class ByteXmlDataSource extends AbstractDataSource implements ByteDataSource
{

  private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Source class name used by entering, exiting and logp.
   */
  private static final String LOG_CLASS = ByteXmlDataSource.class.getName();

  private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);

  private static final Level LOG_LEVEL = Level.FINER;

  /**
   * The source to be serialized.
   */
  private XmlDataSource delegate;

  /**
   * Each write takes a new transformer from this pool and disposes it afterwards.
   */
  private final PooledTemplates templates;

  /**
   * Set in reset and reused in write, so a logger level changed after reset does not alter write
   * logging; false before any reset.
   */
  private boolean bIsLogging = false;

  /**
   * Non-empty after every reset, since each branch sets either the declared charset or
   * DEFAULT_ENCODING.
   */
  private String encoding;

  /**
   * Null before reset; afterwards it always names the charset held in encoding.
   */
  private String contentType;

  private static final String DEFAULT_ENCODING = Charsets.UTF8.name();

  /**
   * Used when the delegate gives no content type or one that cannot be parsed.
   */
  private final String DEFAULT_CONTENT_TYPE = "application/xml; charset=" + DEFAULT_ENCODING;

  /**
   * @param aTemplates a pool of templates used to transform the content to XML.
   */
  public ByteXmlDataSource(PooledTemplates aTemplates)
  {
    super();
    templates = aTemplates;
  }

  /* (non-Javadoc)
   * @see com.ibm.portal.resolver.helper.AbstractDataSource#dispose()
   */
  @Override
  public void dispose()
  {
    // Only the delegate is cleared; encoding and contentType keep their values until the next
    // reset.
    super.dispose();
    delegate = null;
  }

  @Override
  public long getContentLength()
  {
    // The serialized length is reported as unknown.
    return -1;
  }

  @Override
  public String getContentType()
  {
    // Null until reset has run.
    return contentType;
  }

  /**
   * Initialise the transformer.
   * 
   * @param t the transformer to set the output encoding on.
   * @throws TransformerException
   */
  protected void init(Transformer t)
    throws TransformerException
  {
    // Before reset encoding is null, so the transformer keeps its own output encoding.
    if (StringUtils.isStringNonEmpty(encoding))
    {
      t.setOutputProperty(OutputKeys.ENCODING, encoding);
    }
  }

  /* (non-Javadoc)
   * @see com.ibm.portal.resolver.helper.AbstractDataSource#reset(com.ibm.portal.resolver.data.DataSource)
   */
  @Override
  public void reset(DataSource aSource)
  {
    // Only the XmlDataSource overload can set a delegate; this one always throws.
    throw new IllegalStateException("Don't call me.");
  }

  /**
   * @param aDelegate the delegate to serialize.
   * Must not be <code>null</code>.
   */
  public void reset(XmlDataSource aDelegate)
  {

    //
    // Check.
    //

    assert delegate == null;
    assert aDelegate != null;

    // Logging is decided here once for both reset and write.
    bIsLogging = LOGGER.isLoggable(LOG_LEVEL);
    if (bIsLogging)
      LOGGER.entering(LOG_CLASS
                     ,"reset(aDelegate)"
                     ,new Object[] { aDelegate.getClass() });

    //
    // The delegate.
    //

    delegate = aDelegate;
    super.reset(aDelegate);

    //
    // Encoding.
    //

    //  Use the charset of the delegate's content type, or UTF-8 if none is given.
    //

    String contentType = aDelegate.getContentType();
    if (StringUtils.isStringNonEmpty(contentType))
    {
      try
      {
        // Example: "text/xml" has no charset, so encoding becomes DEFAULT_ENCODING and the stored
        // type gains that charset; "text/xml; charset=ISO-8859-1" keeps ISO-8859-1 as the
        // encoding.
        ContentType ct = new ContentType(contentType);
        String charset = ct.getParameter("charset");
        if (StringUtils.isStringNonEmpty(charset))
        {
          encoding = charset;
        }
        else 
        {
          // We have content type but no charset, so assume default is required.
          encoding = DEFAULT_ENCODING;
        }
        // Keeps the advertised charset equal to the one the transformer writes with.
        ct.setParameter("charset", encoding);

        // Assigns the field; the local contentType declared above shadows it.
        this.contentType = ct.toString();
      }
      catch (ParseException e)
      {
        // A type that cannot be parsed is dropped and both defaults are used.
        encoding = DEFAULT_ENCODING;
        this.contentType = DEFAULT_CONTENT_TYPE;
      }
    }
    else
    {
      // No content type, so use the default values.
      encoding = DEFAULT_ENCODING;
      this.contentType = DEFAULT_CONTENT_TYPE;
    }

    //
    //  Log and return.
    //

    if (bIsLogging)
    {
      LOGGER.log(LOG_LEVEL, "Content type [{0}].", this.contentType);
      LOGGER.exiting(LOG_CLASS, "reset(aDelegate)", encoding);
    }

  }

  /* (non-Javadoc)
   * @see com.ibm.portal.resolver.data.ByteDataSource#write(java.io.OutputStream)
   */
  @Override
  public OutputStream write(final OutputStream aStream)
    throws IOException
  {
    assert aStream != null;

    //
    //  Log entry. Transform.
    //

    if (bIsLogging)
    {
      LOGGER.entering(LOG_CLASS
                     , "write(out)"
                     , new Object[] { aStream.getClass() });
    }

    OutputStream result;

    try
    {
      final DisposableTransformer tDisposable = templates.newTransformer();
      try
      {
        assert tDisposable != null;
        // Must run before transform so the output uses the encoding derived in reset.
        init(tDisposable); // Sets it to the value in encoding
        
        Source s = delegate.getSource();
        StreamResult r = new StreamResult(aStream);
        assert (s != null);
        if (bIsLogging) LOGGER.logp(LOG_LEVEL
                                   ,LOG_CLASS
                                   ,"write(out)"
                                   ,"Using transformer [{0}] to transform from [{1}] to [{2}]."
                                   ,new Object [] { tDisposable.getClass(), s.getClass(), r.getClass() });
        // Writes into the caller's stream; the stream is not closed here.
        tDisposable.transform(s, r);
        result = aStream;
      }
      finally
      {
        // The transformer is disposed even when transform throws.
        tDisposable.dispose();
      }
    }
    catch (final TransformerException e)
    {
      // A SAXException cause is wrapped, an IOException or RuntimeException cause is rethrown
      // unchanged, and any other cause, including none, wraps the TransformerException itself.
      final Throwable t = e.getCause();
      final Exception cause;
      if (t instanceof SAXException)
      {
        cause = (SAXException) t;
      }
      else
      {
        if (t instanceof IOException)
          throw (IOException) t;
        if (t instanceof RuntimeException)
          throw (RuntimeException) t;
        cause = e;
      }
      throw new LocalizedIOException(cause);
    }
    catch (SAXException e)
    {
      // Checked SAXException raised inside the try block, wrapped as an IOException.
      throw new LocalizedIOException(e);
    }
    //
    //  Done.
    //

    if (bIsLogging)
      LOGGER.exiting(LOG_CLASS, "write(out)");

    // The same stream passed in is returned, after a successful transform.
    return result;
  }
}
