package com.ibm.portal.wcm.plr;

/**
 * Represents a list item that is to be rendered.
 * 
 */
public interface ResourceBean {

    /**
     * @return The id of the rendered list item
     */
    String getId();

    /**
     * @return The title of the list item or null it does not exist
     */
    String getTitle();

    /**
     * Get a computed value for for a list item using the supplied property
     * name.
     * 
     * This method provides a uniform interface to access Content Management
     * metadata, or additional metadata that may have computed other values.
     * 
     * @param propertyName
     *            Name of the item customizer property to obtain the computed
     *            value for
     * @return The computed item property value or null if one is not defined
     * @throws BeanListProviderException
     *             If an error occurs when performing the property
     *             substitution for the supplied property
     */
    Object getDynamicAttributeValue(String propertyName) throws BeanListProviderException;
}
