package com.ibm.portal.cp.resources;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.ModelException;

/**
 * The CorResourceModelProvider provides access to the Resource Model.
 */
public interface CorResourceModelProvider
    extends
      ResourceModelControllerProvider
{
  /**
   * Get a Resource Model.
   * 
   * @param context the context required to access the Resource Model.
   * @return the Resource Model.
   */
  public <R extends Resource> ResourceModel<R> getResourceModel(
      Context context)
      throws ModelException;
}
