package com.ibm.portal.model;

import com.ibm.portal.IterableListModel;
import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.portal.SortedLocalized;
import com.ibm.portal.admin.LocaleCapable;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * The supported locales of this context are the elements of the list model it extends, and
 * iterator and toArray expose the same locales. Each getPreferredLocale and getPreferredLocales
 * overload ranks a caller-supplied set of candidates, so the same candidates should give the same
 * answer whichever overload is used. The deprecated getTitle and getDescription return only the
 * string. getLocalizedTitle and getLocalizedDescription also return, as the entry key, the locale
 * the value was chosen for, so callers can tag markup with a matching language.
 */
public interface LocalizedContext extends IterableListModel<Locale>, LocaleCapable
{
    /**
     * Returns the preferred locale of a list of locales.
     */
    public Locale getPreferredLocale(ListModel<Locale> locales);

    /**
     * Returns the preferred locale of an iterator of locales.
     */
    public Locale getPreferredLocale(Iterator<Locale> locales);
    /**
     * Returns the preferred locale of an iterable list model of locales.
     */
    public Locale getPreferredLocale(IterableListModel<Locale> locales);
    /**
     * Returns the preferred locale of an iterable of locales.
     */
    public Locale getPreferredLocale(Iterable<Locale> locales);
    /**
     * Returns a list of locales sorted according to their preference.
     */
    public List<Locale> getPreferredLocales(ListModel<Locale> locales);
    /**
     * Returns a sorted list of locales according the their preference.
     */
    public List<Locale> getPreferredLocales(Iterator<Locale> locales);

    /**
     * Returns a sorted list of locales according the their preference.
     */
    public List<Locale> getPreferredLocales(IterableListModel<Locale> locales);
    /**
     * Returns a sorted list of locales according the their preference.
     */
    public List<Locale> getPreferredLocales(Iterable<Locale> locales);
    /**
     * Returns the preferred supported locale of this localized context.
     */
    public Locale getPreferredSupportedLocale();

    /**
     * Returns a sorted list of supported locales.
     */
    public List<Locale> getPreferredSupportedLocales();

    /**
     * Returns a resource bundle for this context.
     */
    public ResourceBundle getResourceBundle(String name);

    /**
     * Returns a resource bundle for this context.
     */
    public ResourceBundle getResourceBundle(String name, ClassLoader loader);

    /**
     * Returns the list of supported locales in this localized context.
     */
    @Deprecated
    public IterableListModel<Locale> getSupportedLocales();

    /**
     * Returns the localized title of an object associated with this context.
     */
    @Deprecated
    public String getTitle(Localized object);

    /**
     * Returns the localized title and the preferred locale of an object associated
     * with this context.
     */
    public Map.Entry<Locale, String> getLocalizedTitle(Localized object);

    /**
     * Returns the localized description of an object associated with this context.
     */
    @Deprecated
    public String getDescription(Localized object);

    /**
     * Returns the localized description and the preferred locale of an object 
     * associated with this context.
     */
    public Map.Entry<Locale, String> getLocalizedDescription(Localized object);

    /**
     * Returns the localized string and the preferred locale  associated with this 
     * context.
     */
    public Map.Entry<Locale, String> getLocalizedString(String key, 
         ResourceBundle bundle);

    /**
     * Returns the default locale of this context.
     */
    @Deprecated
    public Locale getDefaultLocale();

    /**
     * Returns an array containing all locales of this context.
     */
    
    public Locale[] toArray();

    /**
     *  Returns an iterator of all supported locales of this context.
     */
    
    public Iterator<Locale> iterator();

    /**
     * Returns a sorted localized object for a collection of Localized Objects.
     */
    public <T extends Localized> SortedLocalized<? extends T> sort(Iterator<? extends T> iterator);

    /**
     * Returns a sorted localized object for a collection of Localized Objects.
     * The returned SortedLocalized Object uses a comparator based on the comparator factory
     */
    public <T extends Localized> SortedLocalized<? extends T> sort(Iterator<? extends T> iterator, 
        LocalizedContextHome.ComparatorFactory comparatorFactory);
    
    /**
     * The entry key is the locale the comparator sorts for. The bound ? super String also admits a
     * comparator of Object, such as a java.text.Collator.
     */
    public Map.Entry<Locale, ? extends  Comparator<? super String>> getLocalizedComparator();

}
