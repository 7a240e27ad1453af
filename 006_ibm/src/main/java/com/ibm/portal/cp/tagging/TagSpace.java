package com.ibm.portal.cp.tagging;

import com.ibm.portal.TimeStamped;
import com.ibm.portal.admin.LocaleCapable;

/**
 * Represents a collection of tags with shared properties.
 * 
 * <p>
 * Some optional attributes may be returned as <code>null</code> by the interface implementation
 * if a particular attribute is inappropriate for a specific <code>TagSpace</code>, 
 * for example if the attribute is not available in the back-end model.
 * </p>
 * 
 * @ibm-api
 */
public interface TagSpace extends TimeStamped, LocaleCapable {

    /**
     * Returns the name of this TagSpace. 
     * 
     * <p>A tag space may have different names for different {@link com.ibm.portal.admin.LocaleInfo locale}s.</p>
     * <p>Must not return null</p>
     * <p>This is the name that is displayed to the user.</p>
     * 
     * @return the tag space name.
     */
    String getName();
    
    /**
     * Returns the number of tags in this tag space.
     * 
     * @return the tag space count.
     */
    int getCount();
	
}
