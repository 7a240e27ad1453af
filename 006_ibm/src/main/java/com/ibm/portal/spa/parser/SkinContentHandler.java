package com.ibm.portal.spa.parser;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Events run from startDocument, through characters and dynamic content spot notifications, to
 * endDocument. Opening and self-closing spot tags both arrive as startDynamicContentSpot.
 * endDynamicContentSpot carries no arguments, so a handler that needs to know which spot ended
 * must track nesting itself. The spot methods take the same arguments as those of
 * ThemeContentHandler.
 */
public interface SkinContentHandler {

    /**
    * Notification handling the start of a skin layout document.
    *
    * @throws IOException Processing failed...
    */
   public void startDocument() throws IOException;

   /**
    * Notification handling the start of a character block within a theme layout
    * document. The string returned by the {@link org.xml.sax.Locator} instance
    * should <b>never</b> be cached in the handler, the locator instance is
    * re-used by the underlying parser.
    *
    * Attention: in the SPA layout parser
    * {@link org.xml.sax.Locator#getLineNumber} and {@link
    * org.xml.sax.Locator#getColumnNumber} <B>always</B> return <I>-1</I> to
    * indicate that no position information is available for the character block.
    * To get the correct position information it is recommended to use the SAX
    * <I>Locator</I> interface and follow up the character notifications
    * continuously.
    *
    * @param ch Character data reported by the parser, not <I>null</I>.
    * @param start Start offset of character data for this parser run.
    * @param length Size of data read in content model.
    * @throws IOException Processing problems.
    */
   public void characters( final char[] ch, final int start, final int length ) throws IOException;

    /**
    * Notification handling of an opening or self-closing <B>dynamic content
    * spot</B> tag within the theme layout.
    *
    * @param valueRdfxml URI of the dynamic content spot.
    * @param element Name of the spot element.
    * @param parameters Parameters of the dynamic content spot.
    * @param atts Attribute collection.
    * @throws IOException Processing problems.
    */
   public void startDynamicContentSpot( final URI valueRdfxml, final String element, final Map<String, String[]> parameters, final Attributes atts )
                   throws IOException;

   /**
    * Notification handling of a closing <B>dynamic content spot</B> tag within
    * the theme layout.
    *
    * @throws IOException Processing problems.
    */
   public void endDynamicContentSpot() throws IOException;

   /**
    * Notification handling the end of a theme layout document.
    *
    * @throws IOException Processing problems.
    */
   public void endDocument() throws IOException;
}
