package com.ibm.portal.resolver.atom;

import java.io.IOException;
import java.util.Date;

/**
 * AtomDateParser converts a fed character stream into a date.
 *
 */
public interface AtomDateParser {

	/**
	 * Resets the state of this date parser.
	 */
	void reset();
	
	/**
	 * Provides a character appendable to this parser.
	 * 
	 * @param in the character buffer to append.
	 * @param start the starting position
	 * @param length the length to append
	 */
	void characters(char[] in, int start, int length);

	/**
	 * Provides a character appendable to this parser.
	 * 
	 * @param in the character string to append.
	 * @param start the starting position
	 * @param length the length to append
	 */
	void characters(String in, int start, int length);
	
	/**
	 * Provides a character appendable to this parser.
	 * 
	 * @param in the character sequence to append.
	 * @param start the starting position
	 * @param length the length to append
	 */
	void characters(CharSequence in, int start, int length);
	
	/**
	 * Converts the fed character stream into a date.
	 * 
	 * @return the date corresponding to the fed character stream.
	 * 
	 * @throws IOException 
	 */
	Date finish() throws IOException;
	
}
