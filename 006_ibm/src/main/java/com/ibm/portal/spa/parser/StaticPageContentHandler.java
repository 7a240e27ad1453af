package com.ibm.portal.spa.parser;

import java.io.IOException;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

/**
 * Interface definition for a handler used by static page parsers. The form the
 * parser is selected dynamically, so no specific parser type must be known at
 * compile time. The SPA engine normalizes the events from each parser and
 * converts the parser output into events.
 */
public interface StaticPageContentHandler {

    /** Attribute used to select an alias scope for a static portlet window.*/
    static final String ATTR_SCOPE = "scope"; //$NON-NLS-1$

    /** Attribute used to select a skin for a static portlet window. */
    static final String ATTR_SKIN = "skin"; //$NON-NLS-1$

    /** Marker class definition for widget containers. */
    static final String IWIDGET_DEFINITION = "{273A3FC0-F3CB-4ab3-ACBD-860267390040}"; //$NON-NLS-1$

    /**
     * Notification handling the start of a static page document.
     *
     * @throws IOException Parse problems (SAX exceptions are auto-unwrapped to
     *             the origin exception).
     */
    public void startDocument( final boolean isEnabled ) throws IOException;

    /**
     * Notification handling the start of a character block within a static page
     * document. The string returned by the {@link org.xml.sax.Locator} instance
     * should <b>never</b> be cached in the handler, the locator instance is
     * re-used by the underlying parser.
     *
     * <B>Atention:</B> in the SPA layout parser <I>Locator#getLineNumber</I>
     * and <I>Locator#getColumnNumber</I> <B>always</B> return <I>-1</I> to
     * indicate that no position information is available for the character
     * block. To get the correct position information it is recommended to use
     * the SAX <I>Locator</I> interface and follow up the character
     * notifications continuously.
     *
     * @param ch Character data reported by the parser, not <I>null</I>.
     * @param start Start offset of character data for this parser run.
     * @param length Size of data read in content model.
     * @throws IOException Parse problems (SAX exceptions are auto-unwrapped to
     *             the origin exception).
     */
    public void characters( final char[] ch, final int start, final int length ) throws IOException;

    // --------------------------------------------------------------------------
    // Methods and attributes supported for containing SPA nodes
    // --------------------------------------------------------------------------
    // --
    /**
     * Start of the portlet container, logically equivalent to a fragment
     * collection.
     *
     * @param logicalId Identifier of the portlet container, not <I>null</I>.
     * @param tagAttrs Attributes set by the parser, not <I>null</I>, but may
     *            be empty.
     * @throws IOException Parse problems (SAX exceptions are auto-unwrapped to
     *             the origin exception).
     */
    public void startPortletContainer( final String logicalId, final org.xml.sax.Attributes tagAttrs ) throws IOException;

    /**
     * End of the portlet container, logically equivalent to a fragment
     * collection.
     *
     * @param collectId Identifier of the portlet container, not <I>null</I>.
     * @throws IOException Parse problems (SAX exceptions are auto-unwrapped to
     *             the origin exception).
     */
    public void endPortletContainer( final String collectId ) throws IOException;

    // --------------------------------------------------------------------------
    // Methods and attributes supported for portlets and portlet windows
    // --------------------------------------------------------------------------

    /**
     * Start of a portlet window reference. For each portlet window there a
     * single event must be reported to the portal engine. The engine returns an
     * optional handler to report XML characters for this portlet.
     *
     * @param portletId Unique name of the portlet attached to the document,
     *            not <I>null</I>.
     * @param viewId View mode identifier for the portlet, not <I>null</I>.
     * @param tagAttrs Attributes set by the parser, not <I>null</I>, but may
     *            be empty.
     * @return Optional content handler for this portlet window, may be <I>null</I>.
     * @throws IOException Parse problems (SAX exceptions are auto-unwrapped to
     *             the origin exception).
     */
    public ContentHandler startPortletWindow( final String portletId, final String viewId, final org.xml.sax.Attributes tagAttrs ) throws IOException;

    /**
     * End of a portlet window reference.
     *
     * @param portletId Unique name of the portlet attached to the document,
     *            not <I>null</I>.
     * @throws IOException Parse problems (SAX exceptions are auto-unwrapped to
     *             the origin exception).
     */
    public void endPortletWindow( final String portletId ) throws IOException;

    /**
     * Notification handling the end of a static page document.
     *
     * @throws IOException Parse problems (SAX exceptions are auto-unwrapped to
     *             the origin exception).
     */
    public void endDocument() throws IOException;
}
