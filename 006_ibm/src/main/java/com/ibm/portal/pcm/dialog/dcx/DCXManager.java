package com.ibm.portal.pcm.dialog.dcx;

import com.ibm.portal.pcm.exception.DCXManagerException;

/**
 * The DCXManager provides access to the dialog context data (DCX-data)
 * of a <code>DialogService</code>.
 */
public interface DCXManager
{
    /**
     * Gets the dialog context data for the 
     * currently executed dialog.
     *
     * @return the dialog context data.
     * @throws DCXManagerException thrown if the dialog context data cannot be obtained.
     */
    DCXData getDCXData()
            throws DCXManagerException;

}
