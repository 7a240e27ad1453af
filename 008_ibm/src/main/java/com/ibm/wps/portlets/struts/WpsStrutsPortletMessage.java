package com.ibm.wps.portlets.struts;

import org.apache.jetspeed.portlet.PortletMessage;

/**
 * Message passed between Struts portlets, carrying a raw action or forward, the receiver's
 * concrete portlet name and any object. Every field starts null, and the setters neither validate
 * nor copy.
 */
public class WpsStrutsPortletMessage implements IStrutsPortletMessage, PortletMessage
{
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp, 5724-B88, " +
        "(C) Copyright Example Corp. 2002 - All Rights reserved.";

    private String	m_strutsForward		= null;
    private String	m_strutsAction		= null;
    private Object	m_attribute			= null;
    private String	m_concretePortletName	= null;

    /**
     * Set an object that will be passed by the struts portlet.
     */
    public void setAttribute( Object attribute )
    {
        // The reference itself is stored, so sender and receiver share the same object.
        m_attribute = attribute;
    }

    /**
     * Get the object that the struts portlet passed.
     */
    public Object getAttribute()
    {
        return m_attribute;
    }

    /**
     * Set the concrete portlet name of the portlet that is receiving the message.
     */
    public void setConcretePortletName( String concretePortletName )
    {
        m_concretePortletName = concretePortletName;
    }

    /**
     * Get the concrete portlet name of the portlet that is receiving the message.
     */
    public String getConcretePortletName()
    {
        return m_concretePortletName;
    }

    /**
     * Set the raw struts action.
     */
    public void	setStrutsAction( String strutsAction )
    {
        m_strutsAction = strutsAction;
    }

    /**
     * Get the raw struts action passed by the struts portlet.
     */
    public String getStrutsAction()
    {
        return m_strutsAction;
    }

    /**
     * Set the raw struts forward.
     */
    public void	setStrutsForward( String strutsForward )
    {
        m_strutsForward = strutsForward;
    }

    /**
     * Get the raw struts forward passed by the struts portlet.
     */
    public String getStrutsForward()
    {
        return m_strutsForward;
    }
}
