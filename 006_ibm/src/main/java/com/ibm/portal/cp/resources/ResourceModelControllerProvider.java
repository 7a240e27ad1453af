package com.ibm.portal.cp.resources;

import com.ibm.portal.model.controller.exceptions.CannotInstantiateControllerException;

/**
 * A ResourceModelControllerProvider provides access to a ResourceModelController - an interface which can be used to
 * update the underlying data-store via the ResourceModel's view of this data.
 *
 */
public interface ResourceModelControllerProvider
{
  /**
   * Get a Resource Model Controller.
   * 
   * @param resourceModel the underlying Resource Model from which this Controller is based.
   * @return the ResourceModelController which can be used to update the state of this Model's underlying data-store.
   * @throws CannotInstantiateControllerException if the controller cannot be instantiated for any reason
   */
  public <R extends Resource, M extends ModifiableResource> ResourceModelController<R, M> getResourceModelController(
      ResourceModel<R> resourceModel)
      throws CannotInstantiateControllerException;
}
