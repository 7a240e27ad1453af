/*
 * Declares a factory that builds a modifiable, identifiable portlet model object of a requested
 * class from a creation context.
 */
package com.ibm.portal.portlet;

import com.ibm.portal.CreationContext;
import com.ibm.portal.ModifiableIdentifiable;
import com.ibm.portal.model.controller.exceptions.CannotInstantiateModifiableNodeException;

/** Members common to the portlet model controllers. */
public interface CommonPortletModelController {

    ModifiableIdentifiable create(Class<?> type, CreationContext context) throws CannotInstantiateModifiableNodeException;
}
