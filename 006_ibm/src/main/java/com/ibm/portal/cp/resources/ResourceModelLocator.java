package com.ibm.portal.cp.resources;

import com.ibm.portal.Locator;
import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.model.CountableIterablePagedListModel;

import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * A ResourceModelLocator provides search methods which may be used to create
 * sortable Resource Models containing all Resources which match the given search criteria.
 * 
 * @see CorResourceModelProvider
 */
public interface ResourceModelLocator<R extends Resource>
    extends
      Locator<R>, com.ibm.portal.cp.Constants {

    /**
     * Get all Resources with the given type-schema.
     * @return An IterablePagedModel Resource Model containing all Resources which are acknowledged by the given type-schema.
     */
    public CountableIterablePagedListModel<R> findByTypeSchema(
            String typeSchema,
            OrderMetric orderMetric,
            Order order)
            throws ModelException;

    /**
     * Get all Resources with the given type-schemas.
     * @return An IterablePagedModel Resource Model containing all Resources which are acknowledged by the given type-schemas.
     */
    public CountableIterablePagedListModel<R> findByTypeSchemas(
            Collection<String> typeSchemas,
            OrderMetric orderMetric,
            Order order)
            throws ModelException;

    /**
     * Find a Resource knowing its URI.
     * 
     * @param uri
     *          The URI of the Resource.
     * @return The Resource matching the given URI.
     */
    public R findByURI(URI uri) throws ModelException;

    /**
     * Get all Resources whose URIs are contained within the list of URIs provided.
     */
    public CountableIterablePagedListModel<R> findByURIs(List<URI> uris,
            OrderMetric orderMetric,
            Order order)
            throws ModelException;

    /**
     * Returns a Resource Model containing all the Resources with at least one tag matching
     * the specified tag name.
     *
     * @param tagLocales the Locales for which a tag name could match.
     * @return a CountableIterablePagedListModel containing all Resources which are acknowledged by the given tag name.
     */
    public CountableIterablePagedListModel<R> findByTagName(
            String tagName,
            OrderMetric orderMetric,
            Order order,
            Collection<Locale> tagLocales)
            throws ModelException;

    /**
     * Returns a Resource Model containing all the Resources with at least one tag matching
     * the specified tag names.
     * @param tagLocales The locales for which the tag names could match.
     * @return a CountableIterablePagedListModel containing all Resources which are acknowledged by the given tag names.
     */
    public CountableIterablePagedListModel<R> findByTagNames(Collection<String> tagNames,
            OrderMetric orderMetric,
            Order order,
            Collection<Locale> tagLocales)
            throws ModelException;

    /**
     * Get all Resources with the given type-schema and tag-name.
     * @param tagLocales The locales for which the tag names could match.
     * @return An IterablePagedModel Resource Model containing all Resources which are acknowledged by the given tag name.
     */
    public CountableIterablePagedListModel<R> findByTypeSchemaAndTagName(
            String typeSchema,
            String tagName,
            OrderMetric orderMetric,
            Order order,
            Collection<Locale> tagLocales)
            throws ModelException;

    /**
     * Get all Resources with the given type-schemas and tag-names.
     * @param tagLocales The locales for which the tag names could match.
     * @return An IterablePagedModel Resource Model containing all Resources which are acknowledged by the given tag names.
     */
    public CountableIterablePagedListModel<R> findByTypeSchemasAndTagNames(
            Collection<String> typeSchemas,
            Collection<String> tagNames,
            OrderMetric orderMetric,
            Order order,
            Collection<Locale> tagLocales)
            throws ModelException;

    //
    // ******************
    // Partial Rating
    // ******************
    //
    /**
     * Returns a Resource Model containing all the Resources with at least one rating matching
     * the specified minimum (inclusive) and maximum (inclusive) ratings.
     * @return a CountableIterablePagedListModel containing all Resources partially matched by the given range of ratings.
     */
    public CountableIterablePagedListModel<R> findByRating(
            int minRating,
            int maxRating,
            OrderMetric orderMetric,
            Order order)
            throws ModelException;

    /**
     * Get all Resources with the given type-schema which partially match the given range of ratings.
     * @return An IterablePagedModel Resource Model containing all Resources which are acknowledged by the given rating range.
     */
    public CountableIterablePagedListModel<R> findByTypeSchemaAndRating(
            String typeSchema,
            int minRating,
            int maxRating,
            OrderMetric orderMetric,
            Order order)
            throws ModelException;

    /**
     * Get all Resources with the given type-schemas which partially match the given range of ratings.
     * @return An IterablePagedModel Resource Model containing all Resources which are acknowledged by the given rating range.
     */
    public CountableIterablePagedListModel<R> findByTypeSchemasAndRating(
            Collection<String> typeSchemas,
            int minRating,
            int maxRating,
            OrderMetric orderMetric,
            Order order)
            throws ModelException;

    //
    // ******************
    // Category
    // ******************
    //
    /**
     * Returns a Resource Model containing all the Resources with at least one category matching
     * the specified category name.
     * @return a CountableIterablePagedListModel containing all Resources which are acknowledged by the given category name.
     */
    public CountableIterablePagedListModel<R> findByCategory(String categoryName,
            OrderMetric orderMetric,
            Order order)
            throws ModelException;

    /**
     * Returns a Resource Model containing all the Resources with at least one category matching
     * the specified category names.
     * @return a CountableIterablePagedListModel containing all Resources which are acknowledged by the given category names.
     */
    public CountableIterablePagedListModel<R> findByCategories(Collection<String> categoryNames,
            OrderMetric orderMetric,
            Order order)
            throws ModelException;

    /**
     * Get all Resources in the given category and with the given tag-name.
     * @param tagLocales The locales for which the tag name could match.
     * @return An IterablePagedModel Resource Model containing all Resources which are acknowledged by the given category and tag name.
     */
    public CountableIterablePagedListModel<R> findByCategoryAndTagName(
            String categoryName,
            String tagName,
            OrderMetric orderMetric,
            Order order,
            Collection<Locale> tagLocales)
            throws ModelException;

    /**
     * Get all Resources in the given categories and with the given tag-names.
     * @param tagLocales The locales for which the tag names could match.
     * @return An IterablePagedModel Resource Model containing all Resources which are acknowledged by the given categories and tag names.
     */
    public CountableIterablePagedListModel<R> findByCategoriesAndTagNames(
            Collection<String> categoryNames,
            Collection<String> tagNames,
            OrderMetric orderMetric,
            Order order,
            Collection<Locale> tagLocales)
            throws ModelException;

    /**
     * Find Resources by a list of IDs
     * 
     * @param ids
     *          The IDs of the Resources to return
     * @return List of resources matching the ids passed in
     */
    public CountableIterablePagedListModel<R> findByIDs(List<ObjectID> ids) throws ModelException;

    //
    // ******************
    // Partial Rating and Category
    // ******************
    //
    /**
     * Get all Resources in the given category and which partially match the given range of ratings.
     * @return An IterablePagedModel Resource Model containing all Resources which are acknowledged by the given category and rating range.
     */
    public CountableIterablePagedListModel<R> findByCategoryAndRating(
            String categoryName,
            int minRating,
            int maxRating,
            OrderMetric orderMetric,
            Order order)
            throws ModelException;

    /**
     * Get all Resources in the given categories and which partially match the given range of ratings.
     * @return An IterablePagedModel Resource Model containing all Resources which are acknowledged by the given categories and rating range.
     */
    public CountableIterablePagedListModel<R> findByCategoriesAndRating(
            Collection<String> categoryNames,
            int minRating,
            int maxRating,
            OrderMetric orderMetric,
            Order order)
            throws ModelException;

}
