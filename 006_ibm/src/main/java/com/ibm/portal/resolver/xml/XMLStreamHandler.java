package com.ibm.portal.resolver.xml;

import java.io.IOException;

/**
 * Defines a simple stream interface for accepting events to build the XML or to
 * represent a pull stream as push.
 * 
 */
public interface XMLStreamHandler {

    /** CDATA attribute type defined in the DTD. */
    static final String ATTR_TYPE_CDATA = "CDATA";

    /** ENTITIES type defined in the DTD. */
    static final String ATTR_TYPE_ENTITIES = "ENTITIES";

    /** ENTITY type defined in the DTD. */
    static final String ATTR_TYPE_ENTITY = "ENTITY";

    /** ID type defined in the DTD. */
    static final String ATTR_TYPE_ID = "ID";

    /** IDREF type defined in the DTD. */
    static final String ATTR_TYPE_IDREF = "IDREF";

    /** IDREFS type defined in the DTD. */
    static final String ATTR_TYPE_IDREFS = "IDREFS";

    /** NMTOKEN type defined in the DTD. */
    static final String ATTR_TYPE_NMTOKEN = "NMTOKEN";

    /** NMTOKENS type defined in the DTD. */
    static final String ATTR_TYPE_NMTOKENS = "NMTOKENS";

    /** Notation type defined in the DTD. */
    static final String ATTR_TYPE_NOTATION = "NOTATION";

    /**
     * Writes the contents of an XML block to the stream.
     * 
     * @param c
     *            array of characters that are to be written.
     * @param offset
     *            in the array of characters.
     * @param count
     *            number of the characters to be extracted.
     * @throws IOException
     *             if an I/O exception occurs.
     */
    void characters(char c[], int offset, int count) throws IOException;

    /**
     * Writes the contents of an XML text block to the stream.
     * 
     * @param s
     *            string of characters that are to be written.
     * @param offset
     *            in the string.
     * @param count
     *            number of the characters to be extracted.
     * @throws IOException
     *             if an I/O exception occurs.
     */
    void characters(String s, int offset, int count) throws IOException;

    /**
     * Completes an XML attribute in the underlying stream.
     * 
     * @throws IOException
     *             if an I/O exception occurs.
     */
    void endAttribute() throws IOException;

    /**
     * Completes an XML document in the underlying stream.
     * 
     * @throws IOException
     *             if an I/O exception occurs.
     */
    void endDocument() throws IOException;

    /**
     * Completes an XML element in the underlying stream.
     * 
     * @throws IOException
     *             if an I/O exception occurs.
     */
    void endElement() throws IOException;

    /**
     * Starts an XML attribute in the underlying stream.
     * 
     * @param name
     *            of the attribute.
     * @param type
     *            of the attribute.
     * @throws IOException
     *             if an I/O exception occurs.
     */
    void startAttribute(String name, String type) throws IOException;

    /**
     * Starts an XML document in the underlying stream.
     * 
     * @throws IOException
     *             if an I/O exception occurs.
     */
    void startDocument() throws IOException;

    /**
     * Starts an XML element in the underlying stream.
     * 
     * @param name
     *            of the element.
     * @throws IOException
     *             if an I/O exception occurs.
     */
    void startElement(String name) throws IOException;
}
