/*
 * Gives an iWidget microformat handler, built on LeafContentHandler, in which every start and end
 * callback declared here has an empty body, so each event it receives is dropped without raising
 * SAXException. A subclass can override only the element pairs it needs and keep the rest as these
 * no-ops. Start callbacks take the SAX Attributes and, for some elements, extra arguments such as
 * a namespace URI, a Locale, a String or Boolean flags. End callbacks take no arguments.
 */
package com.ibm.portal.resolver.iwidget.xml.helper;

import com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler;
import com.ibm.portal.resolver.xml.helper.LeafContentHandler;

import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * iWidget microformat content handler whose callbacks all do nothing.
 */
public class EmptyIWidgetMicroformatContentHandler extends LeafContentHandler implements IWidgetMicroformatContentHandler
{
	// Constructors
/**
 * <p> Constructor. </p>
 */
public EmptyIWidgetMicroformatContentHandler()
{
	super();
}	// End of Constructor

/**
 * End callbacks have no arguments and nothing to clean up, because no start callback here records
 * anything. Overriding one without its start counterpart is therefore harmless at this level.
 */
public void endContent() throws SAXException
{
}

public void endDescRef() throws SAXException
{
}

public void endDescription() throws SAXException
{
}

public void endEvent() throws SAXException
{
}

public void endEventDescription() throws SAXException
{
}

public void endHandler() throws SAXException
{
}

public void endItem() throws SAXException
{
}

public void endItemSet() throws SAXException
{
}

public void endIWidget() throws SAXException
{
}

public void endIWidgetDefinition() throws SAXException
{
}

public void endNewWire() throws SAXException
{
}

public void endPayloadType() throws SAXException
{
}

public void endReceivedEvent() throws SAXException
{
}

public void endRemoveWire() throws SAXException
{
}

public void endSourceEvent() throws SAXException
{
}

public void endTargetEvent() throws SAXException
{
}

public void endTitle() throws SAXException
{
}

public void endValue() throws SAXException
{
}

public void startContent(String namespaceURI, Attributes attributes) throws SAXException
{
}

public void startDescRef(String rel, Attributes attributes) throws SAXException
{
}

public void startDescription(Attributes attributes) throws SAXException
{
}

/**
 * The cell and automatic arguments are boxed Booleans and are ignored here. The declared type
 * allows null, so an override should check for null before unboxing.
 */
public void startEvent(String namespaceURI, Boolean cell, Boolean automatic, Attributes attributes) throws SAXException
{
}

public void startEventDescription(String stringAttribute, Attributes attributes) throws SAXException
{
}

public void startHandler(Attributes attributes) throws SAXException
{
}

public void startItem(String namespaceURI, Locale locale, Attributes attributes) throws SAXException
{
}

public void startItemSet(String namespaceURI, Attributes attributes) throws SAXException
{
}

public void startIWidget(String namespaceURI, Boolean cell, Attributes attributes) throws SAXException
{
}

public void startIWidgetDefinition(String namespaceURI, Attributes attributes) throws SAXException
{
}

public void startNewWire(Attributes attributes) throws SAXException
{
}

public void startPayloadType(Attributes attributes) throws SAXException
{
}

public void startReceivedEvent(Attributes attributes) throws SAXException
{
}

public void startRemoveWire(Attributes attributes) throws SAXException
{
}

public void startSourceEvent(String stringAttribute, Attributes attributes) throws SAXException
{
}

public void startTargetEvent(Attributes attributes) throws SAXException
{
}

public void startTitle(Attributes attributes) throws SAXException
{
}

/**
 * The Locale is ignored, like every argument of the start callbacks in this class.
 */
public void startValue(Locale locale, Attributes attributes) throws SAXException
{
}
}		// End of EmptyIWidgetMicroformatContentHandler
