package com.ibm.portal.auth.tai;

import java.util.Properties;

/**
 *
 * <br><b>User Lookup</b><br><br>

 * The goal of this interface is to provide a way to lookup the user's login ID by a given value.
 * Therefore, lookup on the entity's attribute values will be done.<br>
 *
 */
public interface UserLookup {
	
	/**
	 * Lookup the login ID using any attribute value.
	 * @param att_value
	 * @return unique name
	 */
	public String getLoginIDByAttributeValue (String att_value);
	
	
	/**
	 * Initializes the lookup with the given configuration properties.
	 * 
	 * @param props
	 */
	public void init (Properties props);
    
    /**
     * Attribute requested on the found entry. May be null, as in VoidUserLookup.
     */
    String getLoginAttribute();

    /**
     * Attribute the looked-up value is compared against. May be null.
     */
    String getBindAttribute();
}
