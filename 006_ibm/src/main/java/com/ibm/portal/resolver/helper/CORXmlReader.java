/*
 * Acts as a SAX reader that loads XML by system id. parse turns the id into a URI, asks a
 * CORXmlDataSourceFactory for the matching source and runs the supplied Transformer with this
 * filter as the SAX result. The transformed events then reach whatever content handler is set on
 * the filter. The transformer, context and parameter map are fixed at construction and reused by
 * every parse call.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.XmlDataSource;
import com.ibm.portal.resolver.data.XmlDataSourceFactory;
import com.ibm.portal.resolver.exceptions.LocalizedSAXException;
import com.ibm.portal.resolver.exceptions.URINotFoundException;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.sax.SAXResult;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.XMLFilterImpl;

public class CORXmlReader extends XMLFilterImpl {

	protected static final Logger LOGGER = LogManager.getLogManager().getLogger(CORXmlReader.class);
	protected static final int LOG_LEVEL = 111;

	protected final Context ctx;
	/**
	 * This map is passed to newSource unchanged, and the two-argument constructor supplies the
	 * immutable empty map.
	 */
	protected final Map params;
	protected final Transformer transformer;
	/**
	 * Each reader owns a separate factory instead of sharing the SINGLETON.
	 */
	protected final XmlDataSourceFactory delegate = new CORXmlDataSourceFactory();

	public CORXmlReader(Transformer transformer, Context ctx) {
		this(transformer, Collections.EMPTY_MAP, ctx);
	}

	public CORXmlReader(Transformer transformer, Map params, Context ctx) {
		this.transformer = transformer;
		this.ctx = ctx;
		this.params = params;
	}

	@Override
	public void parse(InputSource input) throws SAXException, IOException {
		// Only the system id is used, so any byte or character stream in the InputSource is
		// ignored.
		parse(input.getSystemId());
	}

	@Override
	public void parse(String systemId) throws SAXException, IOException {
		final boolean logging = LOGGER.isLogging(LOG_LEVEL);
		if (logging)
			LOGGER.entry(LOG_LEVEL, "parse\n", new Object[] { systemId });
		try {
			// A malformed system id throws URISyntaxException, and a missing source
			// URINotFoundException, which the last catch wraps in LocalizedSAXException.
			final URI requestURI = new URI(systemId);
			// The request method is passed as null.
			final XmlDataSource source = delegate.newSource(requestURI, null, params, ctx);
			if (source == null)
				throw new URINotFoundException(requestURI);
			final Source inputSource = source.getSource();
			// Wrapping this filter in a SAXResult makes the transformer emit SAX events into it,
			// and the filter forwards them to its content handler.
			final Result outputResult = new SAXResult(this);
			if (logging)
				LOGGER.text(LOG_LEVEL, "parse\n", "starting transform from {0} to {1}.", new Object[] { inputSource, outputResult });
			transformer.transform(inputSource, outputResult);
		} catch (final SAXException ex) {
			throw ex;
		} catch (final IOException ex) {
			throw ex;
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final Exception ex) {
			// Any other checked exception is wrapped in a LocalizedSAXException so that parse
			// keeps to its declared exceptions.
			throw new LocalizedSAXException(ex);
		}
		// Exit is traced only when parse returns normally, since a thrown exception skips this
		// step.
		if (logging)
			LOGGER.exit(LOG_LEVEL, "parse\n");
	}
}
