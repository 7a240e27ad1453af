package com.ibm.portal.model;

import com.ibm.portal.IterableListModel;
import com.ibm.portal.admin.LocaleCapable;

import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The LocalizedContextHome is the entry point for obtaining LocalizedContext objects
 * and locale related information.
 */
public interface LocalizedContextHome extends LocaleCapable{

	/**
	 * LTR and RTL print in lower case through toString, so LTR.toString() is "ltr" while name()
	 * stays "LTR"; valueOf("ltr") therefore fails, and only valueOf("LTR") finds the constant.
	 */
	public enum BASE_TEXT_DIRECTION{
		LTR{
			@Override
			public String toString(){
				return "ltr";
			}
		},
		RTL{
			@Override
			public String toString(){
				return "rtl";
			}		
		},
		/**
		 * No override here, so UNDEFINED.toString() returns "UNDEFINED" in upper case, unlike the
		 * other two constants.
		 */
		UNDEFINED		
	}
	
	/**
	 * The ComparatorFactory provides comparators for a set of locales.
	 */
	public interface ComparatorFactory{
		public IterableListModel<Locale> getLocales();
		/**
		 * The wildcard accepts a comparator for String or any supertype of it, such as a
		 * Comparator<Object>.
		 */
		public Comparator<? super String> getComparator(Locale locale);
	}
	
	/**
	 * Return the default ComparatorFactory.
	 */
	public ComparatorFactory getDefaultCollators();

	/**
	 * Returns the ResourceBundleProvider for the given base name and class loader.
	 */
	public ResourceBundleProvider getResourceBundleProvider(String baseName, ClassLoader classLoader);

	/**
	 * Return the set of expanded supported locales.
	 * 
	 * @return a set of locales
	 */
	public Set<Locale> getExpandedSupportedLocales();

	
	/**
	 * Return the set of expanded locales for the given locale.
	 * 
	 * @param locale the one locale to be expanded accordly
	 * @return a set of locales
	 */
	public Set<Locale> getExpandedLocales(Locale locale);
	
	/**
	 * Return all locales that are available in this context.
	 * 
	 * @return a set of available locales
	 */
	public Set<Locale> getAvailableLocales();
	
	/**
	 * Returns the default locale currently used for this context.
	 *
	 * @return Locale
	 */
	public Locale getDefaultLocale();
	
	/**
	 * Constructs a localized context based on the given locales.
	 * 
	 * @param localeNames an enumeration of locales
	 * @return the new localized context
	 */
	public LocalizedContext getLocalizedContext(Enumeration<Locale> localeNames);
	
	/**
	 * Constructs a localized context based on the given locales.
	 * 
	 * @param localeNames a list of locales
	 * @return the new localized context
	 */
	public LocalizedContext getLocalizedContext(List<Locale> localeNames);
	
	/**
	 * Constructs a localized context based on a single locale name.
	 *
	 * @param localeName a single locale name to be used for context
	 * @return the new localized context
	 */
	
	public LocalizedContext getLocalizedContext(String localeName);
	/**
	 * Return the base text direction for the given locale.
	 */
	public BASE_TEXT_DIRECTION getBaseTextDirection(Locale locale);
	
	/**
	 * Return the list of supported locales.
	 * 
	 * @return the supported locales
	 */
	@Override
	public IterableListModel<Locale> getSupportedLocales();
}
