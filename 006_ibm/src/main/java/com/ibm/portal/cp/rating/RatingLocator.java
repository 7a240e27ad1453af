package com.ibm.portal.cp.rating;

import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.cp.Constants.Order;
import com.ibm.portal.cp.Constants.OrderMetric;
import com.ibm.portal.cp.ResourceLocator;
import com.ibm.portal.model.CountableIterablePagedListModel;

import java.net.URI;
import java.util.Collection;

/**
 * This interface is used to locate {@link Rating}s associated with a
 * collaborative resource in a {@link RatingModel}.
 */
public interface RatingLocator<R extends Rating> extends ResourceLocator<R>
{
    /**
     * Returns the ratings made by specific principal.
     *
     * @param ownerID ID of a Principal who made a ratings wanted to be returned
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing ratings made by Principal specified with <tt>ownerID</tt>
     * @throws ModelException
     * @throws IllegalArgumentException if {@code ownerID} argument is null.
     */
    public abstract CountableIterablePagedListModel<R> findByOwner(ObjectID ownerID,
                                                                   OrderMetric orderMetric,
                                                                   Order order) throws ModelException;


    /**
     * Returns the ratings made for resources specified by <tt>resourceIDs</tt> by specific principal.
     *
     * @param resourceIDs {@link Collection} of resource IDs for which ratings should be returned.
     * @param ownerID ID of a Principal who made ratings wanted to be returned
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing ratings for specified resources made by Principal
     * specified with <tt>ownerID</tt>
     *
     * @throws ModelException
     * @throws IllegalArgumentException if {@code resourceIDs} or {@code ownerID} argument is null.
     */
    public abstract CountableIterablePagedListModel<R> findByResourceIDsAndOwner(Collection<ObjectID> resourceIDs,
                                                                                 ObjectID ownerID,
                                                                                 OrderMetric orderMetric,
                                                                                 Order order) throws ModelException;

    /**
     * Returns the ratings on resource specified by <tt>resourceID</tt> by specific principal.
     *
     * @param resourceID ID of the resource for which ratings should be returned.
     * @param ownerID ID of a Principal who made ratings wanted to be returned
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing ratings for specified resources made by Principal
     * specified with <tt>ownerID</tt>
     *
     * @throws ModelException
     * @throws IllegalArgumentException if {@code resourceID} or {@code ownerID} argument is null.
     */
    public abstract CountableIterablePagedListModel<R> findByResourceIDAndOwner(ObjectID resourceID,
                                                                                ObjectID ownerID,
                                                                                OrderMetric orderMetric,
                                                                                Order order) throws ModelException;

    /**
 * Returns the ratings on resources specified by <tt>resourceURIs</tt>. All ratings on resources are returned regardless of
 * its owners.
 *
 * @param resourceURIs {@link Collection} of resource URIs for which ratings should be returned.
 * @param orderMetric {@link OrderMetric} used to order results
 * @param order {@link Order} according to which the result should be ordered
 * @return {@link CountableIterablePagedListModel} containing all resource ratings.
 * @throws ModelException
 * @throws IllegalArgumentException if {@code resourceURIs} argument is null.
 */
    public abstract CountableIterablePagedListModel<R> findByResourceURIs(Collection<URI> resourceURIs,
                                                                          OrderMetric orderMetric,
                                                                          Order order) throws ModelException;

    /**
     * Returns the ratings on the resource specified by <tt>resourceURI</tt>. All ratings on the resource are returned regardless of
     * its owners.
     * <p>
     * @param resourceURI {@link URI} identifying source collaborative resource of ratings.
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing all resource ratings.
     * <p>
     * @throws IllegalArgumentException if {@code resourceURI} argument is <tt>null</tt>.
     */
    public abstract CountableIterablePagedListModel<R> findByResourceURI(URI resourceURI,
                                                                         OrderMetric orderMetric,
                                                                         Order order) throws ModelException;

    /**
     * Returns the ratings on resources specified by <tt>resourceURIs</tt> by specific principal.
     *
     * @param resourceURIs {@link Collection} of resource URIs for which ratings should be returned.
     * @param ownerID ID of a Principal who made ratings wanted to be returned
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing ratings for specified resources made by Principal
     * specified with <tt>ownerID</tt>
     *
     * @throws ModelException
     * @throws IllegalArgumentException if {@code resourceURIs} or {@code ownerID} argument is null.
     */
    public abstract CountableIterablePagedListModel<R> findByResourceURIsAndOwner(Collection<URI> resourceURIs,
                                                                                  ObjectID ownerID,
                                                                                  OrderMetric orderMetric,
                                                                                  Order order) throws ModelException;


    /**
     * Returns the ratings on resources specified by <tt>resourceURI</tt> by specific principal.
     *
     * @param resourceURI {@link URI} identifying source collaborative resource of ratings.
     * @param ownerID ID of a Principal who made ratings wanted to be returned
     * @param orderMetric {@link OrderMetric} used to order results
     * @param order {@link Order} according to which the result should be ordered
     * @return {@link CountableIterablePagedListModel} containing ratings for specified resources made by Principal
     * specified with <tt>ownerID</tt>
     *
     * @throws ModelException
     * @throws IllegalArgumentException if {@code resourceURI} or {@code ownerID} argument is null.
     */
    public abstract CountableIterablePagedListModel<R> findByResourceURIAndOwner(URI resourceURI,
                                                                                 ObjectID ownerID,
                                                                                 OrderMetric orderMetric,
                                                                                 Order order) throws ModelException;
}
