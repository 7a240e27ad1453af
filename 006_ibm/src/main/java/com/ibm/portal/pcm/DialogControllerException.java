package com.ibm.portal.pcm;

import com.ibm.portal.Localized;
import com.ibm.portal.pcm.exception.PCMException;

/**
 * The abstract base class to be used for all exceptions to be thrown by higher level dialog controller implementations.
 * Higher level dialog controller exceptions should derive from this class.
 */
public abstract class DialogControllerException extends PCMException implements Localized
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Fixed version id. Keep it unchanged while the serialized form stays compatible; a different
     * value makes instances serialized under the old id fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6106L;

    /**
     * Constructs a <code>DialogControllerException</code> that is not
     * initialized with a message.
     */    
    public DialogControllerException()
    {
        super();
    }

    /**
     * Constructs a <code>DialogControllerException</code> with the specified
     * detail cause. 
     *
     * @param   cause   The cause (which is saved for later retrieval by the
     *          {@link #getCause()} method).
     */
    public DialogControllerException (Throwable cause)
    {
        super(cause);
    }
}
