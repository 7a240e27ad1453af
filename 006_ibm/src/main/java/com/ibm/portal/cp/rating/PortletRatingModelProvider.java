package com.ibm.portal.cp.rating;

import com.ibm.portal.ModelException;
import com.ibm.portal.portlet.service.PortletService;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * This service interface provides access to {@link RatingModel} implementations for the Portal environment.
 * In addition it provides access to {@link RatingModelController} implemntation
 * for Portal {@link RatingModel}s.
 * <P> 
 * To obtain the service in a portlet follow the instructions for portlet services.
 * <p/>
 * This service interface provides a method to obtain a {@link RatingModel}. The RatingModel will contain {@link Rating}s
 * associated with a collaborative resource identfied by the &lt;managedID&gt; element of current request URI <tt>request</tt>
 * if <tt>request</tt> is a {@link RequestObtainableModel}.
 *
 */

public interface PortletRatingModelProvider extends PortletService, RatingModelControllerProvider {
	/**
	 * JNDI name of this portlet service.
	 */
	String JNDI_NAME = "portletservice/com.ibm.portal.cp.rating.RatingModelProvider";
	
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
     * @param response the current portlet response
     * @return fully-loaded and valid {@link RatingModel} if <tt>request</tt> is a {@link RequestObtainableModel}
     *         and the &lt;managedID&gt; element of the request identifies collaborative resource for which ratings
     *         are required or partially-loaded and invalid otherwise.
     * @throws ModelException
     */
    public <T extends Rating> RatingModel<T> getRatingModel(PortletRequest request, PortletResponse response) throws ModelException;
}
