package com.ibm.portal;

import java.util.Locale;

/** Title and description in several locales. */
public interface Localized {

    String getTitle(Locale locale);

    String getDescription(Locale locale);

    ListModel<Locale> getLocales();
}
