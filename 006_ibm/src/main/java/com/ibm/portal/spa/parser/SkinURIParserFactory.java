package com.ibm.portal.spa.parser;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.URIParserFactory;

import java.io.IOException;

import org.xml.sax.SAXException;

/** Factory for skin parsers that read their input from a URI. */
public interface SkinURIParserFactory extends URIParserFactory {

	/**
	 * Create a new instance of a parser. No internal state is stored in this
	 * parser instance, so after completion of the processing it can be directly
	 * re-used.
	 * 
	 * @return layout parser, never <i>null</i>.
	 * @throws IOException
	 *             No memory left or another IO problem.
	 */
	public SkinURIParser createParser( final Context context ) throws IOException, SAXException;

}
