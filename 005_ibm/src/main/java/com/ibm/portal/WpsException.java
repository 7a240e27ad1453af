/*
 * Checked portal exception whose text is built on demand from a MessageCode and its arguments
 * rather than stored. getMessage formats it for English.
 */
package com.ibm.portal;

import com.ibm.wps.util.ExceptionUtils;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 * Checked exception of the portal whose text comes from a message code and its arguments,
 * formatted for the locale asked for.
 */
public class WpsException extends Exception implements Localized
{
    private final MessageCode messageCode;

    private final Object[] messageArguments;

    public WpsException(MessageCode messageCode)
    {
        this(messageCode, null, null);
    }

    public WpsException(MessageCode messageCode, Object[] messageArguments)
    {
        this(messageCode, messageArguments, null);
    }

    public WpsException(MessageCode messageCode, Object[] messageArguments, Throwable cause)
    {
        // A null cause is allowed and leaves the exception without cause or stored message.
        super(cause);
        this.messageCode = messageCode;
        this.messageArguments = messageArguments;
    }

    public String getTitle(Locale locale)
    {
        // Without a message code there is no title, so getMessage returns null as well.
        if (messageCode == null) {
            return null;
        }
        String[] args = null;
        if (messageArguments != null) {
            args = new String[messageArguments.length];
            for (int i = 0; i < args.length; i++) {
                // Each argument is turned to text with String.valueOf, so an Integer 3 becomes "3"
                // and a null element becomes "null".
                args[i] = String.valueOf(messageArguments[i]);
            }
        }
        return messageCode.formatMessage(locale, args);
    }

    public String getDescription(Locale locale)
    {
        return null;
    }

    public ListModel<Locale> getLocales()
    {
        return ExceptionUtils.getLocales();
    }

    public String getMessage()
    {
        return getTitle(Locale.ENGLISH);
    }
}
