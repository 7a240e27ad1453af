/*
 * Declares a mime PoC service that serves resources, either from a low-level data source handler
 * or through serveResource overloads keyed by URI, URI with parameters or Addressable, each with
 * an optional cached flag. getContext returns a ResourceContext.
 */
package com.ibm.portal.resolver.service;

import com.ibm.portal.resolver.ResourceContext;
import com.ibm.portal.resolver.data.Addressable;
import com.ibm.portal.resolver.data.DataSourceHandler;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import javax.portlet.PortletException;

public interface PortletResourcePocService extends PortletMimePocService {

	/**
	 * low level streaming
	 */
	public DataSourceHandler getDataSourceHandler();

	/**
	 * The forms without a URI are deprecated; the overloads below name the resource explicitly.
	 */
	@Deprecated
	public int serveResource() throws PortletException, IOException;

	@Deprecated
    public int serveResource(Boolean cached) throws PortletException, IOException;

    /**
     * Each overload returns an int and may throw PortletException or IOException.
     */
    public int serveResource(URI pathURI) throws PortletException, IOException;
    
    public int serveResource(URI pathURI, Boolean cached) throws PortletException, IOException;

	public int serveResource(URI pathURI, Map<String, String[]>parameterMap) throws PortletException, IOException;        

	public int serveResource(URI pathURI, Map<String, String[]>parameterMap, Boolean cached) throws PortletException, IOException;        

	/**
	 * The Addressable forms also declare URISyntaxException.
	 */
	public int serveResource(Addressable addressable) throws PortletException, IOException, URISyntaxException;    

	public int serveResource(Addressable addressable, Boolean cached) throws PortletException, IOException, URISyntaxException;
	
    // Resource related
    public ResourceContext getContext();

}
