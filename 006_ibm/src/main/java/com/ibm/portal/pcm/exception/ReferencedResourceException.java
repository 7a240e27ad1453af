/*
 * Concrete PCMException that holds a message code and optional arguments and turns them into text
 * through Messages only when asked. The same instance can therefore be rendered in any locale that
 * getLocales offers, because nothing is fixed when it is constructed.
 */
package com.ibm.portal.pcm.exception;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.wps.state.utils.nls.Messages;
import com.ibm.wps.util.ExceptionUtils;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

public class ReferencedResourceException extends PCMException implements Localized {

    private static final long serialVersionUID = 6106;
    
    private final MessageCode messageCode;
    private final Object[] args;
    
    public ReferencedResourceException(MessageCode messageCode) {
        this(messageCode, null, null);
    }

    public ReferencedResourceException(MessageCode messageCode, Throwable cause) {
        this(messageCode, null, cause);
    }

    public ReferencedResourceException(MessageCode messageCode, Object[] args) {
        this(messageCode, args, null);
    }

    /**
     * Every other constructor delegates here and passes null for the arguments or cause it lacks.
     * A null cause leaves getCause returning null.
     */
    public ReferencedResourceException(MessageCode messageCode, Object[] args, Throwable cause) {
        super(cause);
        this.messageCode = messageCode;
        this.args = args;
    }

    @Override
    public String getTitle(final Locale locale)    {
        return Messages.getTitle(messageCode, args, locale);
    }

    @Override
    public String getDescription(final Locale locale)    {
        return Messages.getDescription(messageCode, args, locale);
    }

    @Override
    public ListModel<Locale> getLocales()    {
        return ExceptionUtils.getLocales();
    }
    
    /**
     * Plain Throwable handling and logs show the localized title in the default locale in place of
     * the cause text.
     */
    @Override
    public String getMessage() {
        // Returns the title in the default locale.
        return getTitle(ExceptionUtils.getDefaultLocale());
    }


}
