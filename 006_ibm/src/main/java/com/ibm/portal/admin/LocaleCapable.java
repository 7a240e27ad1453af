package com.ibm.portal.admin;

import java.util.Locale;

import com.ibm.portal.IterableListModel;

/** A resource that supports a set of locales. */
public interface LocaleCapable {

    IterableListModel<Locale> getSupportedLocales();
}
