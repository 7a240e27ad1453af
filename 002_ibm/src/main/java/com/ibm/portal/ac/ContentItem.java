/*
 * Exposes a content item's categories, hierarchical categories, keywords and named components.
 * Component text is fetched one name at a time.
 */
package com.ibm.portal.ac;

import java.util.Set;

public interface ContentItem {
	public Set<? extends String> getCategories();

	public Set<? extends String> getHierarchicalCategories();

	public Set<? extends String> getKeywords();

	public Set<? extends String> getComponentNames();

	public String getComponentText(String componentName);
}
