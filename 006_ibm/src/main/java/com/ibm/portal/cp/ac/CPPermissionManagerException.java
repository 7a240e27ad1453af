package com.ibm.portal.cp.ac;

import com.ibm.portal.Localized;

/**
 * Base class for all exceptions thrown by CPPermissionManager.
 *
 */
public abstract class CPPermissionManagerException extends Exception implements Localized
{
    /**
     * Fixed so serialized exceptions stay readable across builds; changing it breaks reading
     * instances written before.
     */
    private static final long serialVersionUID = 700L;

    /**
     * Creates a CPPermissionManagerException with default values.
     */
    public CPPermissionManagerException()
    {
        super();
    }


    /**
     * Creates a CPPermissionManagerException with a nested cause.
     * 
     * @param cause originating exception
     */
    public CPPermissionManagerException(Throwable cause)
    {
        super(cause);
    }
}
