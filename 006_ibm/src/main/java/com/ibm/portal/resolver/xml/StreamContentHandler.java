package com.ibm.portal.resolver.xml;

import com.ibm.utilities.streams.charset.CharsetHandler;

import java.io.Flushable;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Properties;

import org.xml.sax.ContentHandler;

/**
 * Extends the ContentHandler interface to represent a handler that serializes
 * SAX(2) content events to an output Writer or an OutputStream. The Writer or
 * OutputStream and the encoder for the OutputStream may be set later on after
 * instantiation time or in the middle of the parsing process.
 * <p>
 * The StreamContentHandler interface enables chaining of streaming handlers by
 * implementing the standard flush() method.
 * </p>
 * <p>
 * In-flight redirection of output is also supported by allowing a content
 * handler to replace the Writer or OutputStream, encoder and associated state.
 * This is to allow the orchestration of multiple stream contents into a unique
 * page. The OutputStream is the root writer in a StreamContentHandler and
 * therefore it is not guaranteed that the OutputStream to which content is
 * written will be flushed.
 * </p>
 * 
 */
public interface StreamContentHandler extends ContentHandler, CharsetHandler,
		Flushable {

	/**
	 * Name of the output property used to disable output escaping mode.
	 * <p>
	 * The value of this property should be one of "true","false","yes","no".
	 * </p>
	 */
	public static final String DISABLE_OUTPUT_ESCAPING = "javax.xml.transform.disable-output-escaping";

	/**
	 * Name of the output property used to enable output escaping mode.
	 */
	public static final String ENABLE_OUTPUT_ESCAPING = "javax.xml.transform.enable-output-escaping";

	/**
	 * Output property value for escaping mode as a string.
	 */
	public static final String OUTPUT_ESCAPING_DATA = "";

	/**
	 * Name of the output property used to enable or disable indenting.
	 */
	public static final String INDENT = "indent";

	/**
	 * Value of the output property used to disable indenting, of the INDENT
	 * output
	 * property.
	 */
	public static final String INDENT_NO = "no";

	/**
	 * Value of the output property used to enable indenting, of the INDENT
	 * output property.
	 */
	public static final String INDENT_YES = "yes";

	/**
	 * Get the output properties for the serializer.
	 * <p>
	 * Properties are defined in {@link javax.xml.transform.OutputKeys}.
	 * </p>
	 * 
	 * @return Properties that are set.
	 */
	Properties getOutputProperties();

	/**
	 * Return the value of an output property.
	 * 
	 * @param qname
	 *            Property name in {namespace}localName format.
	 * @return Property value as a String.
	 * @throws IllegalArgumentException
	 *             if the given qname is not recognized.
	 */
	String getOutputProperty(String qname) throws IllegalArgumentException;

	/**
	 * Set the character set used to encode the output.
	 * 
	 * @param newEncoding
	 *            the character set for the serializer to use.
	 * @return a charset.
	 */
	@Override
	Charset setCharset(Charset newEncoding);

	/**
	 * Set a group of properties into this implementation.
	 * 
	 * @param props
	 *            Properties where names are qualified XML names, or a non
	 *            qualified name per a defined set in
	 *            {@link javax.xml.transform.OutputKeys} or in
	 *            {@link com.ibm.portal.resolver.xml.StreamContentHandler}.
	 * @throws IllegalArgumentException
	 */
	void setOutputProperties(Properties props) throws IllegalArgumentException;

	/**
	 * Set an output property that will be in effect for the transformation.
	 * <p>
	 * Valid names for output properties are defined in
	 * {@link javax.xml.transform.OutputKeys} or in
	 * {@link com.ibm.portal.resolver.xml.StreamContentHandler}.
	 * </p>
	 * 
	 * @param name
	 *            The property name in {namespace}local format.
	 * @param value
	 *            The requested value for the property.
	 * @throws IllegalArgumentException
	 *             if the given name is not supported.
	 */
	void setOutputProperty(String name, String value)
			throws IllegalArgumentException;

	/**
	 * Set the byte stream to a new OutputStream.
	 * 
	 * @param os
	 *            a new OutputStream for the serializer to use.
	 * @return an OutputStream, which may be null.
	 */
	OutputStream setOutputStream(OutputStream os);

	/**
	 * Set the character stream to a new Writer.
	 * 
	 * @param writer
	 *            the new Writer for the serializer to use.
	 * @return a writer, which may be null.
	 */
	Writer setWriter(Writer writer);
}
