package com.ibm.portal.resolver.accessors.url;

import java.util.Map;

/**
 * ParameterAccessorController is a read-write accessor for the query part of a
 * URL.
 *
 */
public interface ParameterAccessorController extends ParameterAccessor {

	/**
	 * Adds the given value to the parameter with the specified name.
	 * 
	 * @param name the parameter name
	 * @param value the value to add 
	 * 
	 * @see #setParameter(String, java.lang.String)
	 */
	void addParameter(String name, String value);
	
	/**
	 * Adds the given values to the parameter with the specified name.
	 * 
	 * @param name the parameter name
	 * @param values the values to add 
	 * 
	 * @see #setParameters(java.lang.String, java.lang.String[]) 
	 */
	void addParameters(String name, String... values);
	
	/**
	 * Returns a map of (parameter name, value) pairs of parameters to URL's 
	 * query part.  Note: Changes to entries of this map are reflected in the 
	 * application URL.
	 * 
	 * @return a map of (parameter name, value) pairs of parameters to URL's 
	 *         query part.
	 */
	Map<String, String[]> getParameters();
	
	/**
	 * Removes the parameter with the specified name.
	 * 
	 * @param name the parameter name.
	 * 
	 * @return values of the removed parameter.
	 */
	String[] removeParameter(String name);
	
	/**
	 * Sets the parameter with the specified name to the given value.
	 * 
	 * @param name the parameter name
	 * @param value the value to set 
	 * 
	 * @see #addParameter(java.lang.String, java.lang.String)
	 */
	void setParameter(String name, String value);
	
	/**
	 * Sets the parameter with the specified name to the given values.
	 * 
	 * @param name the parameter name
	 * @param values the values to set 
	 * 
	 * @see #addParameters(java.lang.String, java.lang.String[]) 
	 */
	void setParameters(String name, String... values);
	
}
