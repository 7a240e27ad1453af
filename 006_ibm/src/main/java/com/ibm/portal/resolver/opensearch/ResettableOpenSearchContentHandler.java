/*
 * Lets an OpenSearch handler expose and swap the OpenSearchContentHandler it currently holds.
 */
package com.ibm.portal.resolver.opensearch;

public interface ResettableOpenSearchContentHandler extends OpenSearchContentHandler
{
	public OpenSearchContentHandler getOpenSearchContentHandler();

	public void setOpenSearchContentHandler(OpenSearchContentHandler handler);
}
