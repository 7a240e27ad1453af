package com.ibm.portal.resolver.accessors.url;

import com.ibm.portal.resolver.PocURL;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.state.Constants;
import com.ibm.portal.state.DisposableURL;
import com.ibm.portal.state.StateHolder;
import com.ibm.portal.state.accessors.url.ServerContext;
import com.ibm.portal.state.accessors.url.URLContext;
import com.ibm.portal.state.exceptions.StateException;

import java.io.IOException;
import java.net.URISyntaxException;

/**
 * PocURLFactory declares the Poc URL factory methods.
 *
 */
public interface PocURLFactory extends PocServerContextProvider {

	/**
	 * Early-binding, a URL marked early is constructed with a binding value 
	 * set. The binding value is rendered in the URL. The value must be 
	 * preserved in the data-set from which URL was created such that the value 
	 * is restored naturally if state is returned to by some means (e.g. 
	 * browser back).
	 */
	public static final Boolean EARLY_BINDING = Boolean.FALSE;

	/**
	 * Late-binding, a URL marked late is constructed with a late-binding 
	 * marker set. The RENDERING interface provides a mechanism for replacing 
	 * this marker with a binding value at rendering time. 
	 */
	public static final Boolean LATE_BINDING = Boolean.TRUE;
	
	/**
	 * Resolution-binding, a URL marked resolution is constructed with a
	 * binding value set. The binding value itself is rendered in the URL. 
	 * The url returned by getRequestedResource() is the context from which this
	 * URL was created. 
	 */
	public static final Boolean RESOLUTION_BINDING = null;

	/**
	 * Undefined-binding does not specifically require the target URL to be 
	 * bound to either the protocol or the server of the observed request.
	 */
	public static final Boolean UNDEFINED_BINDING = null;
	
	/**
	 * Returns the server context associated with the observed request.
	 * 
	 * @return the server context associated with the observed request.
	 */
	PocServerContext getServerContext();

	/**
	 * Returns the server context associated with the observed request.
	 * 
	 * @param binding the binding-type {@link RESOLUTION_BINDING, EARLY_BINDING,
	 *        LATE_BINDING}
	 *        
	 * @return the server context associated with the observed request.
	 */
	ServerContext getServerContext(Boolean binding);
	
	/**
	 * Returns a clean POC URL with the specified binding value.
	 * 
	 * @param binding the binding-type {@link RESOLUTION_BINDING, EARLY_BINDING,
	 *        LATE_BINDING}
	 *        
	 * @return a clean POC URL.
	 * 
	 * @throws IOException
	 */	
	PocURL newURL(Boolean binding) throws IOException;
	
	/**
	 * Returns a POC URL with the specified binding and parameter state values.
	 * 
	 * @param parameterState clone-type
	 * @param binding the binding-type {@link RESOLUTION_BINDING, EARLY_BINDING,
	 *        LATE_BINDING}
	 * 
	 * @return a POC URL.
	 * 
	 * @throws StateException 
	 */
	PocURL newURL(Constants.Clone parameterState, Boolean binding) throws StateException;
	
	/**
	 * Returns a POC URL from the specified data source.
	 * 
	 * @param dataSource the data source
	 * 
	 * @return a POC URL.
	 * 
	 * @throws IOException
	 * @throws java.net.URISyntaxException 
	 */
	PocURL newURL(DataSource dataSource) throws IOException, URISyntaxException;
	
	/**
	 * Returns a POC URL from the specified state-holder and parameter state
	 * values and with the specified binding value.
	 * 
	 * @param stateHolder the state-holder from which URL will be created
	 * @param parameterClone clone-type
	 * @param binding the binding-type {@link RESOLUTION_BINDING, EARLY_BINDING,
	 *        LATE_BINDING}
	 * 
	 * @return a POC URL.
	 * 
	 * @throws StateException 
	 */
	PocURL newURL(StateHolder stateHolder, Constants.Clone parameterClone, Boolean binding) throws StateException;
	
	/**
	 * Returns a POC URL from the specified state-holder and parameter state
	 * values and with the specified binding value.
	 * 
	 * @param stateHolder the state-holder from which URL will be created
	 * @param context the URL context
	 * @param parameterClone clone-type
	 * @param binding the binding-type {@link RESOLUTION_BINDING, EARLY_BINDING,
	 *        LATE_BINDING}
	 * 
	 * @return a POC URL.
	 * 
	 * @throws StateException 
	 */
	PocURL newURL(StateHolder stateHolder, URLContext context, Constants.Clone parameterClone, Boolean binding) throws StateException;
	
	/**
	 * Returns a POC URL from the specified scheme and parameter state
	 * values.
	 * 
	 * @param scheme the scheme of the URL
	 * @param parameterState the parameter state values
	 * 
	 * @return a POC URL.
	 * 
	 * @throws IOException
	 * @throws java.net.URISyntaxException 
	 *  
	 */
	DisposableURL newURL(String scheme, String parameterState) throws IOException, URISyntaxException;
	
	/**
	 * Returns a POC URL from the specified context and with the specified
	 * binding.
	 * 
	 * @param context the context ; the source URL contains any parameter
	 *        state values.
	 * @param binding the binding-type {@link RESOLUTION_BINDING, EARLY_BINDING,
	 *        LATE_BINDING}
	 * 
	 * @return a POC URL.
	 *  
	 * @throws IOException
	 */	
	PocURL newURL(URLContext context, Boolean binding) throws IOException;

	/**
	 * Returns a POC URL from the specified context and with the specified
	 * binding.
	 * 
	 * @param context the context ; the source URL contains any parameter
	 *        state values.
	 * @param parameterClone clone-type
	 * @param binding the binding-type {@link RESOLUTION_BINDING, EARLY_BINDING,
	 *        LATE_BINDING}
	 * 
	 * @return a POC URL.
	 *  
	 * @throws StateException
	 */
	PocURL newURL(URLContext context, Constants.Clone parameterClone, Boolean binding) throws StateException;
	
}
