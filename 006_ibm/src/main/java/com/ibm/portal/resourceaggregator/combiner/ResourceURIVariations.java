package com.ibm.portal.resourceaggregator.combiner;

import java.util.Locale;

/**
 * Represents the variations of a resource URI to be combined with other
 * resources into a single resource.
 * 
 */
public interface ResourceURIVariations {

    /**
     * Add the URI to the list.
     * 
     * @param uri
     *            The URI to represent this variation
     * @return This list to support chaining
     */
    ResourceURIVariations add(final String uri);

    /**
     * Add the URIs to the list
     * 
     * @param uri
     *            The URI to represent this variation
     * @param types
     *            The resource URI types that, along with the uri parameter,
     *            will resolve the URI
     * @return This list to support chaining
     */
    ResourceURIVariations add(final String uri, final Resource.URIType... types);

    /**
     * Add the URIs to the list
     * 
     * @param uri
     *            The URI to represent this variation.
     * @param deviceClass
     *            Used to specify the device specific version of a URI
     * @return This list to support chaining
     */
    ResourceURIVariations add(final String uri, final String deviceClass);

    /**
     * Add the URIs to the list
     * 
     * @param uri
     *            The URI to represent this variation
     * @param deviceClass
     *            Used to specify the device specific version of a URI
     * @param types
     *            Client might need multiple URIs to resolve a resource
     * @return This list to support chaining
     */
    ResourceURIVariations add(final String uri, final String deviceClass,
        final Resource.URIType... types);

    /**
     * Add the URIs to the list
     * 
     * @param uri
     *            The URI to represent this variation.
     * @param locale
     *            Used to select a set of resources that match this locale
     * @return This list to support chaining
     */
    ResourceURIVariations add(final String uri, final Locale locale);

    /**
     * Add the URIs to the list
     * 
     * @param uri
     *            The URI to represent this variation
     * @param deviceClass
     *            Used to specify the device specific version of a URI
     * @param locale
     *            Used to select a set of resources that match this locale
     * @return This list to support chaining
     */
    ResourceURIVariations add(final String uri, final String deviceClass,
        final Locale locale);

    /**
     * Add the URIs to the list
     * 
     * @param uri
     *            The URI to represent this variation
     * @param locale
     *            Used to select a set of resources that match this locale
     * @param types
     *            Client might need multiple URIs to resolve a resource
     * @return This list to support chaining
     */
    ResourceURIVariations add(final String uri, final Locale locale,
        final Resource.URIType... types);

    /**
     * Add the URIs to the list
     * 
     * @param uri
     *            The URI to represent this variation.
     * @param deviceClass
     *            Used to specify the device specific version of a URI
     * @param locale
     *            Used to select a set of resources that match this locale
     * @param types
     *            Client might need multiple URIs to resolve a resource
     * @return This list to support chaining
     */
    ResourceURIVariations add(String uri, final String deviceClass,
        final Locale locale, final Resource.URIType... types);

}
