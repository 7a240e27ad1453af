package com.ibm.portal.model.controller;

import com.ibm.portal.content.ContentModel;
import com.ibm.portal.content.ContentModelController;
import com.ibm.portal.content.ContentNode;
import com.ibm.portal.content.ModifiableContentNode;
import com.ibm.portal.model.controller.exceptions.CannotInstantiateControllerException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * There is one factory method for each calling environment: a ContentModel given directly, a
 * servlet request and response, a javax.portlet request and response, or the jetspeed portlet
 * request and response. T and M are inferred from the call site, not from the arguments, so the
 * compiler cannot check them against the model's node type. The first method takes a raw
 * ContentModel. Each method reports failure by throwing CannotInstantiateControllerException. In
 * the jetspeed method the request must not be null, while the response may be null.
 */
public interface ContentModelControllerProvider
{
    /**
     * Creates a content model controller for the given content model
     *
     * @param <T>
     * @param <M>
     * @param model the model to create the controller for.
     * @return
     * @throws CannotInstantiateControllerException
     */
    public <T extends ContentNode, M extends ModifiableContentNode> ContentModelController<T, M> createContentModelController(
            ContentModel model) throws CannotInstantiateControllerException;

    /**
     * Creates a content model controller based on environment information from a HttpServletRequest.
     *
     * @param request the http servlet request
     * @param response the http servlet response
     * @return an instance of {@link com.ibm.portal.content.ContentModelController}
     * @throws CannotInstantiateControllerException
     */
    public <T extends ContentNode, M extends ModifiableContentNode> ContentModelController<T, M> createContentModelController(
            HttpServletRequest request, HttpServletResponse response) throws CannotInstantiateControllerException;

    /**
     * Creates a content model controller based on environment information from a PortletRequest.
     *
     * @param request the basic portlet request
     * @param response the basic portlet response
     * @return an instance of {@link com.ibm.portal.content.ContentModelController}
     * @throws CannotInstantiateControllerException
     */
    public <T extends ContentNode, M extends ModifiableContentNode> ContentModelController<T, M> createContentModelController(
            PortletRequest request, PortletResponse response) throws CannotInstantiateControllerException;

    /**
     * Creates a content model controller surrounded by a wrapped jetspeed request and response.
     *
     * @param <T> the classifier for the retrieved nodes
     * @param <M>
     * @param request the basic jetspeed portlet request. May not be null.
     * @param response the basic jetspeed portlet response. May be null.
     *
     * @return an instance of {@link com.ibm.portal.content.ContentModelController}
     * @throws CannotInstantiateControllerException
     */
    public <T extends ContentNode, M extends ModifiableContentNode> ContentModelController<T, M> createContentModelControllerForIBMPortlets(
            org.apache.jetspeed.portlet.PortletRequest request, org.apache.jetspeed.portlet.PortletResponse response)
            throws CannotInstantiateControllerException;
}
