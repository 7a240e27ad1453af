package com.ibm.portal.resolver.xml.exception;

import java.io.IOException;

import javax.xml.transform.TransformerException;

/**
 * Class TransformerIOException wraps a TransformerException in an
 * IOException.
 *
 * @see IOException
 */
public class TransformerIOException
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

    private final TransformerException cause;

    /**
     * Creates a new TransformerIOException with exception cause.
     *
     * @param aCause
     *            the cause of this exception
     */
    public TransformerIOException(TransformerException aCause)
    {
        // IOException() leaves the detail message null and sets no cause. A second initCause after
        // this one would throw IllegalStateException.
        super();
        initCause(aCause);
        cause = aCause;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TransformerException getCause()
    {
        // The detail message is null, so the TransformerException returned here holds the failure
        // details.
        return cause;
    }
}
