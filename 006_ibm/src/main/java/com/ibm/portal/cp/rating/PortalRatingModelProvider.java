package com.ibm.portal.cp.rating;

import com.ibm.portal.ModelException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This service interface provides access to {@link RatingModel} implementations for the Portal environment.
 * In addition it provides access to {@link RatingModelController} implemntation
 * for Portal {@link RatingModel}s.
 * <P> A {@link PortalRatingModelHome} is automatically registered by the portal runtime. To obtain a home service
 * or provider service be sure that the caller has $Everyone permissions
 * for service type 'Generic remote Java object access service'.
 *<p/>
 * This service interface provides a method to obtain a {@link RatingModel}. The RatingModel will contain {@link Rating}s
 * associated with a collaborative resource identfied by the &lt;managedID&gt; element of current request URI <tt>request</tt>
 * if <tt>request</tt> is a {@link RequestObtainableModel}.
 *
 */
public interface PortalRatingModelProvider extends RatingModelControllerProvider {
    /**
     * Returns a partially-filled {@link RatingModel} implementation targeting all ratings of a resource identified
     * by the &lt;managedID&gt; element of current request URI <tt>request</tt> if <tt>request</tt> is a
     * {@link RequestObtainableModel}.
     * <P>
     * This model will be partially valid if <tt>request</tt> is not a
     * {@link RequestObtainableModel} or the &lt;managedID&gt; of current request is not specified. Use
     * {@link Locatable#isValid()} to determine this.
     * <p/>
     *
     * @param request <tt>request</tt> containing '&lt;managedID&gt;' element in URI for which ratings are required
     * @param response the current response
     * @return fully-loaded and valid {@link RatingModel} if <tt>request</tt> is a {@link RequestObtainableModel}
     *         and the &lt;managedID&gt; element of the request identifies collaborative resource for which ratings
     *         are required or partially-loaded and invalid otherwise.
     * @throws ModelException
     */
    public <T extends Rating> RatingModel<T> getRatingModel(HttpServletRequest request, HttpServletResponse response) throws ModelException;
}
