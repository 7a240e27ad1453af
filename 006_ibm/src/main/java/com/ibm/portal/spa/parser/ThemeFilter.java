package com.ibm.portal.spa.parser;

import com.ibm.portal.Disposable;

/** This filter allows for further refinements of the default content handler. */
public interface ThemeFilter extends Disposable {

		/**
	 * Get the content handler contained in this filter. There exists a public
	 * "get" method for this implementation to give other classes including
	 * other parsers access to the base content handler instance.
	 *
	 * @return Current specified event handler, never <I>null</I>.
	 */
	ThemeContentHandler getThemeContentHandler();

	/**
	 * Set the content handler contained in this processor.
	 *
	 * @param handler Event handler to receive events from this filter,
	 * <I>null</I> reverts to internal "no-op" handler.
	 * @return Previous event handler, never <I>null</I>.
	 */
	ThemeContentHandler setThemeContentHandler( final ThemeContentHandler handler );

}
