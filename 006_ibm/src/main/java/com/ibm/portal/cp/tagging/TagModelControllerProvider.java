package com.ibm.portal.cp.tagging;

import com.ibm.portal.model.controller.exceptions.CannotInstantiateControllerException;

/**
 * Defines the contract for all {@link TagModel}'s objects to return a {@link TagModelController} object.
 * 
 */
public interface TagModelControllerProvider {

	/**
     * Returns a controller for a TagModel.
     * 
	 * @param <T> type of objects managed by this TagModelController
	 * @param <M> type of modifiable tags managed by this TagModelController
     * @return a controller that is associated with the given TagModel
     * @throws CannotInstantiateControllerException if the controller can not be created.
     */
	public <T extends Tag, M extends ModifiableTag> TagModelController<T, M> getTagModelController(TagModel<T> model) throws CannotInstantiateControllerException;
	
}
