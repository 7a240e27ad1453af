package com.ibm.portal.spa.parser;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Simplified content handler interface, compatible with SAX <I>ContentHandler</I>.
 *
 */
public interface ThemeContentHandler {

    /**
     * Notification handling the start of a theme layout document.
     *
     * @throws IOException Processing failed...
     */
    public void startDocument() throws IOException;

    // --------------------------------------------------------------------------
    // SPA information fragment definition
    // --------------------------------------------------------------------------

    /**
     * Notification handling of a <I>spot</I> element, used to broadcast
     * dynamic content in all different forms or shapes.
     *
     * @param rdfxml URI of the spot element.
     * @param spotName Unique spot name, not <I>null</I>.
     * @param paramMap Name-value pairs of the spot parameters.
     * @param atts Attribute collection.
     */
    public void startDynamicContentSpot( final URI rdfxml, final String spotName, final Map<String,String[]> paramMap,
                    final Attributes atts ) throws IOException;

    // --------------------------------------------------------------------------
    // Parsed character blocks in the XML structure
    // --------------------------------------------------------------------------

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

    // --------------------------------------------------------------------------
    // SPA: Specialized XML tag handlers for e.g. HTML tag processing.
    // --------------------------------------------------------------------------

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
