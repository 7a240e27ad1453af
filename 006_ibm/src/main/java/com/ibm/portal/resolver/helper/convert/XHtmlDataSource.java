package com.ibm.portal.resolver.helper.convert;

import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.data.XmlDataSource;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;
import com.ibm.portal.resolver.helper.AbstractDataSource;
import com.ibm.portal.resolver.helper.DefaultDataSource;
import com.ibm.portal.resolver.xml.DisposableTransformer;
import com.ibm.portal.resolver.xml.PooledTemplates;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * Presents a wrapped XML data source as an XHTML document. The delegate's URI goes into
 * html/head/title, and its XML content is copied into html/body/p through the identity templates.
 * An instance is reused through reset and dispose.
 */
public class XHtmlDataSource extends AbstractDataSource
                             implements XmlDataSource {
  /**
   * Copyright statement.
   */
  protected static final String    COPYRIGHT      = "Licensed Materials - "
                                          + "Property of Acme Ltd., "
                                          + "5724-E76, "
                                          + "5724-E77, "
                                          + "5724-I29 and "
                                          + "5655-Y16, "
                                          + "(C) Copyright Acme Ltd. "
                                          + "2001, 2012 - "
                                          + "All Rights reserved. "
                                          + "US Government Users Restricted Rights - "
                                          + "Use, duplication or disclosure restricted by "
                                          + "GSA ADP Schedule Contract with Acme Ltd.";
  
  /**
   * Dependencies interface.
   */
  public interface Dependencies {
    
    /**
     * Gets the pooled identity templates used to copy the wrapped XML into the XHTML document.
     * @return
     *    a pooled template.
     */
    PooledTemplates getIdentityTemplates();
  }
  
  /**
   * XML input source, bound to a data source.
   */
  private static final class XHtmlInputSource extends InputSource {

    /**
     * Underlying data source, referred by the input source.
     */
    private final DataSource dataSource;
    
    /**
     * Constructor.
     * @param ds
     *    the data source to bound.
     */
    private XHtmlInputSource(final DataSource ds) {
      // The input source carries no byte or character stream, only the data source.
      // parse(InputSource) reads it back by casting.
      super();
      this.dataSource = ds;
    }
  }
  
  /**
   * XML XHtml filter.
   * Filter parses source, transforms it into XHTML document.
   */
  private final class XHtmlXMLReader extends XMLFilterImpl {
    
    /**
     * Constructor.
     */
    private XHtmlXMLReader() {
      super();
    }
    
    /**
     * Content handler.
     * XML content handler that filters start/end document events.
     */
    private final class InnerContentHandler extends XMLFilterImpl {

      /**
       * Constructor.
       * @param manager
       *    the manager to notify.
       */
      private InnerContentHandler(final ContentHandler manager) {
        super();
        // Every event is forwarded to the outer reader except start and end document. The copied
        // XML therefore lands inside the document the outer reader has already opened, instead of
        // starting a second one.
        setContentHandler(manager);
      }
      
      /**
       * Suppressed on purpose, because the outer parse emits the only endDocument after closing
       * the wrapper elements.
       */
      @Override
      public void endDocument() throws SAXException {
      }
      
      /**
       * Suppressed on purpose, because the outer parse has already emitted startDocument.
       */
      @Override
      public void startDocument() throws SAXException {
      }
    }

    /**
     * Parse a data source data.
     * @param datasource
     *    the data source.
     * @throws SAXException
     *    if XML SAX exceptions occurs. 
     * @throws IOException
     *    if input/output exceptions occurs.
     * @throws TransformerException
     *    if transformation exceptions occurs.
     */
    protected void parse(final DataSource datasource)
                  throws SAXException, IOException, TransformerException {
      if (bIsLogging) {
        LOGGER.entering(LOG_CLASS, "parse(ds)", new Object [] {datasource.getClass()});
      }
      // Only XML data sources can be embedded; any other kind is rejected with SAXException.
      if (datasource instanceof XmlDataSource) {
        parse((XmlDataSource) datasource);
        if (bIsLogging) {
          LOGGER.exiting(LOG_CLASS, "parse(ds)");
        }
      } else {
        throw new SAXException("Data source interface not supported.");
      }
    }
    
    @Override
    public void parse(final InputSource is) throws SAXException, IOException {
      assert is != null;
      if (bIsLogging) {
        LOGGER.entering(LOG_CLASS, "parse(is)", new Object [] {is});
      }
      try {
        // This works only with the input source built by getSource. Any other InputSource fails
        // with ClassCastException.
        final DataSource datasource = ((XHtmlInputSource) is).dataSource;
        assert datasource != null;
        startDocument();
        // The prefix is mapped before the html element opens, and all elements close in reverse
        // order before the mapping ends, which keeps the event stream well formed.
        startPrefixMapping(XHTML_PREFIX, XHTML_URI);
        startElement(XHTML_URI, XHTML_HTML_LOCAL, XHTML_HTML_QNAME, EMPTY_ATTRIBUTES);
        startElement(XHTML_URI, XHTML_HEAD_LOCAL, XHTML_HEAD_QNAME, EMPTY_ATTRIBUTES);
        startElement(XHTML_URI, XHTML_TITLE_LOCAL, XHTML_TITLE_QNAME, EMPTY_ATTRIBUTES);
        final URI uri = datasource.getURI();
        // A null URI leaves the title element empty.
        if (uri != null) {
          final char[] value = uri.toString().toCharArray();
          characters(value, 0, value.length);
        }
        endElement(XHTML_URI, XHTML_TITLE_LOCAL, XHTML_TITLE_QNAME);
        endElement(XHTML_URI, XHTML_HEAD_LOCAL, XHTML_HEAD_QNAME);
        startElement(XHTML_URI, XHTML_BODY_LOCAL, XHTML_BODY_QNAME, EMPTY_ATTRIBUTES);
        startElement(XHTML_URI, XHTML_P_LOCAL, XHTML_P_QNAME, EMPTY_ATTRIBUTES);
        // The delegate's content is emitted here, between the opening and closing p events.
        parse(datasource);
        endElement(XHTML_URI, XHTML_P_LOCAL, XHTML_P_QNAME);
        endElement(XHTML_URI, XHTML_BODY_LOCAL, XHTML_BODY_QNAME);
        endElement(XHTML_URI, XHTML_HTML_LOCAL, XHTML_HTML_QNAME);
        endPrefixMapping(XHTML_PREFIX);
        endDocument();
      } catch (URISyntaxException ex) {
        throw new LocalizedIOException(ex);
      } catch (TransformerException ex) {
        // The cause is unwrapped so that SAX, I/O and runtime errors raised while handling events
        // surface with their own type. Any other cause is wrapped in LocalizedIOException.
        final Throwable t = ex.getCause();
        if (t instanceof SAXException) {
          throw (SAXException) t;
        } else if (t instanceof IOException) {
          throw (IOException) t;
        } else if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          throw new LocalizedIOException(ex);
        }
      }
      if (bIsLogging) {
        LOGGER.exiting(LOG_CLASS, "parse(is)");
      }
    }
    
    /**
     * Parse a XML data source data.
     * @param datasource
     *    the XML data source.
     * @throws SAXException
     *    if XML SAX exceptions occurs. 
     * @throws IOException
     *    if input/output exceptions occurs.
     * @throws TransformerException
     *    if transformation exceptions occurs.
     */
    protected void parse(final XmlDataSource datasource)
                  throws SAXException, IOException, TransformerException {
      assert datasource != null;
      if (bIsLogging) {
        LOGGER.entering(LOG_CLASS, "parse(ds)", new Object [] {datasource.getClass()});
      }
      // The transformer comes from a pool and is returned in finally even when the transform
      // fails.
      final DisposableTransformer transformer = pooledTemplates.newDisposableTransformer();
      try {
        // Events reach this filter through the inner handler, and the filter passes them on to its
        // own content handler.
        transformer.transform(datasource.getSource(), new SAXResult(new InnerContentHandler(this)));
      } finally {
        transformer.dispose();
      }
      if (bIsLogging) {
        LOGGER.exiting(LOG_CLASS, "parse(ds)");
      }
    }
  }

  /**
   * Empty attributes.
   * Not meant to be modified.
   */
  private static final Attributes EMPTY_ATTRIBUTES = new AttributesImpl();
  
  /**
   * Logging properties.
   */
  private static final String  LOG_CLASS      = XHtmlDataSource.class.getName();
  /**
   * Entry and exit tracing is logged at FINER. The level is checked when the instance is created
   * and again on every reset, not on every call.
   */
  private static final Level   LOG_LEVEL      = Level.FINER;
  private static final Logger  LOGGER         = Logger.getLogger(LOG_CLASS);

  /**
   * XHtml information.
   */
  private static final String  XHTML_PREFIX       = "xhtml";
  private static final String  XHTML_BODY_LOCAL   = "body";
  private static final String  XHTML_BODY_QNAME   = "xhtml:body";
  private static final String  XHTML_CONTENT_TYPE = "application/xhtml+xml";
  private static final String  XHTML_HEAD_LOCAL   = "head";
  private static final String  XHTML_HEAD_QNAME   = "xhtml:head";
  private static final String  XHTML_HTML_LOCAL   = "html";
  private static final String  XHTML_HTML_QNAME   = "xhtml:html";
  private static final String  XHTML_P_LOCAL      = "p";
  private static final String  XHTML_P_QNAME      = "xhtml:p";
  private static final String  XHTML_TITLE_LOCAL  = "title";
  private static final String  XHTML_TITLE_QNAME  = "xhtml:title";
  private static final String  XHTML_URI          = "http://www.w3.org/1999/xhtml";
  
  /**
   * Underlying data source.
   */
  private DataSource           delegate;
  
  /**
   * Whether entry/exit tracing is enabled; refreshed on reset.
   */
  private boolean              bIsLogging    = LOGGER.isLoggable(LOG_LEVEL);
  
  /**
   * Data source parameters.
   */
  private Map<String, String[]>       params;
  
  /**
   * Pooled identity templates used to copy the wrapped XML into the XHTML document.
   */
  private final PooledTemplates pooledTemplates;
  
  /**
   * Constructor.
   * @param dep
   *    dependencies used by this data source.
   */
  public XHtmlDataSource(final Dependencies dep) {
    super();
    assert dep != null;
    this.pooledTemplates = dep.getIdentityTemplates();
    assert this.pooledTemplates != null;
  }
  
  @Override
  public void dispose() {
    if (bIsLogging) {
      LOGGER.entering(LOG_CLASS, "dispose()");
    }
    // References are cleared so a reused instance does not hold the previous delegate.
    // getParameters returns null until the next reset.
    this.params      = null;
    this.delegate    = null;
    super.dispose();
    if (bIsLogging) {
      LOGGER.exiting(LOG_CLASS, "dispose()");
    }
  }
  
  @Override
  public String getContentType() {
    return XHTML_CONTENT_TYPE;
  }
  
  @Override
  public Map<String, String[]> getParameters() {
    return this.params;
  }

  @Override
  public Source getSource() throws TransformerException, SAXException, IOException {
    // A new reader and input source are built on each call. The delegate is captured now, so a
    // Source obtained before a later reset still reads the earlier delegate.
    return new SAXSource(new XHtmlXMLReader(), new XHtmlInputSource(this.delegate));
  }
  
  /**
   * Reset data source.
   * @param aparams
   *    the data source parameters.
   * @param aDelegate
   *    underlying data source.
   */
  public void reset(final Map<String, String[]> aparams, final DataSource aDelegate) {
    assert aDelegate != null;
    // The logging flag is refreshed here so a changed log level takes effect when the instance is
    // reused.
    this.bIsLogging = LOGGER.isLoggable(LOG_LEVEL);
    if (this.bIsLogging) {
      LOGGER.entering(LOG_CLASS, "reset(aParams, aDelegate)", new Object[] {aparams, aDelegate});
    }
    super.reset(aDelegate);
    this.delegate    = aDelegate;
    // A null map is replaced by the shared empty parameters, so after reset getParameters returns
    // a map rather than null.
    this.params      = aparams != null ? aparams : DefaultDataSource.EMPTY_PARAMETERS;
    if (this.bIsLogging) {
      LOGGER.exiting(LOG_CLASS, "reset(aParams, aDelegate)");
    }
  }
}
