package com.ibm.utilities.streams;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Implementations write their own state to the given DataOutput; stream IOExceptions reach the
 * caller.
 */
public interface DataStreamable
{
	/**
	 *<p>The write method serializes the object to a output stream.
	 *<P>
	 *@param <code>stream</code>The stream to write the object to.
	 */
	void write(DataOutput stream) throws IOException;
}
