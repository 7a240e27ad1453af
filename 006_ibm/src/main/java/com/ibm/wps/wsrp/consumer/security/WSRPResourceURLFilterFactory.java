package com.ibm.wps.wsrp.consumer.security;

import java.io.Reader;
import java.io.Writer;

/**
 * This interface defines 2 factory methods for resource URL rewriting.
 */
public interface WSRPResourceURLFilterFactory {
	
	/**
	 * Creates the adapter/wrapper for the given writer.
	 *
	 * @param writer - the writer to be wrapped.
	 * @return the writer wrapper.
	 */
	Writer getUrlFilterWriter(Writer writer);
	
	/**
	 * Creates the adapter/wrapper for the given reader.
	 *
	 * @param reader - the reader to be wrapped.
	 * @return the reader wrapper.
	 */
	Reader getUrlFilterReader(Reader reader);
}
