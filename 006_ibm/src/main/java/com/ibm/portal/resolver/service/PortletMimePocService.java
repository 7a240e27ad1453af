/*
 * Portlet PoC service that can build portlet ResourceURLs and returns a MimeContext from
 * getContext.
 */
package com.ibm.portal.resolver.service;

import com.ibm.portal.resolver.MimeContext;
import com.ibm.portal.resolver.data.Addressable;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import javax.portlet.ResourceURL;

public interface PortletMimePocService extends PortletPocService {

	/**
	 * Three overloads take a URI with parameters, a bare URI or an Addressable; only the
	 * Addressable form declares URISyntaxException.
	 */
	public ResourceURL createResourceURL(URI uri, Map<String, String[]> params);

	public ResourceURL createResourceURL(URI uri);

	public ResourceURL createResourceURL(Addressable addressable) throws URISyntaxException;
	
	public MimeContext getContext();
}
