package com.ibm.portal.resolver.xml;

import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * Provides the ability to get and set features and properties for
 * subsequent parsing operations.
 * 
 */
public interface XMLPropertyProvider {

    /**
     * Query the value of a parser feature.
     * 
     * @param name
     *            The feature name.
     * @return boolean The current state of the feature (true or false).
     * @exception org.xml.sax.SAXNotRecognizedException
     *            If the requested feature is not known.
     * @exception org.xml.sax.SAXNotSupportedException
     *            If the requested feature is known, but the parser is not
     *            able to return its value.
     * @see org.xml.sax.XMLReader#getFeature(String)
     * @see #setFeature(String, boolean)
     */
    boolean getFeature(String name) throws SAXNotRecognizedException,
            SAXNotSupportedException;

    /**
     * Recover the value of the given property.
     * 
     * @param name
     *            The name of the property to learn about.
     * @return The property implied by the specified parameter name.
     * @throws SAXNotRecognizedException
     *             When the parser does not recognize the property name.
     * @throws SAXNotSupportedException
     *             When the parser recognizes the property name but does not
     *             yet support it.
     * 
     * @see #setProperty(String, Object)
     * @see org.xml.sax.XMLReader#getProperty(String)
     */
    Object getProperty(String name) throws SAXNotRecognizedException,
            SAXNotSupportedException;

    /**
     * Set the value of a feature flag of a parser. See
     * {@link org.xml.sax.XMLReader#setFeature XMLReader.setFeature} for details
     * regarding features that may get set into an XMLReader.
     * 
     * @param name
     *            The feature name to be set.
     * @param value
     *            The requested value of the feature (true or false).
     * @throws SAXNotRecognizedException
     *             When the parser does not recognize the feature name.
     * @throws SAXNotSupportedException
     *             When the parser recognizes the feature name but does not yet
     *             support it.
     * @see #getFeature(String)
     * @see org.xml.sax.XMLReader#setFeature(String, boolean)
     */
    void setFeature(String name, boolean value)
            throws SAXNotRecognizedException, SAXNotSupportedException;

    /**
     * Sets a property.
     * 
     * @param name
     *            the name of the property.
     * @param value
     *            the associated value of the property.
     * @throws SAXNotRecognizedException
     * @throws SAXNotSupportedException
     * @see org.xml.sax.XMLReader#setProperty(String, Object)
     * @see #getProperty(String)
     */
    void setProperty(String name, Object value)
            throws SAXNotRecognizedException, SAXNotSupportedException;
}
