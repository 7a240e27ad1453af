package com.ibm.portal.model.controller;

import com.ibm.portal.model.controller.exceptions.CannotInstantiateControllerException;
import com.ibm.portal.vanityurl.model.ModifiableVanityURLNode;
import com.ibm.portal.vanityurl.model.VanityURLModel;
import com.ibm.portal.vanityurl.model.VanityURLNode;
import com.ibm.portal.vanityurl.model.controller.VanityURLModelController;

/**
 * E is bound by the model argument, so the controller's node type matches the model's. M is
 * inferred only from the call site, and the compiler does not check it against the model.
 */
public interface VanityURLModelControllerProvider extends com.ibm.portal.vanityurl.model.controller.VanityURLModelControllerProvider
{
    /**
     * Creates a vanity URL model controller for the given vanity URL model
     * 
     * @param <E> the classifier for the retrieved nodes
     * @param <M> the classifier for the modifiable nodes
     * @param vanityURLModel the vanity URL model to create the controller for.
     * @return a vanity URL model controller
     * @throws CannotInstantiateControllerException When the controller cannot be instantiated because the 
     *                                              controller or the wiring is not in a consistent state
     *                                              and every attempt to re-instantiate it will fail, unless
     *                                              the root cause for the problem is resolved in an administrative
     *                                              operation.
     */
    public <E extends VanityURLNode,M extends ModifiableVanityURLNode> VanityURLModelController<E, M> createVanityURLModelController(VanityURLModel<E> vanityURLModel) throws CannotInstantiateControllerException;
}
