/*
 * Carries a state failure as an IO exception, optionally with an error code, and keeps the typed
 * cause for callers.
 */
package com.ibm.wps.resolver.servlet.exceptions;

import com.ibm.portal.resolver.exceptions.LocalizedIOException;
import com.ibm.portal.state.exceptions.StateException;

public class StateIOException extends LocalizedIOException {


	private static final long serialVersionUID = 615L;

    
    private final static String COPYRIGHT =
    	"Licensed Materials - Property of Contoso, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
    	"(C) Copyright Contoso Ltd. 2001, 2012 - All Rights reserved. " +
        "US Government Users Restricted Rights - Use, duplication " +
        "or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.";

    /** Contains the cause exception */
    private final StateException cause;

    /**
     * The error code comes first here, unlike in ObjectInstantiationIOException, whose code
     * follows the cause.
     */
    public StateIOException( final int errorCode, final StateException cause )
    {
        super( errorCode, cause );
        
        this.cause = cause;
    }   
    
	public StateIOException( final StateException cause )
    {
        super( cause );
        
        this.cause = cause;
    }
    
	/**
	 * Covariant override, so callers get a StateException without a cast; it reads the field set
	 * by either constructor.
	 */
	@Override
    public StateException getCause()
    {
        return this.cause;
    }           
}
