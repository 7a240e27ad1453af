package com.ibm.portal.cp.rating;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.ModelException;

/**
 * This service interface provides access to {@link RatingModel} implementations for the IBM Connections COR
 * backend. In addition it provides access to {@link RatingModelController} implemntation
 * for COR {@link RatingModel}s.
 * <P> A {@link CorRatingModelHome} is automatically registered by the portal runtime. To obtain a home service
 * or provider service be sure that the caller has $Everyone permissions
 * for service type 'Generic remote Java object access service'.
 *<p/>
 * This service interface provides a method to obtain a {@link RatingModel}. The RatingModel will contain {@link Rating}s
 * stored in an IBM Connections-COR enabled collection associated with a collaborative resource specified by a {@link Context}
 * if collection can be obtained on behalf of the current principal.
 *
 */
public interface CorRatingModelProvider extends RatingModelControllerProvider {
    /**
     * Returns a partially-filled {@link RatingModel} implementation targeting all ratings of resource specified
     * by a <tt>context</tt>
     * in the IBM Connections-COR collection if principal has {@link OperationType#READ_CONTENT} on collection
     * specified by a <tt>context</tt>.
     * <P>
     * This model will be partially valid if principal has not enough rights to obtain a collection or the collection
     * does not exist. Use {@link Locatable#isValid()} method to determine this.
     * <p/>
     *
     * @param context specification of a collaborative resource for which ratings are required.
     * @return fully-loaded and valid RatingModel
     * @throws ModelException
     */
    public <T extends Rating> RatingModel<T> getRatingModel(Context context) throws ModelException;
}
