package com.ibm.portal.cp.resources;

/**
 * A ResourceModelCategoriesURI identifies a Resource Model which contains all resources belonging to
 * the specified categories.
 *
 */
public interface ResourceModelCategoriesURI extends ResourceModelURI
{
  /**
   * Returns an array, so one URI can name several categories.
   */
  public String[] getCategories();
}
