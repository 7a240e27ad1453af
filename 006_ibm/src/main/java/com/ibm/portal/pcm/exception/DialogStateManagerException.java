/*
 * Abstract base for dialog state manager errors, a sibling of the DCX manager base under
 * PCMException. It adds no fields or methods, so each concrete subclass must provide the Localized
 * methods itself.
 */
package com.ibm.portal.pcm.exception;

import com.ibm.portal.Localized;

/**
 * Base exception of the dialog state manager.
 */
public abstract class DialogStateManagerException
    extends PCMException
    implements Localized
{
    
    /**
     * Serial version UID
     */
    private static final long   serialVersionUID = 6106;
    private static final String COPYRIGHT        = "Licensed Materials - Property of Sample Vendor, " 
                                                    + "5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
                                                    + "(C) Copyright Sample Vendor 2001, 2014 - All Rights reserved. US Government "
                                                    + "Users Restricted Rights - Use, duplication or disclosure restricted by "
                                                    + "GSA ADP Schedule Contract with Sample Vendor.";

    /**
     * Constructs
     */
    public DialogStateManagerException() {
        super();
    }

    /**
     * Constructs
     * 
     */
    public DialogStateManagerException(final Throwable e)
    {
        // Forwards the cause to Exception by way of PCMException, where it becomes the value
        // getCause returns.
        super(e);
    }
}
