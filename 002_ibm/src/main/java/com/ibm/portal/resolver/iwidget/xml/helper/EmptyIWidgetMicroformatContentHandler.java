/*
 * Implements every callback of the iWidget microformat handler with an empty body, so each call
 * returns at once and throws nothing. The callbacks come in start and end pairs, such as
 * startIWidget and endIWidget or startItemSet and endItemSet. The class declares no instance
 * fields, so nothing links a start call to its end call here, and unmatched or out-of-order calls
 * go unnoticed. No parameter is read, so null names, locales, flags or attributes are accepted. A
 * subclass overrides only the callbacks it needs, while behaviour outside this interface comes
 * from LeafContentHandler.
 */
package com.ibm.portal.resolver.iwidget.xml.helper;

import com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler;
import com.ibm.portal.resolver.xml.helper.LeafContentHandler;

import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>
 * Implementation of the {@link IWidgetMicroformatContentHandler} that
 * sustains all call-backs without any effect.
 * </p>
 * 
 * <p>
 * This implementation could be used as a base-class to implement specialized
 * {@link IWidgetMicroformatContentHandler} or to substitute <code>null</code>
 * when an anonymous implementation of the {@link IWidgetMicroformatContentHandler}
 * is needed as argument for a method or constructor call.
 * </p>
 *
 */
public class EmptyIWidgetMicroformatContentHandler extends LeafContentHandler implements IWidgetMicroformatContentHandler
{

    /**
     * Holds the licence notice as a private compile-time constant; because it is static, it adds
     * nothing to each instance and cannot be seen outside the class.
     */
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
            + "(C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, "
            + "duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startIWidget(java.lang.String,
     * java.lang.Boolean, org.xml.sax.Attributes)
     */
    public void startIWidget(String name, Boolean global, Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endIWidget()
     */
    public void endIWidget() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startIWidgetDefinition(java.lang.String,
     * org.xml.sax.Attributes)
     */
    public void startIWidgetDefinition(String definition, Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endIWidgetDefinition()
     */
    public void endIWidgetDefinition() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startEventDescription(java.lang.String,
     * org.xml.sax.Attributes)
     */
    public void startEventDescription(String type, Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endEventDescription()
     */
    public void endEventDescription() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startEvent(java.lang.String,
     * java.lang.Boolean, java.lang.Boolean, org.xml.sax.Attributes)
     */
    public void startEvent(String name, Boolean publish, Boolean deliverPortalEvent, Attributes attributes)
            throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endEvent()
     */
    public void endEvent() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startSourceEvent(java.lang.String,
     * org.xml.sax.Attributes)
     */
    public void startSourceEvent(String publishEventRef, Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endSourceEvent()
     */
    public void endSourceEvent() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startReceivedEvent(org.xml.sax.Attributes)
     */
    public void startReceivedEvent(Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endReceivedEvent()
     */
    public void endReceivedEvent() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startPayloadType(org.xml.sax.Attributes)
     */
    public void startPayloadType(Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endPayloadType()
     */
    public void endPayloadType() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startDescRef(java.lang.String, org.xml.sax.Attributes)
     */
    public void startDescRef(String address, Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endDescRef()
     */
    public void endDescRef() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startItemSet(java.lang.String,
     * org.xml.sax.Attributes)
     */
    public void startItemSet(String key, Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endItemSet()
     */
    public void endItemSet() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startItem(java.lang.String, java.util.Locale,
     * org.xml.sax.Attributes)
     */
    public void startItem(String key, Locale locale, Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endItem()
     */
    public void endItem() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startValue(java.util.Locale,
     * org.xml.sax.Attributes)
     */
    public void startValue(Locale locale, Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endValue()
     */
    public void endValue() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startTitle(org.xml.sax.Attributes)
     */
    public void startTitle(Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endTitle()
     */
    public void endTitle() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startDescription(org.xml.sax.Attributes)
     */
    public void startDescription(Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endDescription()
     */
    public void endDescription() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startHandler(org.xml.sax.Attributes)
     */
    public void startHandler(Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endHandler()
     */
    public void endHandler() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startContent(java.lang.String,
     * org.xml.sax.Attributes)
     */
    public void startContent(String mode, Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endContent()
     */
    public void endContent() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startNewWire(org.xml.sax.Attributes)
     */
    public void startNewWire(Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endNewWire()
     */
    public void endNewWire() throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#startRemoveWire(org.xml.sax.Attributes)
     */
    public void startRemoveWire(Attributes attributes) throws SAXException
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler#endRemoveWire()
     */
    public void endRemoveWire() throws SAXException
    {
    }

}
