package com.ibm.portal.services.url;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.management.AttributeList;

/**
 * Extending the constants interface lets callers and implementers use ScopeConstants and the
 * SCOPE_* singletons without qualification. Every field here is implicitly public static final,
 * including ATTRIBUTE_CATEGORY and ATTRIBUTE_JNDI_NAME, which are written without public. The
 * ATTRIBUTE_* strings are attribute names for the AttributeList spec that the create, update and
 * delete methods take. The scope parameter takes any ScopeConstants value. ScopeConstants is a
 * public nested interface, so values other than the four singletons can also be passed.
 * InvocationTargetException is checked, so every caller must catch or declare it.
 * IllegalArgumentException is unchecked, so listing it in throws only documents it and forces
 * nothing on callers.
 */
public interface UrlResourceService extends UrlResourceServiceConstants {

	/**
	 * Property field for the resource name.
	 */
	public static final String ATTRIBUTE_NAME="name";
		
	/**
	 * Property field for the resource specification.
	 */
	public static final String ATTRIBUTE_URL="spec";

	/**
	 * Property field for the resource description.
	 */
	public static final String ATTRIBUTE_DESC="description";

	/**
	 * Property field for the resource category.
	 */
	static final String ATTRIBUTE_CATEGORY="category";
	
	/**
	 * Property field for the JNDI name of the resource.
	 */
	static final String ATTRIBUTE_JNDI_NAME="jndiName";
	
	
	/**
	 * Query for the list of uniform resource locators with a configuration scope that 
	 * matches the given pattern.
	 * The <code>pattern</code> parameter can be used to filter the resource list. It 
	 * will be used as a query pattern to select resources with a matching name.
	 * <p>
	 * The <code>scope</code> parameter may be one of the scope constant defined 
	 * in <code>UrlResourceServiceConstants</code>:<br>
	 * <ul> 
	 * 	<li><code>UrlResourceServiceConstants.SCOPE_ALL</code></li>
	 *  <li><code>UrlResourceServiceConstants.SCOPE_SERVER</code></li>
	 *  <li><code>UrlResourceServiceConstants.SCOPE_NODE</code></li>
	 *  <li><code>UrlResourceServiceConstants.SCOPE_CELL</code></li>
	 * </ul> 
	 * The result will only contain those elements, which configuration match the
	 * requested scope.
	 *        
	 * @param pattern a String containing the query pattern.
	 * @param scope  a  UrlResourceServiceConstants.ScopeConstants value.
	 * @return a List of URL resources.
	 * @throws java.lang.IllegalArgumentException
	 * @throws java.lang.reflect.InvocationTargetException
	 */
	List getUrlList(String pattern, ScopeConstants scope) 
		throws IllegalArgumentException,  
			   InvocationTargetException;

	/**
	 * Create a new URLResource with the given specification. 
	 * The URLResource will be stored with the given <code>scope</code>.
	 * The <code>scope</code> can be one of the scope constant defined in 
	 * <code>UrlResourceServiceConstants</code>:
	 * <ul> 
	 * 	<li><code>UrlResourceServiceConstants.SCOPE_ALL</code></li>
	 *  <li><code>UrlResourceServiceConstants.SCOPE_SERVER</code></li>
	 *  <li><code>UrlResourceServiceConstants.SCOPE_NODE</code></li>
	 *  <li><code>UrlResourceServiceConstants.SCOPE_CELL</code></li>
	 * </ul>       
	 * 
	 * @param scope value defining the scope for the storage of the new URL resource.
	 * @param spec attributes defining the URL resource.
	 * @return <code>true</code> if the URL resource is created.
	 * @throws java.lang.IllegalArgumentException
	 * @throws java.lang.reflect.InvocationTargetException
	 */
	boolean createUrlResource(AttributeList spec, ScopeConstants scope)
		throws IllegalArgumentException,
			   InvocationTargetException;

	/**
	 * Update the URLResource with the given specification. 
	 * The URLResource will be stored with the given <code>scope</code>.
	 * The <code>scope</code> can be one of the scope constant defined in 
	 * <code>UrlResourceServiceConstants</code>:
	 * <ul> 
	 * 	<li><code>UrlResourceServiceConstants.SCOPE_ALL</code></li>
	 *  <li><code>UrlResourceServiceConstants.SCOPE_SERVER</code></li>
	 *  <li><code>UrlResourceServiceConstants.SCOPE_NODE</code></li>
	 *  <li><code>UrlResourceServiceConstants.SCOPE_CELL</code></li>
	 * </ul>       
	 * 
	 * @param scope value defining the scope for the storage of the URL resource.
	 * @param spec attributes defining the URL resource.
	 * @return <code>true</code> if the URL resource is updated.
	 * @throws java.lang.IllegalArgumentException
	 * @throws java.lang.reflect.InvocationTargetException
	 */
	boolean updateUrlResource(AttributeList spec, ScopeConstants scope)
		throws IllegalArgumentException,
		InvocationTargetException;


    /**
     * Delete an URLResource defined by the given resource attributes. 
     * The <code>scope</code> can be one of the scope constant defined in 
     * <code>UrlResourceServiceConstants</code>:
     * <ul> 
     * 	<li><code>UrlResourceServiceConstants.SCOPE_ALL</code></li>
     *  <li><code>UrlResourceServiceConstants.SCOPE_SERVER</code></li>
     *  <li><code>UrlResourceServiceConstants.SCOPE_NODE</code></li>
     *  <li><code>UrlResourceServiceConstants.SCOPE_CELL</code></li>
     * </ul>       
     * 
     * @param scope value defining the scope for the storage of the URL resource.
     * @param spec attributes defining the URL resource.
     * @return <code>true</code> if the URL resource is deleted.
     * @throws java.lang.IllegalArgumentException
     * @throws java.lang.reflect.InvocationTargetException
     */
	boolean deleteUrlResource(AttributeList spec, ScopeConstants scope)
		throws IllegalArgumentException,
			   InvocationTargetException;

}
