package com.ibm.portal;

import java.util.Iterator;

/**
 * Interface that controller model objects should implement to enable
 * further controller objects to be reached via navigation along defined edges.
 * An outbound graph is fundamentally a bag of reachable controller entities,
 * which can be used along with controller call operations for
 * those bags (like a regular bag returned by portal services).
 * 
 * Note: this interface should not be implemented alone, but in conjunction
 * with other controller interfaces, like TreeModelController for instance.
 * 
 * getTargets() returns an Iterator over the target objects reachable from the given object.
 */


public interface OutboundGraph<T> {
    
	/**
	 * The targets have the same type as the source, so each one can be passed back in to navigate
	 * further.
	 */
	public Iterator<T> getTargets(T o);
	
}
