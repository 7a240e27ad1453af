package com.ibm.portal.cp.rating;

/**
 * This service interface provides access to a {@link CorRatingModelProvider}.
 * <br/>
 * To obtain this service use JNDI sublookup:
 * <br/>
 * <pre>
 * InitialContext ctx = new InitialContext();
 * Object jndiService = ctx.lookup( CorRatingModelHome.JNDI_NAME );
 * CorRatingModelHome modelHome = (CorRatingModelHome)PortableRemoteObject.narrow(jndiService,
 *         CorRatingModelHome.class);
 * </pre>
 * <br/>
 * Use {@link CorRatingModelProvider#getRatingModel(Context)} method to get a {@link RatingModel} from
 * a provider.
 * <br/>
 * <br/>
 * To get a {@link RatingModelController} use {@link RatingModelControllerProvider#getRatingModelController(RatingModel)}
 * with a rating model to be modified as parameter.
 *
 */
public interface CorRatingModelHome {
    /**
     * JNDI name used to register home for Rating COR models.
     */
    String JNDI_NAME = "portal:service/model/cor/RatingModel";

    /**
     * This method returns a stateless {@link CorRatingModelProvider} service.
     * The returned provider instance should <i>not</i> be cached by clients. This method returns the service
     * instance, <i>not</i> the model instance.
     * <P>
     * If no model exists for the parameters provided, a partially valid model which returns no results will be
     * returned.
     * <p/>
     * @return provider instance of a CorRatingModelProvider service.
     */
    CorRatingModelProvider getCorRatingModelProvider();
}
