package com.ibm.portal.portlet;

import com.ibm.portal.Identifiable;
import com.ibm.portal.model.controller.context.CopyCreationContext;
import com.ibm.portal.model.controller.context.UniqueNameStrategy;
import com.ibm.portal.portletmodel.PortletEntity;
import com.ibm.portal.portletmodel.PortletModel;

/**
 * The copy creation context for portlet entities.
 * Contains additional data such as the source portlet model and the strategy for generating unique portlet entity names.
 */
public interface PortletEntityCopyCreationContext extends CopyCreationContext<PortletEntity> {

    /**
     * @return the source portlet model to copy from
     */
    public PortletModel getSourcePortletModel();

    /**
     * @return the strategy for generating unique names for new portlet entities
     */
    public UniqueNameStrategy getUniqueNameStrategy();
    
    /**
     * @return the selected domain the target is moved into
     */
    public Identifiable getDomainProvider();
}
