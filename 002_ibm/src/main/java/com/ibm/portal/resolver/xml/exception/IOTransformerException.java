package com.ibm.portal.resolver.xml.exception;

import java.io.IOException;

import javax.xml.transform.TransformerException;

/**
 * Class IOTransformerException wraps an IOException in a TransformerException.
 *
 * @see TransformerException
 */
public class IOTransformerException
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
    private final IOException cause;

    /**
     * Creates a new IOTransformerException with exception cause.
     *
     * @param value
     *            the cause of this exception
     */
    public IOTransformerException(IOException value)
    {
        super(value);
        cause = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IOException getCause()
    {
        // Returns the final field rather than any inherited contained exception, so the result is
        // always the constructor's IOException.
        return cause;
    }
}
