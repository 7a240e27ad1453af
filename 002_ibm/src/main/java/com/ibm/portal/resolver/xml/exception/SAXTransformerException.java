package com.ibm.portal.resolver.xml.exception;

import javax.xml.transform.TransformerException;

import org.xml.sax.SAXException;

/**
 * Class SAXTransformerException wraps a SAXException in a
 * TransformerException.
 *
 * @see SAXException
 */
public class SAXTransformerException
    extends TransformerException
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, " +
    "5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, " +
    "2014 - All Rights reserved. US Government Users Restricted Rights - Use, " +
    "duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Changing this fixed serial version makes instances serialized by other builds fail to
     * deserialize.
     */
    private static final long serialVersionUID = 7L;

    /**
     * Typed field that backs the covariant getCause below.
     */
    private final SAXException cause;

    /**
     * Creates a new SAXTransformerException with exception cause.
     *
     * @param value
     *            the cause of this exception
     */
    public SAXTransformerException(SAXException value)
    {
        super(value);
        cause = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SAXException getCause()
    {
        // Returns the final field, so callers always get the SAXException given to the
        // constructor, typed as such.
        return cause;
    }
}
