package com.ibm.portal.cp.tagging;

import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.model.CountableIterablePagedListModel;

import java.net.URI;
import java.util.Collection;
import java.util.Locale;

/**
 * Locates tag spaces; this Locator does not allow
 * tag name search pattern match filter.
 *
 * @ibm-api
 */
public interface TagSpaceLocator<T extends TagSpace> {
    
    /**
     * Locates all tag spaces with a given owner in the given scope.
     * 
     * @param owner the owner. Must not be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces this tag user has access to, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if owner is <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByOwner(
        /* @Nonnull   */ ObjectID owner, 
        /* @Nullable  */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull   */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable  */ Collection<Locale> locales)
            throws ModelException;
    
   /**
    * Locates all tag spaces associated with a resource with a list of IDs.
    * 
    * @param ids a collection of ObjectIDs identifying resources with
    * which the returned TagSpaces must be associated.
    * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
    * implementation will use the default ordering.
    * @param direction the direction metric is. If <code>null</code> is supplied, the 
    * implementation will use the default.
    * @param locales  a list of preferred locales, in order, that this iterator is or was
    * used to retrieve the current and last page, 
    * respectively. If locales are available for a particular tag space or tag, these locales will 
    * be preferred over other locales when determining 
    * the back-end model properties. If <code>null</code> is supplied or 
    * none of the locales is available, the implementation will attempt to 
    * auto-detect the most suitable locales.
    * @return a list model containing all tag spaces associated with the given resources, never null.
    * @throws ModelException if there is a problem with the model.
    * @throws IllegalArgumentException if ids is <code>null</code>.
    */
    CountableIterablePagedListModel<T> findTagSpacesByResourceIDs(
        /* @Nonnull */ Collection<ObjectID> ids,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;
    
    /**
     * Locates all tag spaces associated with a resource with a given ID.
     * 
     * @param id the resource ID. Must not be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces associated with the given resource, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if id is <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByResourceID(
        /* @Nonnull */ ObjectID id,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;

    /**
     * Locates all tag spaces associated with a resource with a given list of URIs.
     * 
     * @param uris a collection of URIs identifying resources with
     * which the returned TagSpaces must be associated.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces associated with the given resources, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if uris is <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByResourceURIs(
        /* @Nonnull */ Collection<URI> uris,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;
    
    /**
     * Locates all tag spaces associated with a resource with a given URI.
     * 
     * @param uri the resource URI. Must not be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces associated with the given resource, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if uri is <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByResourceURI(
        /* @Nonnull */ URI uri,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;
    
    /**
     * Locates all tag spaces associated with a resource with a list of IDs and an owner
     * 
     * @param ids a collection of ObjectIDs identifying resources with
     * which the returned TagSpaces must be associated.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @param owner an ObjectID identifying the owner of the tag space. Must not
     * be <code>null</code>.
     * @return a list model containing all tag spaces associated with the given resources and owner, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if owner or ids are <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByResourceIDsAndOwner(
        /* @Nonnull */ Collection<ObjectID> ids,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
       /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales,
        /* @Nonnull  */ ObjectID owner)
            throws ModelException;

    /**
     * Locates all tag spaces associated with a resource with a given ID and an owner.
     * 
     * @param id the resource ID. Must not be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @param owner an ObjectID identifying the owner of the tag space. Must not
     * be <code>null</code>.
     * @return a list model containing all tag spaces associated with the given resource and owner, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if owner or id are <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByResourceIDAndOwner(
        /* @Nonnull */ ObjectID id,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales,
        /* @Nonnull  */ ObjectID owner)
            throws ModelException;
    
    /**
     * Locates all tag spaces associated with a resource with a list of URIs and an owner
     * 
     * @param uris a collection of URIs identifying resources with
     * which the returned TagSpaces must be associated.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @param owner an ObjectID identifying the owner of the tag space. Must not
     * be <code>null</code>.
     * @return a list model containing all tag spaces associated with the given resources and owner, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if owner or uris are <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByResourceURIsAndOwner(
        /* @Nonnull */ Collection<URI> uris,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales,
        /* @Nonnull  */ ObjectID owner)
            throws ModelException;

    /**
     * Locates all tag spaces associated with a resource with a given URI and an owner.
     * 
     * @param uri the resource URI. Must not be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @param owner an ObjectID identifying the owner of the tag space. Must not
     * be <code>null</code>.
     * @return a list model containing all tag spaces associated with the given resource and owner, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if owner or uri are <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByResourceURIAndOwner(
        /* @Nonnull */ URI uri,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales,
        /* @Nonnull  */ ObjectID owner)
            throws ModelException;

    /**
     * Locates all tag spaces with any of the given type schemas.
     * 
     * @param typeSchemas a collection of type schema. Must not
     * be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces with any of the given type schemas, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if typeSchemas is <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByTypeSchemas(
        /* @Nonnull */ Collection<String> typeSchemas,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;

    /**
     * Locates all tag spaces owned by a given user with any of the given type schemas.
     * 
     * @param typeSchemas  a collection of type schema. Must not
     * be <code>null</code>.
     * @param owner an ObjectID identifying the owner of the tag space. Must not
     * be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces owned by a given user with any of the given type schemas, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if typeSchemas or owner are <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByTypeSchemasAndOwner(
        /* @Nonnull */ Collection<String> typeSchemas,     
        /* @Nonnull */ ObjectID owner,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;

    /**
     * Locates all tag spaces with a given type schema.
     * 
     * @param typeSchema a type schema. Must not
     * be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces with the given type schema, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if typeSchema is <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByTypeSchema(
        /* @Nonnull */ String typeSchema,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;

    /**
     * Locates all tag spaces owned by a given user with the given type schema.
     * 
     * @param typeSchema a type schema. Must not
     * be <code>null</code>.
     * @param owner an ObjectID identifying the owner of the tag space. Must not
     * be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces owned by a given user with the given type schema, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if type schema or owner  are <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByTypeSchemaAndOwner(
        /* @Nonnull */ String typeSchema,     
        /* @Nonnull */ ObjectID owner,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;

    /**
     * Locates all tag spaces.
     * 
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces, never null.
     * @throws ModelException if there is a problem with the model.
     */
    CountableIterablePagedListModel<T> findTagSpaces(
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;

    /**
     * Locates all tag spaces associated with resources that have a given category.
     * 
     * @param category a string value resembling the required category. Must not
     * be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces associated with resources that have a given category, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if category is <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByCategory(
        /* @Nonnull */ String category,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;

    /**
     * Locates all tag spaces associated with resources that have a given category and an owner.
     * 
     * @param category a string value resembling the required category. Must not
     * be <code>null</code>.
     * @param owner an ObjectID identifying the owner of the tag space. Must not
     * be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces associated with resources that have a given category and owner, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if category or owner are <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByCategoryAndOwner(
        /* @Nonnull */ String category,     
        /* @Nonnull */ ObjectID owner,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;

    /**
     * Locates all tag spaces associated with resources that have any of the given categories.
     * 
     * @param categories a collection of strings resembling categories. Must not
     * be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces associated with resources that have any of the given categories, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if categories is <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByCategories(
        /* @Nonnull */ Collection<String> categories,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;

    /**
     * Locates all tag spaces associated with resources that have any of the given categories and an owner.
     * 
     * @param categories a collection of strings resembling categories. Must not
     * be <code>null</code>.
     * @param owner an ObjectID identifying the owner of the tag space. Must not
     * be <code>null</code>.
     * @param order one of the {@link com.ibm.portal.cp.Constants.OrderMetric metrics}. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is. If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales, in order, that this iterator is or was
     * used to retrieve the current and last page, 
     * respectively. If locales are available for a particular tag space or tag, these locales will 
     * be preferred over other locales when determining 
     * the back-end model properties. If <code>null</code> is supplied or 
     * none of the locales is available, the implementation will attempt to 
     * auto-detect the most suitable locales.
     * @return a list model containing all tag spaces associated with resources that have any of the given categories and owner, never null.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if categories or owner are <code>null</code>.
     */
    CountableIterablePagedListModel<T> findTagSpacesByCategoriesAndOwner(
        /* @Nonnull */ Collection<String> categories,     
        /* @Nonnull */ ObjectID owner,     
        /* @Nullable */ com.ibm.portal.cp.Constants.OrderMetric order,
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction, 
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException;

}
