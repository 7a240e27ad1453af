package com.ibm.portal.resolver.accessors.url;

import java.util.Map;

/**
 * ParameterAccessor is a read-only accessor for the parameter-elements of a 
 * URL.
 *
 */
public interface ParameterAccessor {

	/**
	 * Returns the parameter with the specified name, returning the first value
	 * if the parameter has multiple values.
	 * 
	 * @param name the parameter name
	 * 
	 * @return the parameter with the specified name, returning the first value
	 *         if the parameter has multiple values.
	 */
	String getParameter(String name);
	
	/**
	 * Returns the parameter with the specified name, returning the first value
	 * if the parameter has multiple values.
	 * 
	 * @param name the parameter name
	 * @param defaultValue the default value to return if the parameter does not
	 *        exist
	 *        
	 * @return the parameter with the specified name, returning the first value
	 *         if the parameter has multiple values.
	 */
	String getParameter(String name, String defaultValue);
	
	/**
	 * Returns a map of (parameter name, value) pairs of parameters to URL's 
	 * query part.
	 * 
	 * @return a map of (parameter name, value) pairs of parameters to URL's 
	 *         query part.
	 */
	Map<String, String[]> getParameters();
	
	/**
	 * Returns all parameters with the specified name.
	 * 
	 * @param name the parameter name
	 * 
	 * @return all parameters with the specified name.
	 */
	String[] getParameters(String name);
	
	/**
	 * Returns all parameters with the specified name, adding a minimum number 
	 * of values.
	 * 
	 * @param name the parameter name
	 * @param defaultValues the default values to add if the parameter does not
	 *        exist
	 * 
	 * @return all parameters with the specified name.
	 */
	String[] getParameters(String name, String... defaultValues);
	
}
