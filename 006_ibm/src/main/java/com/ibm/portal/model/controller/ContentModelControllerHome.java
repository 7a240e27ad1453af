package com.ibm.portal.model.controller;

/**
 * JNDI_NAME and CONTENT_MODEL_CONTROLLER_JNDI_NAME hold the same string, so a lookup by either
 * reaches one service; change them together.
 */
public interface ContentModelControllerHome 
{
    /** The service JNDI name of the {@link com.ibm.portal.content.ContentModelController} */
    public static final String JNDI_NAME = "portal:service/model/controller/ContentModelController";
    
    /** The service JNDI name of the {@link com.ibm.portal.content.ContentModelController} */
    public static final String CONTENT_MODEL_CONTROLLER_JNDI_NAME = "portal:service/model/controller/ContentModelController";    
    
    /**
     * @return a provider to create the {@link com.ibm.portal.content.ContentModelController}
     */
    public ContentModelControllerProvider getContentModelControllerProvider();
}
