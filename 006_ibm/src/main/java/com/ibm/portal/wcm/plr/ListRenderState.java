package com.ibm.portal.wcm.plr;

import com.ibm.portal.resolver.data.Addressable;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * This interface encapsulates the dynamic range state of a list component. In
 * particular the interface provides access to the addressable ordered lists
 * representing:
 * <ul>
 * <li>list component source content references</li>
 * <li>list component filter expression conditions</li>
 * <li>list component sort expression conditions</li>
 * </ul>
 */
public interface ListRenderState {

    /**
     * All three QNames share this namespace; changing it changes every qualified name built below.
     */
    String NAMESPACE_URI = "http://www.ibm.com/xmlns/prod/datatype/content/resource-collections";

    /**
     * Interface fields are implicitly static final, so each QName is built once when the interface
     * initializes.
     */
    QName QNAME_FILTERS = new QName(NAMESPACE_URI, "filters");

    QName QNAME_SORTING = new QName(NAMESPACE_URI, "sorting");

    QName QNAME_SOURCES = new QName(NAMESPACE_URI, "sources");

    /**
     * @return Return the list of filters
     */
    List<Addressable> getFilters();

    /**
     * @return Return the list of sort criteria
     */
    List<Addressable> getSorting();

    /**
     * @return Return the list of content selection sources.
     */
    List<Addressable> getSources();
}
