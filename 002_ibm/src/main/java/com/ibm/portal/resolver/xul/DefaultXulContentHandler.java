package com.ibm.portal.resolver.xul;

import com.ibm.portal.resolver.xml.DefaultContentHandler;

import org.xml.sax.SAXException;

/**
 * A ContentHandler extension that declares additional callback methods for
 * XUL elements.
 */
public interface DefaultXulContentHandler extends ResettableXulContentHandler, DefaultContentHandler
{
    
    /**
     * Receive notification of the beginning of a popup Set element.
     *
     * @exception SAXException Any SAX exception, possibly wrapping another exception.
     * @see org.xml.sax.ErrorHandler
     * @see SAXException
     */
    void startPopupSet() throws SAXException;
    
    /**
     * Receive notification of the beginning of a popup element.
     *
     * @exception SAXException Any SAX exception, possibly wrapping another exception.
     * @see org.xml.sax.ErrorHandler
     * @see SAXException
     */
    void startPopup() throws SAXException;
    
    /**
     * Receive notification of the beginning of a menu item element.
     *
     * @exception SAXException Any SAX exception, possibly wrapping another exception.
     * @see org.xml.sax.ErrorHandler
     * @see SAXException
     */
    void startMenuItem() throws SAXException;
    
    /**
     * Receive notification of the beginning of a xul menu item element.
     *
     * @exception SAXException Any SAX exception, possibly wrapping another exception.
     * @see org.xml.sax.ErrorHandler
     * @see SAXException
     */
    void xulMenuItem() throws SAXException;
}
