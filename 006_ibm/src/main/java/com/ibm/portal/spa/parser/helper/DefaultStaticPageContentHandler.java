package com.ibm.portal.spa.parser.helper;

import com.ibm.portal.spa.parser.StaticPageContentHandler;
import com.ibm.portal.spa.parser.StaticPageContentHandlerEx;

import java.io.IOException;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

/**
 * Simple StaticPageContentHandler implementation.
 * <p>
 * This class implements the <code>StaticPageContentHandler</code> interface and
 * provides default handling for all parser events. The only exceptions are
 * the <code>anchorTag</code>, <code>baseTag</code>, <code>imageTag</code>,
 * <code>linkTag</code>, <code>metaTag</code>, <code>scriptTag</code> and
 * <code>titleTag</code> methods. The default implementation of this methods
 * simply forwards the tag string to the <code>characters</code> method.
 * </p>
 * <p>
 * Subclasses may override individual handler methods in order to generate
 * specialized output.
 * </p>
 */
public class DefaultStaticPageContentHandler implements StaticPageContentHandler, StaticPageContentHandlerEx {

  /** Default constructor. */
  public DefaultStaticPageContentHandler() {
    // nothing to do here
  }


  /**
   * {@inheritDoc}
   */
  public void startDocument(boolean portal) throws IOException {
    // nothing to do here
  }
  

  /**
   * {@inheritDoc}
   */
  public void endDocument() throws IOException {
    // nothing to do here
  }


  /**
   * {@inheritDoc}
   */
  public void startHead() throws IOException {
    // nothing to do here
  }
  

  /**
   * {@inheritDoc}
   */
  public void endHead() throws IOException {
    // nothing to do here
  }


  /**
   * {@inheritDoc}
   */
  public void startBody() throws IOException {
    // nothing to do here
  }
  

  /**
   * {@inheritDoc}
   */
  public void endBody() throws IOException {
    // nothing to do here
  }


  /**
   * {@inheritDoc}
   */
  public void characters(char[] ch, int start, int length) throws IOException {
    // nothing to do here
  }


  /**
   * {@inheritDoc}
   */
  public void startPortletContainer(String pcID, Attributes atts) throws IOException {
    // nothing to do here
  }
  

  /**
   * {@inheritDoc}
   */
  public void endPortletContainer(String pcID) throws IOException {
    // nothing to do here
  }
  

  /**
   * {@inheritDoc}
   */
  public ContentHandler startPortletWindow(String pwID, String windowState, Attributes atts) throws IOException {
    // nothing to do here
    return null;
  }
  

  /**
   * {@inheritDoc}
   */
  public void endPortletWindow(String pwID) throws IOException {
    // nothing to do here
  }


  /**
   * {@inheritDoc}
   */
  public void anchorTag(String content, Attributes atts) throws IOException {
    // The default tag handlers emit the tag text only through characters(), which does nothing
    // here, so a subclass must override characters() or the tag methods to get any output.
    write(content);
  }


  /**
   * {@inheritDoc}
   */
  public void baseTag(String content, Attributes atts) throws IOException {
    write(content);
  }


  /**
   * {@inheritDoc}
   */
  public void imageTag(String content, Attributes atts) throws IOException {
    write(content);
  }


  /**
   * {@inheritDoc}
   */
  public void linkTag(String content, Attributes atts) throws IOException {
    write(content);
  }


  /**
   * {@inheritDoc}
   */
  public void metaTag(String content, Attributes atts) throws IOException {
    write(content);
  }


  /**
   * {@inheritDoc}
   */
  public void scriptTag(String content, Attributes atts) throws IOException {
    write(content);
  }


  /**
   * {@inheritDoc}
   */
  public void titleTag(String content, Attributes atts) throws IOException {
    write(content);
  }


  /**
   * Forward a string to the <code>characters</code> method.
   * 
   * @param content Content string.
   * @throws IOException
   */
  private final void write(String content) throws IOException {
    // This check only runs with assertions enabled; otherwise a null content fails with a
    // NullPointerException at content.length().
    assert content != null;

    // forward content
    int contentLength = content.length();
    // Empty content never reaches characters(), so subclasses never see a zero-length call from
    // this path.
    if (contentLength > 0) {
      // The buffer only grows and is reused across calls. For example, after a 10-character tag, a
      // 4-character tag reuses the same array, and positions 4 to 9 still hold old characters.
      if ((buffer == null) || (buffer.length < contentLength)) {
        buffer = new char[contentLength];
      }
      content.getChars(0, contentLength, buffer, 0);
      // characters() gets the shared buffer, so an override must copy what it needs before
      // returning, because the next write overwrites it. Calls on one instance must not overlap.
      characters(buffer, 0, contentLength);
    }
  }


  /** Copyright statement. */
  private static final String COPYRIGHT =
    "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 " +
    "and 5655-Y16, (C) Copyright IBM Corp. 2001, 2014 - All Rights reserved. US " +
    "Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";

  // buffer used for forwarding strings to the characters method
  private char[] buffer;
}
