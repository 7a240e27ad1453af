package com.ibm.portal.cp.rating;

import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.cp.Constants.Order;
import com.ibm.portal.cp.Constants.OrderMetric;
import com.ibm.portal.model.CountableIterablePagedListModel;

import java.net.URI;
import java.util.Collection;

/**
 * This interface is used to locate {@link RatingSpace}s describing
 * avg(Rating) of a collaborative resource specified by passed parameters.
 */
public interface RatingSpaceLocator<R extends RatingSpace> {
    /**
     * Returns all rating spaces for the context.
     *
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing all rating spaces for the context
     * @throws ModelException
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpaces(OrderMetric orderMetric, Order order) throws ModelException;

    /**
     * Returns all rating spaces made by a specific Principal for the context.
     *
     * @param ownerID ID of a Principal who made a ratings wanted to be returned
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces made by Principal specified with <tt>ownerID</tt>
     * @throws ModelException
     * @throws IllegalArgumentException if {@code ownerID} argument is null.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByOwner(ObjectID ownerID, OrderMetric orderMetric,
                                                                                         Order order) throws ModelException;

    /**
     * Returns all rating spaces for the context for the specified schema.
     *
     * @param typeSchema identifying collaborative resource type of resources wanted to be returned.
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces for <tt>typeSchema</tt> resources.
     * <p>
     * @throws IllegalArgumentException if {@code typeSchema} argument is <tt>null</tt>.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByTypeSchema(String typeSchema, OrderMetric orderMetric,
                                                                                               Order order) throws ModelException;

    /**
     * Returns all rating spaces made by a specific Principal for the specified
     * schema.
     *
     * @param typeSchema type schema identifying collaborative resource type of
     *            resources wanted to be returned.
     * @param ownerID ID of a Principal who made ratings wanted to be returned
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for <tt>typeSchema</tt> resources made by Principal specified by
     *         <tt>ownerID</tt>.
     *         <p>
     * @throws IllegalArgumentException if {@code typeSchema} or <tt>ownerID</tt> argument is <tt>null</tt>.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByTypeSchemaAndOwner(String typeSchema,
                                                                                                       ObjectID ownerID, OrderMetric orderMetric,
                                                                                                       Order order) throws ModelException;

    /**
     * Returns all rating spaces for the context for specified list of schemas.
     *
     * @param typeSchemas type schemas identifying collaborative resource type
     *            of resources wanted to be returned.
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for resources specified by <tt>typeSchemas</tt>.
     *         <p>
     * @throws IllegalArgumentException if {@code typeSchemas} argument is <tt>null</tt> or empty.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByTypeSchemas(Collection<String> typeSchemas,
                                                                                               OrderMetric orderMetric, Order order) throws ModelException;

    /**
     * Returns rating spaces for the context made by a specific Principal for
     * specified list of schemas.
     * @param typeSchemas type schemas identifying collaborative resource type
     *            of resources wanted to be returned.
     * @param ownerID ID of a Principal who made ratings wanted to be returned
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for resources specified by <tt>typeSchemas</tt> made by Principal
     *         specified with <tt>ownerID</tt>.
     *         <p>
     * @throws IllegalArgumentException if {@code typeSchemas} or <tt>ownerID</tt> argument is <tt>null</tt> or empty.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByTypeSchemasAndOwner(Collection<String> typeSchemas,
                                                                                                        ObjectID ownerID,
                                                                                                        OrderMetric orderMetric,
                                                                                                        Order order) throws ModelException;

    /**
     * Returns rating spaces for the context for resources associated with
     * specified category.
     *
     * @param category category used to filter rating spaces.
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for resources associated with <tt>category</tt>.
     *         <p>
     * @throws IllegalArgumentException if {@code category} argument is <tt>null</tt>.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByCategory(String category, OrderMetric orderMetric, Order order)
        throws ModelException;

    /**
     * Returns all rating spaces for the context for resources associated with
     * specified category. All of them owned by a specified Principal.
     *
     * @param category category used to filter rating spaces.
     * @param ownerID ID of a Principal who made ratings wanted to be returned
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for resources associated with <tt>category</tt> and owned by a
     *         Principal specified with <tt>ownerID</tt>.
     *         <p>
     * @throws IllegalArgumentException if {@code ownerID} or <tt>category</tt> argument is <tt>null</tt>.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByCategoryAndOwner(String category, ObjectID ownerID,
                                                                                                     OrderMetric orderMetric, Order order)
        throws ModelException;

    /**
     * Returns all rating spaces for specified list of categories.
     *
     * @param categories categories used to filter rating spaces.
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for resources associated with at least one category from specified
     *         <tt>categories</tt>.
     *         <p>
     * @throws IllegalArgumentException if {@code categories} argument is <tt>null</tt> or empty.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByCategories(Collection<String> categories, OrderMetric orderMetric,
                                                                                               Order order) throws ModelException;

    /**
     * Returns all rating spaces for specified list of categories. All
     * categories owned by a specified Principal.
     *
     * @param categories categories used to filter rating spaces.
     * @param ownerID ID of a Principal who made ratings wanted to be returned
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for resources associated with at least one category from specified
     *         <tt>categories</tt> made by a Principal specified with
     *         <tt>ownerID</tt>.
     *         <p>
     * @throws IllegalArgumentException if {@code ownerID} or {@code categories} argument is <tt>null</tt> or empty.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByCategoriesAndOwner(Collection<String> categories, ObjectID ownerID,
                                                                                                       OrderMetric orderMetric, Order order)
        throws ModelException;

    /**
     * Returns all rating spaces for specified list of resource IDs.
     *
     * @param resourceIDs filter used to filter rating spaces.
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces for resources with collaboration resource identifiers
     *         from {@code resourceIDs}.
     *         <p>
     * @throws ModelException
     * @throws IllegalArgumentException if {@code resourceIDs} argument is <tt>null</tt> or empty.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByResourceIDs(Collection<ObjectID> resourceIDs, OrderMetric orderMetric,
                                                                                                Order order) throws ModelException;

    /**
     * Returns all rating spaces for specified resource ID.
     * @param resourceID collaboration resource identifier for which rating spaces should be shown.
     * @param orderMetric {@link OrderMetric} used to order results.
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces for the resource with collaboration resource identifier
     *         {@code resourceID}.
     *         <p>
     * @throws ModelException
     * @throws IllegalArgumentException if {@code resourceID} argument is <tt>null</tt> or empty.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByResourceID(ObjectID resourceID, OrderMetric orderMetric,
                                                                                                 Order order) throws ModelException;

    /**
     * Returns all rating spaces for specified list of resource IDs.
     * @param resourceIDs filter used to filter rating spaces.
     * @param ownerID ID of a Principal who made spaces wanted to be returned.
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for resources with collaboration resource identifiers
     *         from {@code resourceIDs} collaborative resources made by a Principal specified with <tt>ownerID</tt>.
     *         <p>
     * @throws ModelException
     * @throws IllegalArgumentException if {@code resourceIDs} or {@code ownerID} argument is <tt>null</tt> or empty.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByResourceIDsAndOwner(Collection<ObjectID> resourceIDs,
                                                                                                       ObjectID ownerID, OrderMetric orderMetric,
                                                                                                       Order order) throws ModelException;

    /**
     * Returns all rating spaces for specified resource ID.
     *
     * @param resourceID collaboration resource identifier for which rating spaces should be shown.
     * @param ownerID ID of a Principal who made spaces wanted to be returned.
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for the resource with collaboration resource identifier
     *         {@code resourceID} made by a Principal specified with <tt>ownerID</tt>.
     *         <p>
     * @throws ModelException
     * @throws IllegalArgumentException if {@code resourceID} or {@code ownerID} argument is <tt>null</tt> or empty.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByResourceIDAndOwner(ObjectID resourceID, ObjectID ownerID,
                                                                                                       OrderMetric orderMetric, Order order)
        throws ModelException;

    /**
     * Returns all rating spaces for specified list of resources specified by URIs.
     *
     * @param resourceURIs {@link URI} filters used to filter rating spaces.
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for resources specified by <tt>resourceURIs</tt>.
     *         <p>
     * @throws IllegalArgumentException if {@code resourceURIs} argument is <tt>null</tt> or empty.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByResourceURIs(Collection<URI> resourceURIs, OrderMetric orderMetric,
                                                                                                 Order order) throws ModelException;

    /**
     * Returns rating spaces for single resource URI.
     *
     * @param resourceURI {@link URI} filter used to filter rating spaces.
     * @param orderMetric {@link OrderMetric} used to order results.
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for resource with identifier specified by <tt>resourceURI</tt>.
     *         <p>
     * @throws IllegalArgumentException if {@code resourceURI} argument is <tt>null</tt> or empty.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByResourceURI(URI resourceURI, OrderMetric orderMetric,
                                                                                                 Order order) throws ModelException;

    /**
     * Returns all rating spaces owned by a specified Principal for resources specified by URIs.
     *
     * @param resourceURIs {@link URI} filters used to filter rating spaces.
     * @param ownerID ID of a Principal who made spaces wanted to be returned
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for resources specified by <tt>resourceURIs</tt>.
     *         <p>
     * @throws IllegalArgumentException if {@code resourceURIs} or {@code ownerID} argument is <tt>null</tt> or empty.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByResourceURIsAndOwner(Collection<URI> resourceURIs, ObjectID ownerID,
                                                                                                         OrderMetric orderMetric, Order order)
        throws ModelException;

    /**
     * Returns all rating spaces for specified resource URI.
     *
     * @param resourceURI collaboration resource URI for which rating spaces should be shown.
     * @param ownerID ID of a Principal who made spaces wanted to be returned.
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing rating spaces
     *         for resources with collaboration resource specified with {@code resourceURI} URI
     *         and made by a Principal specified with <tt>ownerID</tt>.
     *         <p>
     * @throws ModelException
     * @throws IllegalArgumentException if {@code resourceURI} or {@code ownerID} argument is <tt>null</tt> or empty.
     */
    public abstract CountableIterablePagedListModel<RatingSpace> findRatingSpacesByResourceURIAndOwner(URI resourceURI, ObjectID ownerID,
                                                                                                         OrderMetric orderMetric, Order order)
        throws ModelException;

}
