/*
 * Declares the service home, found under the JNDI name below, that gives out dynamic UI info and
 * controllers for a page. Each method is keyed by the request, the response and a page URI, and
 * each can throw DynamicUIManagementException.
 */
package com.ibm.portal.dynamicui.service;

import com.ibm.portal.ObjectID;
import com.ibm.portal.dynamicui.DynamicUIInfo;
import com.ibm.portal.dynamicui.DynamicUIManagementException;
import com.ibm.portal.dynamicui.ExtendedDynamicUICtrl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface DynamicUIManagementFactoryServiceHome
{
    /**
     * The JNDI name of the object.
     */
    public final static String JNDI_NAME = "portal:service/dynamicui/DynamicUIManagementFactoryService";

    public DynamicUIInfo getDynamicUIInfo(HttpServletRequest request,
            HttpServletResponse response,
            String pageURI)
            throws DynamicUIManagementException;

    public ExtendedDynamicUICtrl getDynamicUICtrl(HttpServletRequest request,
            HttpServletResponse response, String pageURI)
            throws DynamicUIManagementException;

    /**
     * Unlike the two getters, this method also takes an ObjectID and returns nothing.
     */
    public void setDefaultRedirectPage(HttpServletRequest request,
            HttpServletResponse response, String pageURI, ObjectID pageID)
            throws DynamicUIManagementException;
}
