package com.ibm.portal.resolver.xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import javax.portlet.RenderResponse;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Defines the factory interface for XML content generation, resolution and
 * related functions.
 * <p>
 * This XML factory is composite in that it wraps a number of aggregated
 * factories and orchestrates their interactions to resolve base URLs in a
 * context aware manner.
 * </p>
 * 
 */
public interface XMLFactory {

    /**
     * The 'class' attribute.
     */
    String ATTR_CLASS = "class";

    /**
     * Identifies the default extension id for the XML Factory.
     */
    String DEFAULT_EXTENSION_ID = "com.ibm.wps.resolver.XMLFactory";

    /**
     * Identifies the extension point for the XML Factory.
     */
    String EXTENSION_POINT_ID = "com.ibm.portal.resolver.xml.XMLFactory";

    /**
     * The eXtensible Stylesheet Language Transformation (XSLT) processors.
     */
    public enum XSLT_PROCESSOR {

        /**
         * Identifies a transformation that is processed as <strong>XSLT
         * version 1</strong> and will be compiled when reused.
         */
        XSLT1_COMPILED,
        /**
         * Identifies a transformation that is processed as <strong>XSLT
         * version 1</strong> and will be interpreted.
         */
        XSLT1_INTERPRETED,
        /**
         * Identifies a transformation that is processed as <strong>XSLT
         * version 2</strong> and will be compiled when reused.
         */
        XSLT2_COMPILED,
        /**
         * Identifies a transformation that is processed as <strong>XSLT
         * version 2</strong> and will be interpreted.
         */
        XSLT2_INTERPRETED
    }

    /**
     * Create a ContentHandler that forwards SAX events to the given
     * XMLStreamHandler.
     * 
     * @param handler
     *            the stream handler receiving the events.
     * @return ContentHandler bound to the stream handler.
     * @throws SAXException
     * @throws IOException
     */
    ContentHandler createContentHandler(XMLStreamHandler handler)
            throws SAXException, IOException;

    /**
     * Create the default ContentHandler for the factory. This ContentHandler
     * invokes the appropriate XMLResolvers to resolve resources.
     * 
     * @return DefaultContentHandler that describes the resultant content
     *         handler.
     * @throws SAXException
     */
    DefaultContentHandler createDefaultContentHandler() throws SAXException;

    /**
     * Create a composite default ContentHandler for the factory that chains
     * to the given handler.
     * 
     * @param handler
     *            the content handler to chain to.
     * @return DefaultContentHandler that describes the resultant content
     *         handler.
     * @throws SAXException
     */
    DefaultContentHandler createDefaultContentHandler(ContentHandler handler)
            throws SAXException;

    /**
     * Create a subtype of a ResettableContentHandler for the XML Factory. This
     * ContentHandler invokes the appropriate XMLResolvers to support resolution
     * of resources and allows the chaining of the supplied handler.
     * 
     * @param parent
     *            is the handler to which the new handler should chain if not
     *            null.
     * @return DefaultContentHandler that describes the resultant content
     *         handler.
     * @throws SAXException
     */
    DefaultContentHandler createDefaultContentHandler(
            ResettableContentHandler parent) throws SAXException;

    /**
     * Create a DocumentTypeDefinition from the specified publicID and systemID.
     * 
     * @param publicID
     *            is the public id of the DTD.
     * @param systemID
     *            is the system id of the DTD.
     * @return DocumentTypeDefinition from the specified publicID and systemID.
     * @throws SAXException
     *             if a parsing error occurs within the DTD.
     * @throws IOException
     *             if an IO error occurs accessing a DTD.
     */
    DocumentTypeDefinition createDocumentTypeDefinition(String publicID,
            String systemID) throws SAXException, IOException;

    /**
     * Create a ContentHandler that populates the supplied render response with
     * head content.
     * 
     * @param supplier
     *            of headers and other HTML/XML content for consumption by the
     *            aggregator.
     * @return ContentHandler that populates the supplier with filtered HTML
     *         content.
     */
    ContentHandler createHeadContentHandler(RenderResponse supplier);

    /**
     * Creates a reader that can parse html content.
     * 
     * @return XMLReader for HTML consumption.
     */
    XMLReader createHTMLReader();

    /**
     * Creates a reader that can parse html content. The ContentHandler is
     * preinstalled.
     * 
     * @param handler
     *            preinstalled by this method.
     * @return XMLReader for HTML consumption.
     */
    XMLReader createHTMLReader(ContentHandler handler);

    /**
     * Create a SAX transformer factory.
     * 
     * @return Transformer source factory.
     * @param standalone
     *            is true if the transform is standalone, where null implies
     *            caching defaults.
     * @throws TransformerFactoryConfigurationError
     *             if an error occurs configuring the factory.
     * @see javax.xml.transform.TransformerFactory#newInstance()
     */
    SAXTransformerFactory createSAXTransformerFactory(Boolean standalone)
            throws TransformerFactoryConfigurationError;

    /**
     * Create a Source backed by the given XMLProducer.
     * 
     * @param producer
     *            that produces the SAX events of the source.
     * @return Source for the producer.
     */
    Source createSource(XMLProducer producer);

    /**
     * Create a stream handler that pushes SAX content tokens to a writer
     * channel. The content handler is assumed to support the entire SAX
     * content(2) API and referred to as streamable content handler.
     * 
     * @return ContentHandler streams contents to a character stream.
     * @throws SAXException
     */
    StreamContentHandler createStreamContentHandler() throws SAXException;

    /**
     * Create a disposable stream handler that pushes SAX content tokens to a
     * writer channel. The content handler is assumed to support the entire SAX
     * content(2) API and referred to as streamable content handler. The handler
     * permits the caller to change the underlying writer stream after the
     * instantiation time and during a document event lifecycle to de-couple the
     * writer.
     * 
     * @param retainSpace
     *            is true iff the XSLT stylesheet should be prepared to retain
     *            space.
     * @return ContentHandler streams contents to a character stream.
     * @throws SAXException
     */
    StreamContentHandler createStreamContentHandler(boolean retainSpace)
            throws SAXException;

    /**
     * Create a stream handler that pushes SAX content tokens to a writer
     * channel. The content handler is assumed to support the entire SAX
     * content(2) API and referred to as streamable content handler.
     * 
     * @param os
     *            is an OutputStream.
     * @return ContentHandler streams contents to a character stream.
     * @throws SAXException
     */
    StreamContentHandler createStreamContentHandler(OutputStream os)
            throws SAXException;

    /**
     * Create a disposable stream handler that pushes SAX content tokens to a
     * writer channel. The content handler is assumed to support the entire SAX
     * content(2) API and referred to as streamable content handler. The handler
     * permits the caller (output object) to change the underlying writer stream
     * after the instantiation time and during a document event lifecycle to
     * de-couple the writer.
     * 
     * @param os
     *            is an OutputStream.
     * @param retainSpace
     *            is true iff the XSLT stylesheet should be prepared to retain
     *            space.
     * @return ContentHandler streams contents to a character stream.
     * @throws SAXException
     */
    StreamContentHandler createStreamContentHandler(OutputStream os,
            boolean retainSpace) throws SAXException;

    /**
     * Create a stream handler that pushes SAX content tokens to a writer
     * channel. The content handler is assumed to support the entire SAX
     * content(2) API and referred to as streamable content handler.
     * 
     * @param writer
     *            target of the character stream.
     * @return ContentHandler streams contents to a character stream.
     * @throws SAXException
     */
    StreamContentHandler createStreamContentHandler(Writer writer)
            throws SAXException;

    /**
     * Create a disposable stream handler that pushes SAX content tokens to a
     * writer channel. The content handler is assumed to support the entire SAX
     * content(2) API and referred to as streamable content handler. The handler
     * permits the caller to change the underlying writer stream after the
     * instantiation time and during a document event lifecycle to de-couple the
     * writer.
     * 
     * @param writer
     *            target of the character stream.
     * @param retainSpace
     *            is true iff the XSLT stylesheet should be prepared to retain
     *            space.
     * @return ContentHandler streams contents to a character stream.
     * @throws SAXException
     */
    StreamContentHandler createStreamContentHandler(Writer writer,
            boolean retainSpace) throws SAXException;

    /**
     * Create a compiler factory or compiled stylesheet based on configuration
     * properties and the defined XSL Transformation.
     * 
     * @return Templates.
     * @throws TransformerConfigurationException
     */
    Templates createTemplates() throws TransformerConfigurationException;

    /**
     * Create a compiler factory or compiled stylesheet based on configuration
     * properties and the defined XSL Transformation.
     * 
     * @param ignored
     *            is true if the transform is standalone, where null implies
     *            caching defaults.
     * @return Templates.
     * @throws TransformerConfigurationException
     * @deprecated Use {@link #createTemplates()}.
     */
    @Deprecated
    Templates createTemplates(Boolean ignored)
            throws TransformerConfigurationException;

    /**
     * Create a compiler factory or compiled stylesheet based on configuration
     * properties and the defined XSL Transformation.
     * 
     * @param producer
     *            resolves the source of the XSLT.
     * @return Templates.
     * @throws TransformerConfigurationException
     */
    Templates createTemplates(Source producer)
            throws TransformerConfigurationException;

    /**
     * Create a compiler factory or compiled stylesheet based on configuration
     * properties and the defined XSL Transformation.
     * 
     * @param producer
     *            resolves the source of the XSLT.
     * @param ignored
     *            is true if the transform is standalone, where null implies
     *            caching defaults.
     * @return Templates.
     * @throws TransformerConfigurationException
     * @deprecated Use {@link #createTemplates(Source)}.
     */
    @Deprecated
    Templates createTemplates(Source producer, Boolean ignored)
            throws TransformerConfigurationException;

    /**
     * Create templates for the specified source and processor.
     * 
     * @param producer
     *            resolves the source of the XSLT.
     * @param processor
     *            identifies the processor
     * @return Templates.
     * @throws TransformerConfigurationException
     */
    Templates createTemplates(Source producer, XSLT_PROCESSOR processor)
            throws TransformerConfigurationException;

    /**
     * Create templates for the specified processor.
     * 
     * @param processor
     *            identifies the processor
     * @return Templates.
     * @throws TransformerConfigurationException
     */
    Templates createTemplates(XSLT_PROCESSOR processor)
            throws TransformerConfigurationException;

    /**
     * Create a transformer factory for simple transformations.
     * 
     * @return Transformer factory.
     * @throws TransformerFactoryConfigurationError
     *             if an error occurs configuring the factory.
     * @see javax.xml.transform.TransformerFactory#newInstance()
     */
    TransformerFactory createTransformerFactory()
            throws TransformerFactoryConfigurationError;

    /**
     * Create a transformer factory for simple transformations.
     * 
     * @param ignored
     *            is true if the transform is standalone, where null implies
     *            caching defaults.
     * @return Transformer factory.
     * @throws TransformerFactoryConfigurationError
     *             if an error occurs configuring the factory.
     * @deprecated Use {@link #createTransformerFactory()}.
     */
    @Deprecated
    TransformerFactory createTransformerFactory(Boolean ignored)
            throws TransformerFactoryConfigurationError;

    /**
     * Create a transformer factory for simple transformations with the given
     * processor.
     * 
     * @param processor
     *            identifies the processor
     * @return Transformer factory.
     * @throws TransformerFactoryConfigurationError
     *             if an error occurs configuring the factory.
     * @see javax.xml.transform.TransformerFactory#newInstance()
     */
    TransformerFactory createTransformerFactory(XSLT_PROCESSOR processor)
            throws TransformerFactoryConfigurationError;

    /**
     * Create a transformer handler that transforms content based on the
     * stylesheet.
     * 
     * @param source
     *            producing the XSL stylesheet
     * @param standalone
     *            is true if the transform is standalone, where null implies
     *            caching defaults.
     * @return TransformerHandler.
     * @throws TransformerConfigurationException
     * @see #createSource(XMLProducer)
     * @see #createTransformerHandler(Templates, Boolean)
     */
    TransformerHandler createTransformerHandler(Source source, Boolean standalone)
            throws TransformerConfigurationException;

    /**
     * Create a transformer handler that transforms content based on the
     * templates.
     * 
     * @param templates
     *            for the transformer.
     * @param standalone
     *            is true if the transform is standalone, where null implies
     *            caching defaults.
     * @return TransformerHandler.
     * @throws TransformerConfigurationException
     * @see #createSource(XMLProducer)
     * @see #createTransformerHandler(Source, Boolean)
     */
    TransformerHandler createTransformerHandler(Templates templates,
            Boolean standalone) throws TransformerConfigurationException;

    /**
     * Create a simple ContentHandler. This ContentHandler invokes the
     * appropriate XMLResolvers to resolve resources.
     * 
     * @return ResolverContentHandler that describes the resultant content
     *         handler.
     * @throws SAXException
     */
    ResolverContentHandler createXMLBaseContentHandler() throws SAXException;

    /**
     * Create a ResolverContentHandler for the XML Factory. This
     * ContentHandler invokes the appropriate XMLResolvers to support resolution
     * of resources. The passed ContentHandler is a parent handler to which
     * events should be forwarded.
     * 
     * @param parent
     *            is the ContentHandler to which the new handler should chain.
     * @return ResolverContentHandler that describes the resultant content
     *         handler.
     * @throws SAXException
     */
    ResolverContentHandler createXMLBaseContentHandler(ContentHandler parent)
            throws SAXException;

    /**
     * Create a ResolverContentHandler for the XML Factory. This
     * ContentHandler invokes the appropriate XMLResolvers to support resolution
     * of resources and allows the chaining of the supplied handler.
     * 
     * @param parent
     *            is the handler to which the new content handler should
     *            chain.
     * @return ResolverContentHandler that describes the resultant content
     *         handler.
     * @throws SAXException
     */
    ResolverContentHandler createXMLBaseContentHandler(
            ResettableContentHandler parent) throws SAXException;

    /**
     * Create a XMLFilter that resolves resources.
     * 
     * @return ResolverXMLFilter.
     * @throws SAXException
     */
    ResolverXMLFilter createXMLBaseFilter() throws SAXException;

    /**
     * Create a filter to filter parse events of the given parent reader.
     * 
     * @param parent
     *            is the XMLReader for which a filter is returned.
     * @return ResolverXMLFilter.
     * @throws SAXException
     */
    ResolverXMLFilter createXMLBaseFilter(XMLReader parent)
            throws SAXException;

    /**
     * Create an XMLOutputStream, which is a ContentHandler that records its
     * incoming XML events to a buffer storage.
     * 
     * @return an XMLOutputStream.
     * @throws SAXException
     */
    XMLOutputStream createXMLOutputStream() throws SAXException;

    /**
     * Create an XMLOutputStream, which is a ContentHandler that records its
     * incoming XML events to a buffer storage.
     * 
     * @param child
     *            is an optional ContentHandler to be supplied; else null.
     * @return an XML output stream.
     * @throws SAXException
     *             if an error occurs processing events.
     * @throws IOException
     */
    XMLOutputStream createXMLOutputStream(ContentHandler child)
            throws SAXException, IOException;

    /**
     * Create a XMLProducer that resolves the source to a SAX stream.
     * 
     * @param source
     *            that is requested.
     * @return XMLProducer for the resolved source.
     * @throws SAXException
     * @throws IOException
     */
    XMLProducer createXMLProducer(Source source) throws SAXException,
            IOException;

    /**
     * Create an XMLReader that resolves resources for the parser.
     * 
     * @return XMLReader for the parser.
     * @throws SAXException
     */
    XMLReader createXMLReader() throws SAXException;

    /**
     * Create an XMLReader that resolves resources for the parser.
     * 
     * @param out
     *            the output stream the reader is bound to.
     * @return XMLReader for the parser bound to the output stream.
     * @throws SAXException
     */
    XMLReader createXMLReader(XMLOutputStream out) throws SAXException;

    /**
     * Create an XMLRecorder, which is a ContentHandler that records its
     * incoming XML events so that they can be replayed.
     * 
     * @return an XMLRecorder.
     * @throws IOException
     */
    XMLRecorder createXMLRecorder() throws IOException;

    /**
     * Create an XMLRecorder, which is a ContentHandler that records its
     * incoming XML events so that they can be replayed.
     * 
     * @param capacity
     *            the capacity of the recorder.
     * @return an XMLRecorder.
     * @throws IOException
     */
    XMLRecorder createXMLRecorder(int capacity) throws IOException;

    /**
     * Create an XML stream handler that writes streamed events as XML
     * tokens to a writer.
     * 
     * @param out
     *            is the destination writer for the XML.
     * @param encoding
     *            is the XML encoding.
     * @return XMLStreamHandler that writes tokens to the stream.
     * @throws IOException
     *             if an i/o error occurs.
     */
    XMLStreamHandler createXMLStreamHandler(Writer out, String encoding)
            throws IOException;

    /**
     * Create an XMLWriter that resolves resources for the parser.
     * 
     * @return XMLWriter for the parser.
     * @throws SAXException
     */
    XMLWriter createXMLWriter() throws SAXException;

    /**
     * Create an XMLWriter that resolves resources for the parser.
     * 
     * @param child
     *            is an optional content handler to which the stream content is
     *            written.
     * @return XMLWriter for the parser with the handler connected.
     * @throws SAXException
     * @throws IOException
     */
    XMLWriter createXMLWriter(ContentHandler child) throws SAXException,
            IOException;

    /**
     * Obtain the org.xml.sax.EntityResolver associated with the XML Factory.
     * May return null.
     * 
     * @return the associated EntityResolver.
     */
    EntityResolver getEntityResolver();

    /**
     * Obtain the URIResolver associated with the XML Factory. May return null.
     * 
     * @return the associated {@link javax.xml.transform.URIResolver URIResolver}.
     */
    javax.xml.transform.URIResolver getURIResolver();

}
