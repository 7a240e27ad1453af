package com.ibm.portal.model.controller.context;

import com.ibm.portal.CreationContext;

/**
 * Creation context for templated objects.
 */
public interface TemplatingCreationContext extends CreationContext {

    /**
     * Answers whether the objects created by this creation context are to be sub-nodes
     * under a templated node.
     *
     * @return {@code true} if the new node is a template
     *         instantiation and {@code false} when it is a
     *         regular object.
     */
    boolean isTemplateInstantiation();
}
