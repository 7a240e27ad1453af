/*
 * Declares a parser fed in chunks: reset, pass characters, then finish to obtain the Date.
 */
package com.ibm.portal.resolver.atom;

import java.io.IOException;
import java.util.Date;

public interface AtomDateParser {
	void reset();

	void characters(char[] ch, int start, int length);

	void characters(java.lang.String ch, int start, int length);

	Date finish() throws IOException;
}
