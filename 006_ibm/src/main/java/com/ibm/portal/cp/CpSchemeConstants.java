package com.ibm.portal.cp;

import com.ibm.portal.resolver.model.SchemeConstants;

/**
 * This is the definition of the individual scheme identifiers used by
 * resolvers of this module.
 * All constants must be public.
 */
public interface CpSchemeConstants extends SchemeConstants
{	
	/**
	 * Scheme of any type of tag (private, public, ...)
	 */
    public static final String SCHEME_TAG_MODEL = "tm";
    
    /**
     * Scheme of any type of resource (private, public, ...)
     */
    public static final String SCHEME_RESOURCE_MODEL = "rm";
    
    /**
     * Scheme of any type of rating (private, public, ...)
     */
    public static final String SCHEME_RATING_MODEL = "rtm";
    
    /**
     * Scheme of any type of user (private, public, ...)
     */
    public static final String SCHEME_USER = "cpum";
}
