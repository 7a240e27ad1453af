package com.ibm.portal.resolver.data;

import java.io.IOException;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;

import org.xml.sax.SAXException;

/**
 * {@link DataSource} which provides its data as XML markup.
 */
public interface XmlDataSource extends DataSource {

	/**
	 * Recommended MIME content type for XML markup.
	 */
	public static final String CONTENT_TYPE_XML = "application/xml"; //$NON-NLS-1$

	/**
	 * Deprecated MIME content type for XML markup.
	 */
	public static final String CONTENT_TYPE_XML_DEPRECATED = "text/xml"; //$NON-NLS-1$

	/**
	 * Returns the <code>Content-Type</code> describing the XML markup
	 * referenced by {@link #getSource()}.
	 * 
	 * @return The content type describing the XML markup referenced
	 *         by {@link #getSource()}.
	 */
	public String getContentType();

	/**
	 * Returns the XML markup of this data source.
	 *
	 * @return The XML <code>Source</code>.
	 * @exception TransformerException If the source cannot be created.
	 * @exception IOException if an I/O error occurs while accessing the data.
	 * @exception SAXException If any parse errors occur.
	 */
	public Source getSource() throws TransformerException, SAXException, IOException;
}
