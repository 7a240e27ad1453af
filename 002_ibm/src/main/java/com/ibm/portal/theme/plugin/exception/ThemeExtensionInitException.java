package com.ibm.portal.theme.plugin.exception;

import com.ibm.portal.Localized;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * 
 *  ThemeExtensionInitException is a cumulative exception, it shall be used to gather up all FFDC messages produced during theme Init 
 */
public abstract class ThemeExtensionInitException extends Exception implements Localized
{
    /**
     * Keep this value fixed so serialized instances stay readable across builds of this class.
     */
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    static final long serialVersionUID = 5100L;

    /**
     * Only the four-argument constructor sets this, to a copy or an empty list; the other
     * constructors leave it null.
     */
    private Collection<Object> stuffToDump = null;
    private String probeID = null;
    private String sourceID = null;

    /**
     * Constructor NOT being set variables - Only for use that extends this
     */
    protected ThemeExtensionInitException()
    {
        super();
    }

    /**
     * Constructor that takes only the causing exception
     * @param exceptionThatCausedThis - The exception that caused the problem resulting in this exception
     */
    public ThemeExtensionInitException(final Throwable exceptionThatCausedThis)
    {
        super(exceptionThatCausedThis);
    }

    /**
     * Constructor that takes the causing exception and list of objects
     * @param exceptionThatCausedThis - The exception that caused the problem resulting in this exception
     * @param sourceID - The source ID to log under
     * @param probeID - The probe ID to log under
     * @param objToDump - The objects to dump as FFDC
     */
    public ThemeExtensionInitException(final Throwable exceptionThatCausedThis, String sourceID, String probeID, Collection<Object> objToDump)
    {
        super(exceptionThatCausedThis);

        this.probeID = probeID;
        this.sourceID = sourceID;

        if (null != objToDump)
        {
            // Copying means later changes to the caller's collection do not alter what gets
            // dumped.
            this.stuffToDump = new ArrayList<Object>(objToDump);
        }
        else
        {
            // A null argument becomes an empty, immutable list, so this constructor never leaves
            // the collection null.
            this.stuffToDump = Collections.emptyList();
        }
    }

    /**
     * @return the list of objects intended to be included into FFDC dumps
     */
    public Collection<Object> getObjectsToDumpInFFDC()
    {
        // Returns the stored collection itself, not a copy. It is null when the exception was
        // built without the four-argument constructor.
        return this.stuffToDump;
    }

    /**
     * @return the probe ID or <code>null</code> if not set.
     */
    public String getProbeID()
    {
        return this.probeID;
    }

    /**
     * @return soruce ID or <code>null</code> if not set.
     */
    public String getSourceID()
    {
        return this.sourceID;
    }
    /**
     * This specific class erases data, once reported, to prevent multiple reports.
     * Sub-classes are free to change this value as needed.
     * 
     * @return <code>true</code> meaning, this Exception will wipe the FFDC objects once it is logged.
     */
    public boolean isResetFFDCAfterLogging()
    {
        // This method only reports the flag; nothing in this class clears the collection.
        return true;
    }

}
