package com.ibm.portal.um.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.wps.model.impl.ListModelHelper;

import java.util.Locale;

/**
 * The base class for all Puma exceptions.
 */
abstract public class PumaException extends Exception implements Localized
{
    //===========================================================
    //                     Copyright Notice
    //===========================================================

    private final static String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft, "+
        "5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "+
        "(C) Copyright Examplesoft Ltd. 2001, 2014 - All Rights reserved. "+
        "US Government Users Restricted Rights - Use, duplication "+
        "or disclosure restricted by GSA ADP Schedule Contract with "+
        "Examplesoft Ltd.";

    //===========================================================
    //                          Constants
    //===========================================================

    /**
     * Serialization unique identifier.
     */
    private static final long serialVersionUID = 1L;

    //===========================================================
    //                         Data Members
    //===========================================================

    /**
     * The cause, if it is localized.
     */
    private Localized localizedException = null;

    //===========================================================
    //                          Constants
    //===========================================================

    /**
     * The Locale to fallback to, if Localised information is unavailable
     */
    private static final Locale FALLBACK_LOCALE = Locale.ENGLISH;

    //===========================================================
    //                         Constructors
    //===========================================================

    protected PumaException(Throwable cause)
    {
        super(cause);
        // Only a Localized cause is delegated to. Any other cause, including null, leaves no
        // localized source, and the getters fall back.
        if( cause instanceof Localized )
        {
            localizedException = (Localized)cause;
        }
        else
        {
            localizedException = null;
        }
    }

    /**
     * With no cause, localizedException stays null. The title then comes from getMessage() only
     * for English, the description is always null, and the locales list holds just English.
     */
    protected PumaException()
    {
        super();
    }

    //===========================================================
    //                       Localisable methods
    //===========================================================

    /**
     * Get a short, one line description of this entity, in the Locale
     * specified.
     * @param locale the locale in which to form the description of this object..
     *
     * @return the description in the specified language, or <code>null</code> if
     * no description is available in that language.
     */
    @Override
    public String getTitle(Locale locale)
    {
        String  title    = null;
        if(localizedException != null)
        {
            title = localizedException.getTitle(locale);
        }
        // The fallback applies only when the locale equals Locale.ENGLISH exactly. Locale.US
        // ("en_US") is not equal to it, so it gets null.
        if(title == null && FALLBACK_LOCALE.equals(locale))
        {
            title = getMessage();
        }
        return title;
    }

    /**
     * Get a long, 2-3 paragraph description of this entity, in the Locale
     * specified.
     * @param locale the locale in which to form the description of this object..
     *
     * @return the description in the specified language, or <code>null</code> if
     * no description is available in that language.
     */
    @Override
    public String getDescription(Locale locale)
    {
      // Without a localized cause there is no description in any locale.
      if( localizedException != null ) return localizedException.getDescription(locale);
      else                             return null;
    }

    /**
     * Provides a <i>list model</i> of <code>Locale</code> giving the languages that
     * this localisable object supports.<P>
     *
     * Even if this object can provide information in only one language, it
     * will supply a one-element list model containing that language's
     * locale, rather than return a null.<P>
     */
    @Override
    public ListModel<Locale> getLocales()
    {
        if(localizedException != null)
        {
            return localizedException.getLocales();
        }
        else
        {
            // Advertises English, the only locale for which getTitle falls back to getMessage().
            // This keeps the list consistent with the one language that can produce text.
            return ListModelHelper.singletonListModel(FALLBACK_LOCALE);
        }
    }
}
