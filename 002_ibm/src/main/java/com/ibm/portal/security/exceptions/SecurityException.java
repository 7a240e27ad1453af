package com.ibm.portal.security.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.portal.WpsException;
import com.ibm.wps.model.impl.ListModelHelper;
import com.ibm.wps.util.ExceptionUtils;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 * Common superclass for all Exceptions thrown by the Security services
 */
public abstract class SecurityException extends Exception implements Localized
{
    /** 
     * WPS exception
     */
    private WpsException wpsException;
    
    /** 
     * Msg code
     */
    private MessageCode msgCode;
    
    /** 
     * Parameters for formatting the message code
     */
    private String[] parameter;
    
    /**
     * Constructor wrapping a cause
     * @param cause
     */
    protected SecurityException(Throwable cause)
    {
        super(cause); 
        // A WpsException cause is kept and used for the title, description and locales. With any
        // other cause no message code is set, so getTitle and getDescription return null.
        if(cause instanceof WpsException)
            wpsException = (WpsException)cause;
        else
            wpsException = null;
    }

    /**
     * Empty constructor needed for subclasses
     */
    protected SecurityException()
    {
        
    }

    /**
     * Constructor with a message code and its parameters
     * @param msgCode
     * @param parameter
     */
    protected SecurityException(MessageCode msgCode, Object[] parameter)
    {
        this.msgCode = msgCode;
        if(parameter!=null)
        {
            // Parameters are converted with toString when the exception is built. Null elements
            // stay null in the copy.
            this.parameter = new String[parameter.length];
            for (int i = 0; i < parameter.length; i++)
            {
                Object aParam = parameter[i];
                if(aParam !=null)
                {
                    this.parameter[i] = aParam.toString();
                }
            }
        }
        else
        {
            this.parameter = null;
        }
    }
    
    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.Localized#getTitle(java.util.Locale)
     */
    @Override
    public String getTitle(Locale locale)
    {
        // A wrapped WpsException takes precedence over the message code. When neither is present,
        // the title is null.
        if(wpsException != null)
            return wpsException.getTitle(locale);
        else if (msgCode != null)
            return msgCode.formatMessage(locale, parameter);
        else
            return null;
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.Localized#getDescription(java.util.Locale)
     */
    @Override
    public String getDescription(Locale locale)
    {
        // A description comes only from a wrapped WpsException. Exceptions built from a message
        // code have none.
        if(wpsException != null)
            return wpsException.getDescription(locale);
        else
            return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.portal.Localized#getLocales()
     */
    @Override
    public ListModel<Locale> getLocales()
    {
        // Exceptions built from a message code report the available locales, since getTitle
        // formats their message for any given locale.
        if(wpsException != null)
            return wpsException.getLocales();
        else if (msgCode != null)
            return ExceptionUtils.getLocales();
        else
            return ListModelHelper.emptyList();
    }
}
