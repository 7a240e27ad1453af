package com.ibm.portal.cp.rating;

/**
 * This service interface provides access to a {@link PortalRatingModelProvider}.
 * <br/>
 * To obtain this service use JNDI sublookup:
 * <br/>
 * <pre>
 * InitialContext ctx = new InitialContext();
 * Object jndiService = ctx.lookup( PortalRatingModelHome.JNDI_NAME );
 * PortalRatingModelHome modelHome = (PortalRatingModelHome)PortableRemoteObject.narrow(jndiService,
 *         PortalRatingModelHome.class);
 * </pre>
 * <br/>
 * Use {@link PortalRatingModelProvider#getRatingModel(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)}
 * method to get a {@link RatingModel} from a provider.
 * <br/>
 * <br/>
 * To get a {@link RatingModelController} use {@link RatingModelControllerProvider#getRatingModelController(com.ibm.portal.cp.rating.RatingModel)}
 * with a rating model to be modified as parameter.
 *
 */
public interface PortalRatingModelHome {
    /**
     * JNDI name of the stateless home used to provide a model containing {@link Rating}s.
     */
    String JNDI_NAME = "portal:service/model/RatingModel";

    /**
     * This method returns a stateless {@link PortalRatingModelProvider} service.
     * The returned provider instance should <i>not</i> be cached by clients. This method returns the service
     * instance, <i>not</i> the model instance.
     * <P>
     * If no model exists for the parameters provided, a partially valid model which returns no results will be
     * returned.
     * <p/>
     * @return provider instance of a PortalRatingModelProvider service.
     */
    PortalRatingModelProvider getPortalRatingModelProvider();
}
