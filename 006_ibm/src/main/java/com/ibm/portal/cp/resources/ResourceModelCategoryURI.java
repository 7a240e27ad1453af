package com.ibm.portal.cp.resources;

/**
 * A ResourceModelCategoryURI identifies a Resource Model which contains all resources belonging to
 * the specified category.
 *
 */
public interface ResourceModelCategoryURI extends ResourceModelURI
{
  /**
   * Returns the single category that the identified model is built from.
   */
  public String getCategory();
}
