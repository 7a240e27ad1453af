package com.ibm.portal.outbound.service;

import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The OutboundConnectionServiceHome is intended to provide a method to map a name to a configured
 * outbound connection.
 * 
 */
public interface OutboundConnectionServiceHome {

    /**
     * The JNDI name under which this service is registered.
     */
    public static final String JNDI_NAME = "portal:service/model/OutboundConnectionService";

    /**
     * Get the OutboundConnectionService that is a union of variable and mapping context data.
     * @param portletRequest  the portlet request
     * @param portletResponse  the portlet response
     * @param applicationContext  the application context
     * @return the OutboundConnectionService  The outbound connection proxy service.
     */
	public OutboundConnectionService getOutboundConnectionService(
			PortletRequest portletRequest, PortletResponse portletResponse,
			String applicationContext) throws OutboundConnectionServiceException;

	/**
	 * Get the OutboundConnectionService that is constrained by the portlet request
	 * @param portletRequest  the portlet request
     * @param portletResponse  the portlet response
	 * @return an outbound connection proxy service - will be 'root' scoped
	 */
	public OutboundConnectionService getOutboundConnectionService(
			PortletRequest portletRequest, PortletResponse portletResponse)
			throws OutboundConnectionServiceException;

	/**
     * Get the OutboundConnectionService that is a union of variable and mapping context data.
     * @param portletRequest  the portlet request
     * @param portletResponse  the portlet response
     * @param applicationContext  the application context
     * @param variableMap  the map of variables
     * @return the OutboundConnectionService  The outbound connection proxy service.
     */
	public OutboundConnectionService getOutboundConnectionService(
			PortletRequest portletRequest, PortletResponse portletResponse,
			String applicationContext, Map<String, String> variableMap)
			throws OutboundConnectionServiceException;

	/**
	 * Get the OutboundConnectionService that is constrained by the portlet request and
     * variable data.
	 * @param portletRequest  the portlet request
	 * @param portletResponse  the portlet response
	 * @param variableMap  the variable map
	 * @return an outbound connection proxy service - will be 'root' scoped
	 * @throws OutboundConnectionServiceException  could not instantiate the OutboundConnectionService
	 */
	public OutboundConnectionService getOutboundConnectionService(
			PortletRequest portletRequest, PortletResponse portletResponse,
			Map<String, String> variableMap)
			throws OutboundConnectionServiceException;


    /**
     * Get the OutboundConnectionService that is a union of variable and mapping context data.
     * @param servletRequest  the servlet request
     * @param servletResponse  the servlet response
     * @param applicationContext  the application context
     * @return the OutboundConnectionService  The outbound connection proxy service.
     */
	public OutboundConnectionService getOutboundConnectionService(
			HttpServletRequest servletRequest,
			HttpServletResponse servletResponse, String applicationContext)
			throws OutboundConnectionServiceException;

	/**
	 * Get the OutboundConnectionService that is constrained by the HTTP request
	 * @param servletRequest  the servlet request
	 * @param servletResponse  the servlet response
	 * @return an outbound connection proxy service - will be 'root' scoped
	 */
	public OutboundConnectionService getOutboundConnectionService(
			HttpServletRequest servletRequest,
			HttpServletResponse servletResponse)
			throws OutboundConnectionServiceException;

	/**
   * Get the OutboundConnectionService that is a union of variable and mapping context data.
   * @param servletRequest  the servlet request
   * @param servletResponse  the servlet response
   * @param applicationContext  the application context
   * @param variableMap  the map of variables
   * @return the OutboundConnectionService  The outbound connection proxy service.
   */
	public OutboundConnectionService getOutboundConnectionService(
			HttpServletRequest servletRequest,
			HttpServletResponse servletResponse, String applicationContext,
			Map<String, String> variableMap)
			throws OutboundConnectionServiceException;



	/**
	 * Get the OutboundConnectionService that is constrained by the HTTP request and
	 * variable data.
	 * @param servletRequest  the servlet request
	 * @param servletResponse  the servlet response
	 * @param variableMap  the variable map
	 * @return an outbound connection proxy service - will be 'root' scoped
	 * @throws OutboundConnectionServiceException  could not instantiate the OutboundConnectionService
	 */
	public OutboundConnectionService getOutboundConnectionService(
			HttpServletRequest servletRequest,
			HttpServletResponse servletResponse,
			Map<String, String> variableMap)
			throws OutboundConnectionServiceException;


	/**
	 * Get the OutboundConnectionService that is constrained by the Application context.
	 * @param context  the ApplicationContextBean the required outbound connection proxy service is to be constrained to
	 * @return an outbound connection proxy service
	 */
    public OutboundConnectionService getOutboundConnectionService(
	                ApplicationContextBean context) throws OutboundConnectionServiceException;

}
