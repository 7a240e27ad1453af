package com.ibm.portal.resolver.xml.exception;

import javax.xml.transform.TransformerException;

import org.xml.sax.SAXException;

/**
 * Class TransformerSAXException wraps a TransformerException in a
 * SAXException.
 *
 * @see TransformerException
 */
public class TransformerSAXException
    extends SAXException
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
     * Kept with its exact type so getCause can return TransformerException without a cast.
     */
    private final TransformerException cause;

    /**
     * Creates a new TransformerSAXException with exception cause.
     *
     * @param aCause
     *            the cause of this exception
     */
    public TransformerSAXException(TransformerException aCause)
    {
        super(aCause);
        cause = aCause;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TransformerException getCause()
    {
        // Returns the final field, so callers always get the constructor's TransformerException
        // regardless of what the superclass stores.
        return cause;
    }
}
