/*
 * Carries the request and response, variables, mapping and application context that constrain an
 * OutboundConnectionService when passed to
 * OutboundConnectionServiceHome.getOutboundConnectionService(ApplicationContextBean). Every field
 * starts null and is filled through setters, which store references as given.
 */
package com.ibm.portal.outbound.service;

import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ApplicationContextBean {
	
	public HttpServletRequest getServletRequest() {
		return servletRequest;
	}

	public HttpServletResponse getServletResponse() {
		return servletResponse;
	}


	public PortletRequest getPortletRequest() {
		return portletRequest;
	}

	public PortletResponse getPortletResponse() {
		return portletResponse;
	}

	public Map<String, String> getVariables() {
		return variables;
	}

	/**
	 * Returns the value set by setMapping, which is held in the mappingContext field.
	 */
	public String getMapping() {
		return mappingContext;
	}

	public String getApplicationContext() {
		return applicationContext;
	}

	/**
	 * Stores the map itself, so later changes the caller makes to it show through getVariables.
	 */
	public void setVariables(Map<String, String> variables) {
		this.variables = variables;
	}

	public void setMapping(String mappingContext) {
		this.mappingContext = mappingContext;
	}

	public void setApplicationContext(String applicationContext) {
		this.applicationContext = applicationContext;
	}

	/**
	 * Sets the servlet pair together and leaves the portlet pair from the other overload as it is,
	 * so both pairs can be present at once.
	 */
	public void setRequestResponse(HttpServletRequest servletRequest, HttpServletResponse servletResponse) {
		this.servletRequest = servletRequest;
		this.servletResponse = servletResponse;
	}

	public void setRequestResponse(PortletRequest portletRequest, PortletResponse portletResponse) {
		this.portletRequest = portletRequest;
		this.portletResponse = portletResponse;
	}
	
	private HttpServletRequest servletRequest;
	
	private HttpServletResponse servletResponse;
	
	private PortletRequest portletRequest;
	
	private PortletResponse portletResponse;
	
	private Map<String, String> variables;
	
	private String mappingContext;
	
	private String applicationContext;
	
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
    "(C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
