/*
 * Defines an OpenSearch handler that also holds a DefaultOpenSearchContentHandler, exposed through
 * a getter and setter pair.
 */
package com.ibm.portal.resolver.opensearch;

public interface OpenSearchContentHandlerFilter extends OpenSearchContentHandler
{

	public DefaultOpenSearchContentHandler getDefaultOpenSearchContentHandler();

	public void setDefaultOpenSearchContentHandler(DefaultOpenSearchContentHandler handler);
}
