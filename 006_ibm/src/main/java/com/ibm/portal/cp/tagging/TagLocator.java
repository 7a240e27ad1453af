package com.ibm.portal.cp.tagging;

import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.cp.ResourceLocator;
import com.ibm.portal.model.CountableIterablePagedListModel;

import java.net.URI;
import java.util.Collection;
import java.util.Locale;

/**
 * Provides equivalent functionality of <code>TagModelLocator</code>, the 
 * difference is that this Locator does not allow type-ahead functionality.
 * 
 * @ibm-api
 */
public interface TagLocator<T extends Tag> extends ResourceLocator<T>, com.ibm.portal.cp.Constants {

    /**
     * Locates all tags of all tag spaces of the current scope.
     *
     * @param locales  a list of preferred locales. If locales are available for a particular
     * tag space, these locales will be preferred over other locales when determining the
     * tag names displayed for a tag space. If <code>null</code> is supplied, the implementation
     * will attempt to use the most suitable locales.  
     * 
     * @return a list model containing all tags of the current scope, 
     * never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     */
    CountableIterablePagedListModel<T> findTags(
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 
    
    /**
     * Locates tags owner by a given ObjectID.
     *
     * @param owner the owner ObjectID. Must not be <code>null</code>.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope, 
     * never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if owner is <code>null</code>.
     */
    CountableIterablePagedListModel<T> findByOwner(
        /* @Nonnull */ ObjectID owner, 
        /* @Nullable */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 
    
    /**
     * Locates all tags of all tag spaces matching a 
     * given pattern within the current scope.
     * 
     * @param name the tag name pattern. Must not be <code>null</code>.
     * @param searchOp the search operator. Must not be <code>null</code>.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope matching a 
     * given pattern, never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if name or searchOp are <code>null</code>.
     * @see com.ibm.portal.cp.Constants.SearchPattern
     * @see com.ibm.portal.cp.tagging.Tag#getName()
     */
    CountableIterablePagedListModel<T> findByTagName(
        /* @Nonnull  */ SearchPattern searchOp, 
        /* @Nonnull  */ String name, 
        /* @Nullabe  */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 
 
    /**
     * Locates all tags of all tag spaces matching a 
     * given pattern within the current scope and associated with a given owner.
     * 
     * @param name the tag name pattern. Must not be <code>null</code>.
     * @param searchOp the search operator. Must not be <code>null</code>.
     * @param owner the owner ObjectID. Must not be <code>null</code>.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope matching a 
     * given pattern and associated with a given owner, never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if name, searchOp or owner are <code>null</code>.
     * @see com.ibm.portal.cp.Constants.SearchPattern
     * @see com.ibm.portal.cp.tagging.Tag#getName()
     */
    CountableIterablePagedListModel<T> findByTagNameAndOwner(
        /* @Nonnull  */ SearchPattern searchOp, 
        /* @Nonnull  */ String name, 
        /* @Nonnull  */ ObjectID owner,
        /* @Nullabe  */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 

    /**
     * Locates all tags of all tag spaces matching a 
     * given pattern within the current scope, associated with a given resource ID
     * an owner.
     * 
     * @param name the tag name pattern. Must not be <code>null</code>.
     * @param searchOp the search operator. Must not be <code>null</code>.
     * @param id the resource ID. Must not be <code>null</code>.
     * @param owner the owner ObjectID. Must not be <code>null</code>.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope matching a 
     * given pattern, associated with a given resource ID, and associated with a given owner, 
     * never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if name, searchOp, id or owner are <code>null</code>.
     * @see com.ibm.portal.cp.Constants.SearchPattern
     * @see com.ibm.portal.cp.tagging.Tag#getName()
     */
    CountableIterablePagedListModel<T> findByTagNameAndResourceIDAndOwner(
        /* @Nonnull  */ SearchPattern searchOp, 
        /* @Nonnull  */ String name, 
        /* @Nonnull  */ ObjectID id,
        /* @Nonnull  */ ObjectID owner,
        /* @Nullabe  */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 

    /**
     * Locates all tags of all tag spaces matching a 
     * given pattern within the current scope, associated with a given resource URI
     * an owner.
     * 
     * @param name the tag name pattern. Must not be <code>null</code>.
     * @param searchOp the search operator. Must not be <code>null</code>.
     * @param uri the resource URI. Must not be <code>null</code>.
     * @param owner the owner ObjectID. Must not be <code>null</code>.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope matching a 
     * given pattern, associated with a given resource URI, and associated with a given owner, 
     * never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if name, searchOp, uri or owner are <code>null</code>.
     * @see com.ibm.portal.cp.Constants.SearchPattern
     * @see com.ibm.portal.cp.tagging.Tag#getName()
     */
    CountableIterablePagedListModel<T> findByTagNameAndResourceURIAndOwner(
        /* @Nonnull  */ SearchPattern searchOp, 
        /* @Nonnull  */ String name, 
        /* @Nonnull  */ URI uri,
        /* @Nonnull  */ ObjectID owner,
        /* @Nullabe  */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 

    /**
     * Locates all tags of all tag spaces matching a 
     * given pattern within the current scope and associated with a resource with a
     * given ID.
     * @param name the tag name pattern. Must not be <code>null</code>.
     * @param searchOp the search operator. Must not be <code>null</code>.
     * @param ids the resource ID. Must not be <code>null</code>.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope matching a 
     * given pattern and associated with a resource with a given ID, never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if name, searchOp or ids are <code>null</code>.
     * @see com.ibm.portal.cp.Constants.SearchPattern
     * @see com.ibm.portal.cp.tagging.Tag#getName()
     */
    CountableIterablePagedListModel<T> findByTagNameAndResourceIDs(
        /* @Nonnull  */ SearchPattern searchOp, 
        /* @Nonnull  */ String name, 
        /* @Nonnull  */ Collection<ObjectID> ids,
        /* @Nullabe  */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 

    /**
     * Locates all tags of all tag spaces matching a 
     * given pattern within the current scope and associated with a resource with a
     * given URI.
     * @param name the tag name pattern. Must not be <code>null</code>.
     * @param searchOp the search operator. Must not be <code>null</code>.
     * @param uris the collection of URIs. Must not be <code>null</code>.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope matching a 
     * given pattern and associated with a resource with a given URI, never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if name, searchOp or uris are <code>null</code>.
     * @see com.ibm.portal.cp.Constants.SearchPattern
     * @see com.ibm.portal.cp.tagging.Tag#getName()
     */
    CountableIterablePagedListModel<T> findByTagNameAndResourceURIs(
        /* @Nonnull  */ SearchPattern searchOp, 
        /* @Nonnull  */ String name, 
        /* @Nonnull  */ Collection<URI> uris,
        /* @Nullabe  */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 

    /**
     * Locates all tags of all tag spaces matching a 
     * given pattern within the current scope and associated with a resource with a
     * given ID.
     * @param name the tag name pattern. Must not be <code>null</code>.
     * @param searchOp the search operator. Must not be <code>null</code>.
     * @param id the resource ID. Must not be <code>null</code>.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope matching a 
     * given pattern and associated with a resource with a given ID, never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if name, searchOp or id are <code>null</code>.
     * @see com.ibm.portal.cp.Constants.SearchPattern
     * @see com.ibm.portal.cp.tagging.Tag#getName()
     */
    CountableIterablePagedListModel<T> findByTagNameAndResourceID(
        /* @Nonnull  */ SearchPattern searchOp, 
        /* @Nonnull  */ String name, 
        /* @Nonnull  */ ObjectID id,
        /* @Nullabe  */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 

    /**
     * Locates all tags of all tag spaces matching a 
     * given pattern within the current scope and associated with a resource with a
     * given URI.
     * @param name the tag name pattern. Must not be <code>null</code>.
     * @param searchOp the search operator. Must not be <code>null</code>.
     * @param uri the resource URI. Must not be <code>null</code>.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope matching a 
     * given pattern and associated with a resource with a given URI, never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if name, searchOp or uri are <code>null</code>.
     * @see com.ibm.portal.cp.Constants.SearchPattern
     * @see com.ibm.portal.cp.tagging.Tag#getName()
     */
    CountableIterablePagedListModel<T> findByTagNameAndResourceURI(
        /* @Nonnull  */ SearchPattern searchOp, 
        /* @Nonnull  */ String name, 
        /* @Nonnull  */ URI uri,
        /* @Nullabe  */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 

    /**
     * Locates all tags of all tag spaces associated with a 
     * resource with a list of IDs.
     *
     * @param ids a collection of ObjectIDs identifying resources with
     * which the returned Tags must be associated.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope, 
     * never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if ids <code>null</code>.
     */
    CountableIterablePagedListModel<T> findByResourceIDs(
        /* @Nonnull  */ Collection<ObjectID> ids,
        /* @Nullable */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 
 
    /**
     * Locates all tags of all tag spaces associated with a 
     * resource with a given ID.
     *
     * @param id a ObjectID identifying the resource.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope, 
     * never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if id <code>null</code>.
     */
    CountableIterablePagedListModel<T> findByResourceID(
        /* @Nonnull  */ ObjectID id,
        /* @Nullable */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 
 
    /**
     * Locates all tags of all tag spaces associated with a 
     * resource with a list of URIs.
     *
     * @param uris a collection of URIs identifying the resources
     * to which the tags must be associated.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope, 
     * never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if uris <code>null</code>.
     */
    CountableIterablePagedListModel<T> findByResourceURIs(
        /* @Nonnull  */ Collection<URI> uris,
        /* @Nullable */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 
 
    /**
     * Locates all tags of all tag spaces associated with a 
     * resource with a given URI.
     *
     * @param uri a URI identifying the resource
     * to which the tags must be associated.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope, 
     * never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if uri <code>null</code>.
     */
    CountableIterablePagedListModel<T> findByResourceURI(
        /* @Nonnull  */ URI uri,
        /* @Nullable */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 

    /**
     * Locates all tags of all tag spaces associated with a 
     * resource with a list of IDs and an owner.
     *
     * @param ids a collection of ObjectIDs identifying resources with
     * which the returned Tags must be associated.
     * @param owner the ObjectID of the owner of the tags to be returned.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope, 
     * never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if ids or owner are <code>null</code>.
     */
    CountableIterablePagedListModel<T> findByResourceIDsAndOwner(
        /* @Nonnull  */ Collection<ObjectID> ids,
        /* @Nonnull  */ ObjectID owner,
        /* @Nullable */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 
 
    /**
     * Locates all tags of all tag spaces associated with a 
     * resource with a given ID and an owner.
     *
     * @param id a ObjectID identifying the resource.
     * @param owner the ObjectID of the owner of the tags to be returned.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope, 
     * never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if id or owner are <code>null</code>.
     */
    CountableIterablePagedListModel<T> findByResourceIDAndOwner(
        /* @Nonnull  */ ObjectID id,
        /* @Nonnull  */ ObjectID owner,
        /* @Nullable */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 
 
    /**
     * Locates all tags of all tag spaces associated with a 
     * resource with a list of URIs and an owner.
     *
     * @param uris a collection of URIs identifying the resources
     * to which the tags must be associated.
     * @param owner the ObjectID of the owner of the tags to be returned.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope, 
     * never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if uris or owner are <code>null</code>.
     */
    CountableIterablePagedListModel<T> findByResourceURIsAndOwner(
        /* @Nonnull  */ Collection<URI> uris,
        /* @Nonnull  */ ObjectID owner,
        /* @Nullable */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 
 
    /**
     * Locates all tags of all tag spaces associated with a 
     * resource with a given URI and an owner.
     *
     * @param uri a URI identifying the resource
     * to which the tags must be associated.
     * @param owner the ObjectID of the owner of the tags to be returned.
     * @param order the ordered metric. If no metric is supplied,
     * an appropriate metric will be chosen by the implementation.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.  
     * @return a list model containing all tags of the current scope, 
     * never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if uri or owner are <code>null</code>.
     */
    CountableIterablePagedListModel<T> findByResourceURIAndOwner(
        /* @Nonnull  */ URI uri,
        /* @Nonnull  */ ObjectID owner,
        /* @Nullable */ OrderMetric order, 
        /* @Nonnull  */ com.ibm.portal.cp.Constants.Order direction,
        /* @Nullable */ Collection<Locale> locales)
            throws ModelException; 

}
