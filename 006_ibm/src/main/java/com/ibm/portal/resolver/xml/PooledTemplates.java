package com.ibm.portal.resolver.xml;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;

import org.xml.sax.EntityResolver;

/**
 * A Portal specialization of the standard TrAX
 * {@link javax.xml.transform.Templates Templates} object for creating and
 * managing transformers from pooled, compiled transformation stylesheets.
 * 
 */
public interface PooledTemplates extends Templates {

	/**
	 * Compact the pool by releasing memory associated with any {@link org.apache.xalan.templates.ElemTemplateElement}'s
	 * that are not associated with an active use of a transformer from this
	 * cache. <strong>Note:</strong> This routine has no effect on transformers
	 * actively in use at the time of the call.
	 * 
	 * @return number of templates that had their children compacted as a result
	 *         of this call. A non-zero result indicates the memory utilization
	 *         for cached templates instances has decreased.
	 */
	int compact();

	/**
	 * Obtain the org.xml.sax.EntityResolver associated with cached transformers.
	 * The same reference is used on all cached transformers created by this
	 * object. May return null.
	 * 
	 * @return the associated EntityResolver, which may be null.
	 */
	EntityResolver getEntityResolver();

	/**
	 * Obtain the URIResolver associated with cached transformers.  The same
	 * reference is used on all cached transformers created by this object.
	 * May return null.
	 * 
	 * @return the associated {@link javax.xml.transform.URIResolver URIResolver}
	 *         that may be null.
	 */
	javax.xml.transform.URIResolver getURIResolver();

	/**
	 * Construct a new <em>disposable</em> Transformer for the default output
	 * method. In the future, iff necessary, optional output method specific
	 * overloaded methods could be defined to create disposable transformers
	 * that specify an alternative output method such as DOM.
	 * <p>
	 * <strong>Deprecated:</strong> use newTransformer() rather than
	 * newDisposableTransformer() to obtain transformers. All pooled templates
	 * now return disposable transformers.
	 * </p>
	 * 
	 * @deprecated Use newTransformer() as this returned a disposable transformer.
	 * @return an instance of a disposable transformer.
	 * @throws TransformerConfigurationException
	 */
	@Deprecated
	public abstract DisposableTransformer newDisposableTransformer()
			throws TransformerConfigurationException;

	/**
	 * Construct a new disposable Transformer for the default output method. In
	 * the future, iff necessary, optional output method specific overloaded
	 * methods could be defined to create transformers that specify an
	 * alternative output method such as DOM.
	 * 
	 * @return an instance of a disposable transformer.
	 * @throws TransformerConfigurationException
	 */
	@Override
	public DisposableTransformer newTransformer()
			throws TransformerConfigurationException;

	/**
	 * Create a new disposable TransformerHandler for the default output method.
	 * A TransformerHandler can be registered with a SAX parser as to receive a
	 * sequence of SAX2 events from the parser directly. The events are then
	 * transformed and delivered directly to a Result via an output stream,
	 * writer, or DOM.
	 * 
	 * @return an instance of a disposable transformer handler.
	 * @throws TransformerConfigurationException
	 */
	DisposableTransformerHandler newTransformerHandler()
			throws TransformerConfigurationException;

}
