package com.ibm.portal.wcm.plr;

import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Each Properties object describes one profile, and a provider may contribute several of them.
 */
public interface ListRenderingProfileProvider {

    /**
     * Same ATTR_CLASS convention as BeanListProvider; only the extension point identifier differs.
     */
    public static final String EXTENSION_POINT_ID = "com.ibm.portal.wcm.plr.ListRenderingProfileProvider";

    public static final String ATTR_CLASS = "class";

    /**
     * Returns list rendering profile specifications. These profiles will show
     * up in the authoring portlet and can be associated with list controls
     * ... or anything else that needs to have a list rendering.
     * 
     * @return the specs
     */
    List<Properties> getListRenderingProfiles();

    /**
     * Gets the resource bundle for the requested locale to be used by the
     * list rendering providers to support localization.
     * 
     * @param locale
     *            The locale for which a resource bundle is requested
     * @return The resource bundle
     */
    ResourceBundle getResourceBundle(Locale locale);
}
