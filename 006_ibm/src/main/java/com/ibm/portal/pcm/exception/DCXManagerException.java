/*
 * Abstract base for DCX manager errors, placed under PCMException and the Localized contract. It
 * holds no state and adds no behavior, so concrete subclasses must supply the localized title,
 * description and locales. Its two constructors pass either nothing or a cause up the superclass
 * chain.
 */
package com.ibm.portal.pcm.exception;

import com.ibm.portal.Localized;

/**
 * Base exception of the DCX manager.
 */
public abstract class DCXManagerException
    extends PCMException
    implements Localized
{
    /**
     * Serial version UID
     */
    private static final long  serialVersionUID = 6106;
    private static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor, " + //$NON-NLS-1$
                                           "5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " + //$NON-NLS-1$
                                           "(C) Copyright Sample Vendor 2001, 2014 " + //$NON-NLS-1$
                                           "- All Rights reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
                                           "Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
                                           "Schedule Contract with Sample Vendor."; //$NON-NLS-1$


    /**
     * Constructs
     */
    public DCXManagerException() {
        super();
    }

    /**
     * Constructs
     * 
     */
    public DCXManagerException(final Throwable e)
    {
        // The cause travels through PCMException to Exception, so getCause returns it and stack
        // traces show it as "Caused by".
        super(e);
    }
}
