package com.ibm.portal.resolver.xml;

import java.util.Map;
import java.util.Set;

/**
 * Encapsulates an XML Document Type Definition (DTD)
 * 
 */
public interface DocumentTypeDefinition {

	/**
	 * Get attributes associated with an element in the document type
	 * definition.
	 * 
	 * @param element
	 *            element whose associated attributes are requested.
	 * @return a map of {name, type} pairs associated with the element. If no
	 *         attributes exist for the given element name Map.size() will be
	 *         zero.
	 */
	Map<String, ? extends String> getAttributes(String element);

	/**
	 * Get all elements in the document type definition.
	 * 
	 * <p>
	 * <strong>Note:</strong> Hierarchical information is not available
	 * </p>
	 * 
	 * @return set of element names.
	 */
	Set<String> getElements();

	/**
	 * Get entities defined in the document type definition
	 * 
	 * @return a map of {name, value} pairs.
	 */
	Map<String, ? extends String> getEntities();

	/**
	 * Get the public id associated with the DTD or null if not available.
	 * 
	 * @return public identifier of the DTD
	 */
	String getPublicId();

	/**
	 * Get the system id associated with the DTD.
	 * 
	 * @return system identifier of the DTD
	 */
	String getSystemId();
}
