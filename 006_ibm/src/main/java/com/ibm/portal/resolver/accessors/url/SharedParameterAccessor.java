package com.ibm.portal.resolver.accessors.url;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * SharedParameterAccessor is a read-only accessor for the query-part of a 
 * URL where the relevant parameters are identified by full-qualified names.
 *
 */
public interface SharedParameterAccessor {

	/**
	 * Returns the parameter with the specified name, returning the first value
	 * if the parameter has multiple values.
	 * 
	 * @param name the parameter name
	 * 
	 * @return the parameter with the specified name, returning the first value
	 *         if the parameter has multiple values.
	 */
	String getParameter(QName name);
	
	/**
	 * Returns the parameter with the specified name, returning the first value
	 * if the parameter has multiple values.
	 * 
	 * @param name the parameter name
	 * @param defaultValue the default value
	 * 
	 * @return the parameter with the specified name, returning the first value
	 *         if the parameter has multiple values.
	 */
	String getParameter(QName name, String defaultValue);
	
	/**
	 * Returns a map of (parameter name, value) pairs of parameters to URL's 
	 * query part.
	 * 
	 * @return a map of (parameter name, value) pairs of parameters to URL's 
	 *         query part.
	 */
	Map<QName, String[]> getParameters();
	
	/**
	 * Returns all parameters with the specified name.
	 * 
	 * @param name the parameter name
	 * 
	 * @return all parameters with the specified name.
	 */
	String[] getParameters(QName name);
	
	/**
	 * Returns all parameters with the specified name, adding a minimum possible 
	 * value(s).
	 * 
	 * @param name the parameter name
	 * @param values the default values
	 * 
	 * @return all parameters with the specified name.
	 */
	String[] getParameters(QName name, String... values);
	
}
