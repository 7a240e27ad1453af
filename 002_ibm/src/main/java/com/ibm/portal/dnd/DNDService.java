/*
 * Entry point that hands out the factory for building drag-and-drop objects and the generator that
 * writes their markup.
 */
package com.ibm.portal.dnd;

public interface DNDService {

	public DNDFactory getFactory();

	public DNDMarkupGenerator getMarkupGenerator();
}
