package com.ibm.portal.cp.resources;

/**
 * A ResourceModelTypeURI identifies a Resource Model filtered by type.
 *
 */
public interface ResourceModelTypeURI extends ResourceModelURI
{
  /**
   * Returns the type schema that filters the identified Resource Model.
   */
  public String getTypeSchema();
}
