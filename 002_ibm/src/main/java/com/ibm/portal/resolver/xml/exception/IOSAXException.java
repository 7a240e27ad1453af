package com.ibm.portal.resolver.xml.exception;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * Class IOSAXException wraps an IOException in a SAXException.
 *
 * @see SAXException
 */
public class IOSAXException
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
     * Kept with its exact type so that getCause can return IOException without a cast.
     */
    private final IOException cause;

    /**
     * Creates a new IOSAXException with exception cause.
     *
     * @param value
     *            the cause of this exception
     */
    public IOSAXException(IOException value)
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
        // Returns the final field, so callers always get the IOException given to the constructor.
        return cause;
    }
}
