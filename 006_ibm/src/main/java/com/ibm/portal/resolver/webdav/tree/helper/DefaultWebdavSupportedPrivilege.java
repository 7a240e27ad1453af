package com.ibm.portal.resolver.webdav.tree.helper;

import com.ibm.portal.ListModel;
import com.ibm.portal.ModelException;
import com.ibm.portal.resolver.webdav.tree.WebdavSupportedPrivilege;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * SupportedPriviliege is a bean object, which must be configured after construction.
 */
public abstract class DefaultWebdavSupportedPrivilege
implements WebdavSupportedPrivilege {
	/**
	 * Starts as the shared immutable empty map. addDescription swaps in a HashMap before its first
	 * put.
	 */
	private Map<Locale, String> description = Collections.<Locale, String>emptyMap();
	private boolean isAbstract = false;

	/**
	 * Create a default supported privilege.
	 * @param description the description (not the same as the one returned by getTitle(), unless you provide it)
	 * @param isAbstract <code>true</code> if this privilege is abstract, <tt>false</tt> if not
	 */
	public DefaultWebdavSupportedPrivilege(
		final Map<Locale, String> description,
		final boolean isAbstract) {
		// A null argument keeps the empty map. A non-null map is stored by reference, so later
		// addDescription calls write into the caller's map.
		if (description != null) {
			this.description = description;
		}
		this.isAbstract = isAbstract;
	}
	
	/**
	 * Get whether this is an abstract privilege.
	 * @return <code>true</code> if this entry is abstract, <tt>false</tt> if not
	 */
	public boolean isAbstract() {
		return isAbstract;
	}

	/**
	 * Set whether this is an abstract privilege.
	 * @param isAbstract <code>true</code> if this entry is abstract, <tt>false</tt> if not
	 */
	public void setAbstract(
		final boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	/**
	 * Get the localized description.
	 * @param locale the locale
	 * @return The description or <code>null</code> if a description for the locale is requested
	 * but not present.
	 */
	public String getDescription(final Locale locale) {
		return description.get(locale);
	}

	/**
	 * Add a localized description.
	 * @param locale the locale, never <code>null</code>
	 * @param description the description
	 * @return The previous description for the locale or <code>null</code>
	 */
	public String addDescription(
		final Locale locale,
		final String description) {
		// equals compares contents, so any empty map is replaced, including an empty map passed to
		// the constructor. From then on that caller's map no longer sees additions.
		if (Collections.<Locale, String>emptyMap().equals(this.description)) {
			this.description = new HashMap<Locale, String>();
		}
		return this.description.put(locale, description);
		
	}

	/**
	 * Get the list of locales for which a description is present.
	 * @return the list of locales, never <code>null</code>
	 */
	public ListModel<Locale> getLocales() {
		// Store private "pointerCopy" first, because the "description" could change during execution.
		final Set<Locale> locales = description.keySet();
		// The list iterates the key set taken at call time. If addDescription later swaps in a new
		// map, this list keeps the old keys. Puts into the same map still show through.
		return new ListModel<Locale>() {
			public Iterator<Locale> iterator() throws ModelException {
				return locales.iterator();
			}			
		};
	}

	/**
	 * Return the title in the given locale. This implementation always returns <code>null</code>.
	 * 
	 * @param locale the locale for which the title is requested; never <code>null</code>
	 * @return the title of the item in the given locale
	 */
	public String getTitle(final Locale locale) {
		return null;
	}

}
