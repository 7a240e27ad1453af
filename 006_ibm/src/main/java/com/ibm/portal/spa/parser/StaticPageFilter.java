package com.ibm.portal.spa.parser;

import com.ibm.portal.Disposable;

/** This filter allows for further refinements of the default content handler. */
public interface StaticPageFilter extends Disposable {

	/**
	 * Get the content handler contained in this filter. There exists a public
	 * "get" method for this implementation to give other classes including
	 * other parsers access to the base content handler instance.
	 * 
	 * @return Current specified event handler, never <I>null</I>.
	 */
	StaticPageContentHandler getStaticPageContentHandler();

	/**
	 * Set the content handler contained in this filter. This method may be
	 * invoked multiple times and does not need to be invoked at all before use.
	 * The default instance maintains a reference of "NullEventHandler".
	 * 
	 * @param newHandler Event handler to receive events from this filter,
	 * <I>null</I> reverts to 
	 * default "no-op" handler.
	 * @return Previous specified event handler, never <I>null</I>.
	 */
	StaticPageContentHandler setStaticPageContentHandler( final StaticPageContentHandler newHandler );
}
