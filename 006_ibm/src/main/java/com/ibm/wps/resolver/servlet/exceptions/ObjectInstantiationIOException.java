/*
 * Wraps an object instantiation failure in an IO exception, so code that may only throw
 * IOException can report it with the cause kept and, optionally, an error code.
 */
package com.ibm.wps.resolver.servlet.exceptions;

import com.ibm.portal.pool.exceptions.ObjectInstantiationException;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;

public class ObjectInstantiationIOException
	extends LocalizedIOException 
{
    protected static final String COPYRIGHT =
    	  "Licensed Materials - Property of Contoso, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
		+ "(C) Copyright Contoso Ltd. 2001, 2012 - All Rights reserved. "
	    + "US Government Users Restricted Rights - Use, duplication "
        + "or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.";

    private static final long serialVersionUID = 6103L;
    
    /**
     * Kept in a typed field so getCause can return the narrower type without a cast.
     */
    private final ObjectInstantiationException cause;
    
    public ObjectInstantiationIOException( ObjectInstantiationException cause  )
    {
        super( cause );
        
        this.cause = cause;
    }
    
    /**
     * The error code goes first in the superclass call, which is the order the superclass
     * constructor takes.
     */
    public ObjectInstantiationIOException( ObjectInstantiationException cause, int errorCode )
    {
        super( errorCode, cause );
        
        this.cause = cause;
    }
    
	/**
	 * Covariant override that returns the field set in the constructor, not the superclass's own
	 * cause.
	 */
	@Override
    public ObjectInstantiationException getCause()
    {
        return this.cause;
    }
    
    

}
