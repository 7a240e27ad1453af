package com.ibm.portal.portlet;

import com.ibm.portal.Committable;
import com.ibm.portal.CreationContext;
import com.ibm.portal.Identifiable;
import com.ibm.portal.ModifiableIdentifiable;
import com.ibm.portal.ObjectNotFoundException;
import com.ibm.portal.model.controller.exceptions.CannotInstantiateModifiableNodeException;
import com.ibm.portal.portletmodel.PortletDefinition;
import com.ibm.portal.portletmodel.PortletEntity;
import com.ibm.portal.portletmodel.PortletModel;
import com.ibm.portal.portletmodel.PortletWindow;

/**
 * The write level API of the portlet model.
 * 
 * 
 */
public interface PortletModelController
    extends CommonPortletModelController, PortletModel, Committable 
{
    /** {@inheritDoc} */
    @Override
    public ModifiableIdentifiable create(Class type, CreationContext context) throws CannotInstantiateModifiableNodeException;

    /**
     * @param parent 
     * @return true if all the requested confirms could be matched with the internal data and consequently the insert could be executed. 
     */
    public boolean confirmInsert(PortletWindow parent) throws ObjectNotFoundException;

    /** 
     * @param parent 
     * @return true if all the requested confirms could be matched with the internal data and consequently the insert could be executed. 
     */
    public boolean confirmInsert(PortletEntity parent, Identifiable physicalPortletApplication) throws ObjectNotFoundException;
    
    /**
     * @param parent 
     * @return true if all the requested confirms could be matched with the internal data and consequently the insert could be executed. 
     */
    public boolean confirmInsert(PortletDefinition parent) throws ObjectNotFoundException;
}
