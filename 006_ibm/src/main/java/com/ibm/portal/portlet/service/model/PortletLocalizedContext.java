package com.ibm.portal.portlet.service.model;

import com.ibm.portal.Identifiable;
import com.ibm.portal.IterableListModel;
import com.ibm.portal.ObjectID;
import com.ibm.portal.model.LocalizedContext;
import com.ibm.portal.model.ResourceBundleProvider;

import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Every localized getter returns a Map.Entry that pairs the text with a Locale, not a bare String.
 * getLocalizedString returns null when the key has no string, and getObjectID returns null when
 * the portlet model lacks ObjectIDs, so callers must check both. The resource bundle may hold no
 * definitions at all.
 */
public interface PortletLocalizedContext extends LocalizedContext, Identifiable
{

    /**
     * Returns the localized title.
     * 
     * @return
     */
    public Map.Entry<Locale, String> getLocalizedTitle();

    /**
     * Returns the localized short title.
     * 
     * @return
     */
    public Map.Entry<Locale, String> getLocalizedShortTitle();

    /**
     * Returns the localized description.
     * 
     * @return
     */
    public Map.Entry<Locale, String> getLocalizedDescription();

    /**
     * Returns the localized keywords.
     * 
     * @return
     */
    public Map.Entry<Locale, String> getLocalizedKeywords();

    /**
     * Returns a localized string for the given key or <code>null</code> if no string found.
     * 
     * @param key
     *            Key for which the string should be retrieved
     * @return Localized string
     */
    public Map.Entry<Locale, String> getLocalizedString(String key);

    /**
     * Retrieves the object id of the portlet.
     * 
     * @return the ObjectID of the portlet if the portlet model implementation supports ObjectIDs, <code>null</code>
     *         otherwise
     */
    public ObjectID getObjectID();

    /**
     * Returns the resource bundle for the portlet.
     * 
     * @return resource bundle for the portlet. Note that the resource bundle does not necessarily have to contain any
     *         resource defintions.
     */
    public ResourceBundle getResourceBundle();

    /**
     * Retrieves a resource bundle provider for the portlet.
     * 
     * @return resource bundle provider
     */
    public ResourceBundleProvider getResourceBundleProvider();

    /**
     * Returns an <code>IterableListModel</code> of supported <code>Locale</code> objects.
     * 
     * @return an <code>IterableListModel</code> of supported <code>Locale</code> objects.
     */
    public IterableListModel<Locale> getSupportedLocales();

}
