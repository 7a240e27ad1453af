package com.ibm.portal.outbound.config;

import com.ibm.portal.Committable;
import com.ibm.portal.CreationContext;
import com.ibm.portal.ModelController;
import com.ibm.portal.ObjectNotFoundException;
import com.ibm.portal.model.controller.exceptions.CannotDeleteNodeException;
import com.ibm.portal.model.controller.exceptions.CannotInstantiateModifiableNodeException;

/**
 * Outbound Model Controller
 */
public interface OutboundConnectionModelController extends Committable, ModelController<Administrable, ModifiableNode> {

    /**
     * Creates a new administrable. E.g, a mapping, a node, etc.
     */
    ModifiableNode create(Class<?> type, CreationContext creationContext) throws CannotInstantiateModifiableNodeException;

    /**
     * Checks if the given node can be deleted.
     */
    boolean confirmDelete(Administrable node) throws ObjectNotFoundException;

    /**
     * Deletes a node.
     */
    void delete(Administrable node) throws ObjectNotFoundException, CannotDeleteNodeException;
}
