package com.ibm.portal.pcm.exception;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.wps.state.utils.nls.Messages;
import com.ibm.wps.util.ExceptionUtils;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 * DialogServiceException implements the Localized interface
 * which defines context sensitive localization methods for the localization of
 * a Throwable.
 */
public class DialogServiceException
    extends PCMException
    implements Localized
{

    /**
     * Serial version UID
     */
    private static final long   serialVersionUID = 6106;
    private static final String COPYRIGHT        = "Licensed Materials - Property of Sample Vendor, " 
                                                    + "5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
                                                    + "(C) Copyright Sample Vendor 2001, 2014 - All Rights reserved. US Government "
                                                    + "Users Restricted Rights - Use, duplication or disclosure restricted by "
                                                    + "GSA ADP Schedule Contract with Sample Vendor.";

    /**
     *  MessageCode initialized at construction time
     *  @see MessageCode
     */
    final protected MessageCode messageCode;

    /**
     * Message parameters, or null when none were given. The array is stored as passed, not copied,
     * so later changes by the caller show up in the localized text.
     */
    private Object[] objects;

    /**
     * @param messageCode the message code for this exception
     * 
     * @param obj Object[] array of parameters associated with the MessageCode, may be null
     * 
     * @param throwable a throwable associated with the exception, may be null
     */
    public DialogServiceException(final MessageCode messageCode,
                                  final Object[] obj,
                                  final Throwable throwable)
    {
        super(throwable);
        this.messageCode = messageCode;
        this.objects = obj;
    }

    /**
     * @param messageCode the message code for this exception
     * 
     * @param object object associated with the MessageCode, may be null
     * 
     * @param throwable a throwable associated with the exception, may be null
     */
    public DialogServiceException(final MessageCode messageCode,
                                  final Object object,
                                  final Throwable throwable)
    {
        // Even a null object is wrapped in a one-element array, so the message gets one null
        // parameter rather than none.
        this(messageCode, new Object[] { object }, throwable);
    }

    /**
     * @param messageCode the message code for this exception
     * 
     * @param throwable a throwable associated with the exception, may be null
     */
    public DialogServiceException(final MessageCode messageCode,
                                  final Throwable throwable)
    {
        // A bare null binds to the Object[] constructor, the more specific overload, so this sets
        // no parameters instead of one null parameter.
        this(messageCode, null, throwable);
    }

    /**
     * @param messageCode the message code for this exception
     * 
     * @param obj Object[] array of parameters associated with the MessageCode
     */
    public DialogServiceException(final MessageCode messageCode,
                                  final Object[] obj)
    {
        this(messageCode, obj, null);
    }

    /**
     * @param messageCode the message code for this exception
     * 
     * @param object object associated with the MessageCode, may be null
     */
    public DialogServiceException(final MessageCode messageCode, final Object object)
    {
        this(messageCode, new Object[] { object }, null);
    }

    /**
     * @param messageCode the message code for this exception
     */
    public DialogServiceException(final MessageCode messageCode)
    {
        // As above, null selects the Object[] overload, so there are no parameters and no cause.
        this(messageCode, null, null);
    }

    /** {@inheritDoc} */
    @Override
    public String getTitle(Locale locale) {
        // Title and description are looked up on each call from the code and parameters, so one
        // exception can be rendered in any requested locale.
        return Messages.getTitle(messageCode, objects, locale);
    }

    /** {@inheritDoc} */
    @Override
    public String getDescription(Locale locale) {
        return Messages.getDescription(messageCode, objects, locale);
    }

    /** {@inheritDoc} */
    @Override
    public ListModel<Locale> getLocales()
    {
        // The locale list comes from ExceptionUtils and is the same for every message code.
        return ExceptionUtils.getLocales()
;
    }

}
