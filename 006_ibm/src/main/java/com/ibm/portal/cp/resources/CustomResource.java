package com.ibm.portal.cp.resources;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ModelException;
import com.ibm.portal.TimeStamped;

import java.util.Collection;

/**
 * Implementations of this interface represent custom resources. Custom resources may be used to supply Resources to 
 * Resource Models (See {@link ResourceModel} for more details) for the purpose of associating categories and/or ratings 
 * to external URIs.
 */
public interface CustomResource
    extends
      Resource, Identifiable, TimeStamped
{
  /**
   * Get the categories assigned to this custom resource.
   * @return a Collection of category names assigned to this custom resource.
   * @throws ModelException if an error occurs whilst retrieving categories
   */
  public Collection<String> getCategories()
      throws ModelException;
}
