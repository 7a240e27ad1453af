package com.ibm.portal.pcm.exception;

import com.ibm.portal.Localized;

/**
 * PCMException contains different subTypes:
 * <ul>
 * <li> DCXManagerException </li>
 * <li> DialogServiceException </li>
 * <li> DialogStateManagerException </li>
 * </ul>
 * 
 */
public abstract class PCMException
    extends Exception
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
    public PCMException() {
        // No message and no cause. User-facing text comes from the Localized methods of
        // subclasses.
        super();
    }

    /**
     * Constructs
     * 
     */
    public PCMException(final Throwable e)
    {
        // Exception(Throwable) sets the detail message to the cause's toString when the cause is
        // non-null, and to null otherwise.
        super(e);
    }
}
