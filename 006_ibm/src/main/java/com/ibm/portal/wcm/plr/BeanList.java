package com.ibm.portal.wcm.plr;

import java.util.List;

/**
 * This class serves as a precomputed list that might be used by clients
 * instead of invoking the ResourceBean methods recursively on each bean in
 * its list. The class also provides a uniform interface to access a list of
 * data to be presented or computed for use by other contexts such as view
 * by logic or computed values dependent on the data returned by resource
 * bean methods.
 * 
 */
public interface BeanList {

    /**
     * @return Return the list of rendered list items
     */
    List<? extends ResourceBean> getResourceBeans();

    /**
     * Get a computed value for for the given list of items.
     * 
     * This method provides a uniform interface to access a list of data for
     * computed values to be presented or used by other contexts
     * dependent on the list items returned for this view.
     * 
     * @param propertyName
     *            Name of the list customizer property to obtain the computed
     *            value for
     * @return The computed list property value or null if one is not defined
     * @throws BeanListProviderException
     *             If an error occurs when performing the property
     *             substitution for the supplied property
     */
    Object getListProperty(String propertyName) throws BeanListProviderException;
}
