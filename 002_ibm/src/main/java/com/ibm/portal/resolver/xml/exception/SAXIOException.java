package com.ibm.portal.resolver.xml.exception;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * Class SAXIOException wraps a SAXException in an IOException.
 *
 * @see IOException
 */
public class SAXIOException
    extends IOException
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

    private final SAXException cause;

    /**
     * Creates a new SAXIOException with exception cause.
     *
     * @param value
     *            the cause of this exception
     */
    public SAXIOException(SAXException value)
    {
        // IOException() leaves the detail message null and sets no cause, so initCause can record
        // the cause once here.
        super();
        initCause(value);
        cause = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SAXException getCause()
    {
        // Details of the failure are reached through this cause, since getMessage carries none.
        return cause;
    }
}
