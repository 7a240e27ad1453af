package com.ibm.portal.resolver.accessors.url;

import com.ibm.portal.state.accessors.url.ServerContext;

/**
 * PocServerContext describes the context of a POC server.
 *
 */
public interface PocServerContext extends ServerContext {

	/**
	 * Early-binding, a URL marked early is constructed with a binding value 
	 * set. The binding value is rendered in the URL. The value must be 
	 * preserved in the data-set from which URL was created such that the value 
	 * is restored naturally if state is returned to by some means (e.g. 
	 * browser back).
	 */
	public static final Boolean EARLY_BINDING = PocURLFactory.EARLY_BINDING;
	
	/**
	 * Late-binding, a URL marked late is constructed with a late-binding 
	 * marker set. The RENDERING interface provides a mechanism for replacing 
	 * this marker with a binding value at rendering time. 
	 */
	public static final Boolean LATE_BINDING = PocURLFactory.LATE_BINDING;
	
	/**
	 * Resolution-binding, a URL marked resolution is constructed with a
	 * binding value set. The binding value itself is rendered in the URL. 
	 * The url returned by getRequestedResource() is the context from which this
	 * URL was created. 
	 */
	public static final Boolean RESOLUTION_BINDING = PocURLFactory.RESOLUTION_BINDING;
	
	/**
	 * The (possibly relative) URL of the protected (i.e. secure) POC home page.
	 * 
	 * @return The (possibly relative) URL of the protected (i.e. secure) POC 
	 *         home page.
	 * 
	 * @see #RESOLUTION_BINDING
	 */
	String getHomeProtected();

	/**
	 * The (possibly relative) URL of the protected (i.e. secure) POC home page 
	 * with the specified binding value.
	 * 
	 * @param binding the binding-type {@link RESOLUTION_BINDING, EARLY_BINDING,
	 *        LATE_BINDING}
	 *        
	 * @return The (possibly relative) URL of the protected (i.e. secure) POC 
	 *         home page.
	 */
	String getHomeProtected(Boolean binding);
	
	/**
	 * The (possibly relative) URL of the public (i.e. unprotected) POC home 
	 * page.
	 * 
	 * @return the (possibly relative) URL of the public (i.e. unprotected) POC 
	 *         home page.
	 * 
	 * @see #RESOLUTION_BINDING
	 */
	String getHomePublic();

	/**
	 * The (possibly relative) URL of the public (i.e. unprotected) POC home 
	 * page with the specified binding value.
	 * 
	 * @param binding the binding-type {@link RESOLUTION_BINDING, EARLY_BINDING,
	 *        LATE_BINDING}
	 *        
	 * @return The (possibly relative) URL of the public (i.e. unprotected) POC 
	 *         home page.
	 */
	String getHomePublic(Boolean binding);

}
