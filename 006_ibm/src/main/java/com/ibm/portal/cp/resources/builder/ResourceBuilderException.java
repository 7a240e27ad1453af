/*
 * Base for builder failures that carry localized text. Both the description and the localized
 * message come from getTitle, which this class leaves to subclasses, and the locale list comes
 * from Helper.
 */
package com.ibm.portal.cp.resources.builder;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.portal.resolver.exceptions.Helper;

import java.util.Locale;

public abstract class ResourceBuilderException
        extends Exception
        implements Localized {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 7L;
    private static final String COPYRIGHT = "Licensed " +
            "Materials - Property of ExampleSoft, 5724-E76, " +
            "5724-E77, 5724-I29 and 5655-Y16, (C) " +
            "Copyright ExampleSoft Ltd. 2001, 2014 - All Rights " +
            "reserved. US Government Users Restricted " +
            "Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract " +
            "with ExampleSoft Ltd.";

    protected ResourceBuilderException() {
        super(); 
    }

    protected ResourceBuilderException(
            Throwable throwable) {
        // Throwable stores the cause. Because getLocalizedMessage is overridden,
        // Throwable.toString shows the title rather than the cause text.
        super(throwable); 
    }

    /* (non-Javadoc)
     * @see com.ibm.portal.Localized#getDescription(
     *     java.util.Locale)
     */
    @Override
    public String getDescription(
            Locale locale) {
        return getTitle(locale);
    }

    /* (non-Javadoc)
     * @see com.ibm.portal.Localized#getLocales()
     */
    @Override
    public ListModel<Locale> getLocales() {
        return Helper.getLocales();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Throwable#getLocalizedMessage()
     */
    @Override
    public String getLocalizedMessage() {
        // Uses the locale from Helper.getDefaultLocale, so callers that have no locale still get
        // the title text.
        return getTitle(Helper.getDefaultLocale());
    }
}
