package com.ibm.portal.portlet;

import com.ibm.portal.Committable;
import com.ibm.portal.CreationContext;
import com.ibm.portal.ModifiableIdentifiable;
import com.ibm.portal.ObjectNotFoundException;
import com.ibm.portal.model.controller.exceptions.CannotInstantiateModifiableNodeException;
import com.ibm.portal.portletmodel.PortletDefinition;
import com.ibm.portal.portletmodel.admin.AdminPortletModel;

/**
 * Write access to the admin portlet model. It combines the common controller operations, read
 * access to the model, and commit of changes.
 */
public interface AdminPortletModelController
    extends CommonPortletModelController, AdminPortletModel, Committable {

    /** {@inheritDoc} */
    @Override
    ModifiableIdentifiable create(Class type, CreationContext context) throws CannotInstantiateModifiableNodeException;

    /**
     * @param parent
     * @return true if all the requested confirms could be matched with the
     *         internal data and consequently the insert could be executed.
     */
    boolean confirmInsert(PortletDefinition parent) throws ObjectNotFoundException;
}
