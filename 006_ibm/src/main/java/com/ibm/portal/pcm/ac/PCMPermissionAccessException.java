package com.ibm.portal.pcm.ac;

import com.ibm.portal.Localized;
import com.ibm.portal.pcm.exception.PCMException;

/**
 * An exception that provides information on an permission access failure.
 */
public abstract class PCMPermissionAccessException extends PCMException implements Localized {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Pinned serialVersionUID. Changing it breaks deserialization of exceptions written with the
     * current value, even when no fields changed.
     */
    private static final long serialVersionUID = 6105L;

    /**
     * Constructs a <code>PCMPermissionAccessException</code> that is not
     * initialized with a message.
     */
    public PCMPermissionAccessException() {
        super();
    }

    /**
     * Constructs a <code>PCMPermissionAccessException</code> with the specified
     * detail cause. 
     *
     * @param   cause   The cause (which is saved for later retrieval by the
     *          {@link #getCause()} method).
     */
    public PCMPermissionAccessException (Throwable cause) {
        super(cause);
    }
}
