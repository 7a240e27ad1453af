// Stand-in for the portal server's property broker: title and description of an action or parameter,
// given as text or as keys into the resource bundle of the portlet.
package com.ibm.wps.pb.property;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

abstract class LocalizedTexts {

    String title;
    String titleKey;
    String description;
    String descriptionKey;
    String bundleBaseName;

    private String text(String key, String text, Locale locale) {
        if (key != null && bundleBaseName != null && locale != null) {
            try {
                return ResourceBundle.getBundle(bundleBaseName, locale).getString(key);
            } catch (MissingResourceException e) {
                // the text given in English is the fallback
            }
        }
        return text;
    }

    public String getTitle(Locale locale) {
        return text(titleKey, title, locale);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription(Locale locale) {
        return text(descriptionKey, description, locale);
    }

    public String getDescription() {
        return description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionKey(String descriptionKey) {
        this.descriptionKey = descriptionKey;
    }
}
