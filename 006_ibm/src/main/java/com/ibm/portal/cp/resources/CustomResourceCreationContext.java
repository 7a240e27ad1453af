package com.ibm.portal.cp.resources;

import com.ibm.portal.CreationContext;

import java.net.URI;
import java.util.Set;

/**
 * A container for metadata relating to custom resources.
 */
public interface CustomResourceCreationContext
    extends
      CreationContext
{
  /**
   * Get the URI of the resource.
   * 
   * @return the URI of the resource identified by this context.
   */
  public URI getURI();

  /**
   * Gets the categories to add to the resource.
   * 
   * @return a Set of category names to add to the resource being created.
   */
  public Set<String> getCategories();

}
