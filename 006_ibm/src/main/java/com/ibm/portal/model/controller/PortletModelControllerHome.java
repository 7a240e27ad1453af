package com.ibm.portal.model.controller;

/**
 * JNDI_NAME and PORTLET_MODEL_CONTROLLER_JNDI_NAME hold the same string, so a lookup by either
 * reaches one service; change them together.
 */
public interface PortletModelControllerHome 
{
    /** The service JNDI name of the {@link com.ibm.portal.portletmodel.controller.PortletModelController} */
    public static final String JNDI_NAME = "portal:service/model/controller/PortletModelController";
    
    /** The service JNDI name of the {@link com.ibm.portal.portletmodel.controller.PortletModelController} */
    public static final String PORTLET_MODEL_CONTROLLER_JNDI_NAME = "portal:service/model/controller/PortletModelController";
    
    /**
     * @return a provider to create the {@link com.ibm.portal.portletmodel.controller.PortletModelController}
     */
    public PortletModelControllerProvider getPortletModelControllerProvider();
}
