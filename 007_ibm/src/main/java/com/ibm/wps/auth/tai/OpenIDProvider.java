/*
 * Implements an OpenID relying party in two legs that share state only through a distributed cache
 * keyed by a random digest. initialize turns properties into consumer tuning values, the list of
 * service names, a map from each service to its OP endpoint, and optional per-service attribute
 * settings; it has to run before createAuthRequest or getServiceNames use that map and list.
 * createAuthRequest discovers and associates with the OP through an openid4java ConsumerManager
 * and caches the association and discovery data under a fresh digest. It then puts that digest
 * into the return-to URL, adds a Simple Registration or Attribute Exchange request and redirects
 * the browser. On the way back, isExpectedResponse and verifyResponse recognise the digest
 * parameter, take the cached entry out, verify the response and gather the returned attributes
 * into an IdPResult; requests without a digest go on to the next provider in the chain.
 */
package com.ibm.wps.auth.tai;

import com.ibm.portal.auth.tai.AuthEstablishException;
import com.ibm.portal.auth.tai.AuthProviderNotAccessedException;
import com.ibm.portal.auth.tai.UserNotFoundException;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.wps.secure.coding.SecureRandomProvider;
import com.ibm.ws.util.Base64;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.openid4java.OpenIDException;
import org.openid4java.association.Association;
import org.openid4java.association.AssociationException;
import org.openid4java.consumer.ConsumerAssociationStore;
import org.openid4java.consumer.ConsumerException;
import org.openid4java.consumer.ConsumerManager;
import org.openid4java.consumer.VerificationResult;
import org.openid4java.discovery.DiscoveryException;
import org.openid4java.discovery.DiscoveryInformation;
import org.openid4java.discovery.Identifier;
import org.openid4java.message.AuthRequest;
import org.openid4java.message.AuthSuccess;
import org.openid4java.message.MessageException;
import org.openid4java.message.MessageExtension;
import org.openid4java.message.ParameterList;
import org.openid4java.message.ax.FetchRequest;
import org.openid4java.message.ax.FetchResponse;
import org.openid4java.message.sreg.SRegRequest;
import org.openid4java.message.sreg.SRegResponse;

/** 
 * 
 * <p>OpenIDProvider is the OpenID implementation of the IdentityProvider interface.</p>
 * 
 *
 */
public class OpenIDProvider extends AbstractIdentityProviderImpl implements IdentityProvider {

	static protected final String COPYRIGHT = 
	    "Licensed Materials - Property of Sample Vendor, 5724-E76, 5655-R17, and 5655-M44, " + 
	    "(C) Copyright Sample Vendor 2001, 2010 - All Rights reserved. " + 
	    "US Government Users Restricted Rights - Use, duplication or disclosure " + 
	    "restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
	 * Well known HTTP Port.
	 */
	private static final int HTTP_STD_PORT = 80;
	/**
	 * Well known HTTPS Port.
	 */
	private static final int HTTPS_STD_PORT = 443;
	/**
	 * Openid Handle within Validation Object.
	 */
	private static final String OPENID_ASSOCIATION = "association";
	/**
	 * Openid Discovery Information within Validation Object.
	 */
	private static final String OPENID_DISCOVERED = "discovered";

	/**
	 * String containing all service names comma separated.
	 */
	private static final String SERVICE_NAMES_KEY = "servicenames";

	/**
	 * String containing all service urls comma separated parallel to SERVICE_NAMES_KEY.
	 */
	private static final String SERVICE_OP_NAMES_KEY = "servicenames.endpoints";

	
	/**
	 * Default value for the service name.
	 */
	private static final String SERVICE_NAMES_DEFAULT = "";
	
	/**
	 * Separator of the services paramters.
	 */
	private static final String SEPARATOR = ","; 
	
	/**
	 * Query string separator.
	 */
	private static final String QUESTIONMARK = "?";
	
	/**
	 * Use Simple Registration for AttributeExchange
	 */
	private static final String AE_PROTOCOL_SREG = "openid.sreg";

	/**
	 * Use Attribute Exchange for AttributeExchange.
	 */
	private static final String AE_PROTOCOL_AX = "openid.ax";	
	
	/**
	 * File Based Setting for the Open Id Realm.
	 */
	private static final String OPENID_REALM ="realm";
	
	/**
	 * Timeout paramter key ... connect timeout passed into the Consumer Manager.
	 */
	private static final String TIMEOUT_KEY = "timeout";
	
	/**
	 * Parameter key for the maximum nonce age passed into the Consumer Manager.
	 */
	private static final String NOUNCE_MAXAGE_KEY = "nounce_maxage";
	
	
	/**
	 * Key to a setting for the digest algortihm, it defaults to SHA256.
	 */
	private static final String DIGEST_ALGH_KEY = "digest_algh";
	
	/**
	 * Maximum attempts for an Association passed into the Consumer Manager.
	 */
	private static final String ASSOCIATION_RETRIES_KEY = "association_retries";
	
	/**
	 * If the validation object is not found in the cache, retry the lookup.
	 */
	private static final String RETRY_VALIDATION_LOOKUP_KEY = "retryValidationLookup";
	
	
	/**
	 * Timeout between two retries in case of Retries.
	 */
	private static final String RETRY_TIMEOUT_KEY = "retryTimeOut";
	
	/**
	 * Class Name for Logging purpose.
	 */
    private static final String LOG_CLASS = OpenIDProvider.class.getName();
    
    /**
     * Logger for logging purpose.
     */
    private static final Logger LOGGER = Logger.getLogger(LOG_CLASS); 
	
    /**
     * Default Level 
     */
    private static final Level DEFAULT_LEVEL =  Level.FINEST;

	/**
	 * Request parameter carrying the digest used as key of the cached verification object.
	 */
	private static final String DIGESTPARAMETER = "oid_digest";
	
	/**
	 * Maximum association attempts passed into the Consumer Manager.
	 */
	private int association_tries = 2;
    
	/**
	 * Default timeout used by openid 4 j.
	 */
	private int timeout = 6000;
	
	/**
	 * retry on validation if not found.
	 */
	private boolean retryOnNotFoundValidation = false;
	
	/**
	 * defaulttimeout for the validation retry.
	 */
	private int retrytimeout = 1000;
	
	/**
	 * Maximum nonce age passed into the Consumer Manager.
	 */
	private int nonce_valid_time = 60;
	
	/**
	 * List of Services and IdentityProviders.
	 */
	private List<String> services;
	
	/**
	 * Hashmap containing OPendpoints - IdentityProvider names as key.
	 */
	private Map<String,String> serviceOPMap;
	
	
	/**
	 * When set from the "realm" property, getRealm returns this value unchanged; when null, the
	 * realm is built from each request.
	 */
	private String openid_realm = null;

    /**
     * Random source that createDigest draws its 20 seed bytes from; both constructors set it and
     * every digest shares it.
     */
    private final SecureRandom srand;
    
    /**
     * Per-service settings, keyed by service name, that initialize fills for services with a
     * non-empty initial-load entry. getInitProviderSettingsForService falls back to
     * DEFAULT_SETTING for any name missing here, null included.
     */
    private Map<String,IdentityProviderSettings> identityProviderSettings = new HashMap<String, IdentityProviderSettings>(5);
    
    
	/**
	 * Default Settings.
	 */
	private static final IdentityProviderSettings DEFAULT_SETTING = new IdentityProviderSettings(){

		// Empty maps mean that, even if these maps were used, the SReg and AX helpers would add no
		// extension and request no attributes.
		public Map<String, String> getRequiredAttributes() {
			return Collections.emptyMap();
		}

		public Map<String, String> getOptionalAttributes() {
			return Collections.emptyMap();
		}

		public String getCallbackURL() {
			return null;
		}

		// "internal.tai" is the marker value checked in createAuthRequest and verifyResponse: a
		// context or settings object carrying it is replaced by the per-service settings. In the
		// final protocol branch it means that no attribute extension is requested or read.
		public String getAttributeExchangeProtocol() {
			return "internal.tai";
		}
		// Readable name for the default settings when they appear in trace output.
		public String toString(){
			return "openid_provider_default";
		}
		
	};
	
	/**
	 * Digest algorithm for creating the nonce for the verification against the OpenID Provider.
	 */
	private String digest_algorithm ="SHA256";

	/**
	 * Source of the verification cache and the ConsumerManager; the second constructor lets a
	 * caller supply its own implementation.
	 */
	private final Dependencies iDependencies;
	
	/**
	 * Callback interface through which the provider gets its cache and consumer manager. The
	 * three-argument form receives this provider's timeout, association attempts and nonce age on
	 * every call.
	 */
	static public interface Dependencies {
		
		/**
		 * Returns the map used to carry OpenIDVerification objects from createAuthRequest to
		 * verifyResponse.
		 */
		DistributedMap getCacheInstance();
		
		/**
		 * Returns a manager configured with the implementation's own defaults.
		 */
		ConsumerManager getConsumerManager() throws ConsumerException;
		
		/**
		 * Returns a manager with the given connect timeout in milliseconds, maximum association
		 * attempts and maximum nonce age in seconds.
		 */
		ConsumerManager getConsumerManager(int aTimeOut, int maxAssocAttempts, int ageSeconds) throws ConsumerException;
		
	}
	
	/**
	 * Default dependency set: it looks up the cache lazily by JNDI name and builds one
	 * ConsumerManager, which later calls reuse.
	 */
	private static class DefaultDependencies implements Dependencies {

		/**
		 * objectcache to store verification objects for later lookups on verify. 
		 */
		private static final String OPENIDCACHENAME = "OpenidObjCache";
		
		/**
		 * A single manager per instance, so its association store survives from one request to the
		 * next; verifyResponse depends on finding associations there.
		 */
		private ConsumerManager manager = null;
		/**
		 * Remains null after a failed lookup, so the next getCacheInstance call tries the JNDI
		 * lookup again.
		 */
		private DistributedMap dm = null;
		
		/**
		 * These three defaults feed only the no-argument getConsumerManager; nothing in this class
		 * changes them.
		 */
		private int association_tries = 2;
	    
		/**
		 * Default timeout used by openid 4 j.
		 */
		private int timeout = 6000;
		
		/**
		 * Default maximum nonce age.
		 */
		private int ageSeconds = 60;
		public DistributedMap getCacheInstance(){
			boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
			final String METHOD = "getCacheInstance()";
			if (isLogging)
	        {
	        	LOGGER.entering(LOG_CLASS,METHOD, new Object[]{});
	        }			
			// Looks up the JNDI name once. On a NamingException the method returns null and keeps
			// no failure state.
			if (dm == null){
				try {
			    	InitialContext ic = new InitialContext();
			    	dm =(DistributedMap) ic.lookup(OPENIDCACHENAME);
				} catch (NamingException e) {
					if (isLogging)
					{
						LOGGER.exiting(LOG_CLASS,METHOD, "Unable to get Cache Instance");
					}
				}
			}
			if (isLogging)
			{
			  LOGGER.exiting(LOG_CLASS,METHOD, dm);
			}	    
			return dm;
		}	
	
		public ConsumerManager getConsumerManager(int aTimeOut, int maxAssocAttempts,int ageSeconds) throws ConsumerException {
			boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
			final String METHOD = "getConsumerManager(aTimeOut, maxAssocAttempts)";
			if (isLogging)
	        {
	        	LOGGER.entering(LOG_CLASS,METHOD, new Object[]{aTimeOut,maxAssocAttempts});
	        }
			// On first use the manager is created and stateless mode is turned off, so each
			// authentication needs an association with the OP. That setting lasts because the same
			// instance is reused afterwards.
			if (manager == null){
				manager = new ConsumerManager(); 	  
				manager.setConnectTimeout(aTimeOut);
				manager.setAllowStateless(false);
				manager.setMaxAssocAttempts(maxAssocAttempts);
				manager.setMaxNonceAge(ageSeconds);
			} else {
				manager.setConnectTimeout(aTimeOut);
				manager.setMaxAssocAttempts(maxAssocAttempts);
				manager.setMaxNonceAge(ageSeconds);				
			}
			if (isLogging)
			{
			  LOGGER.exiting(LOG_CLASS,METHOD, manager);
			}
			return manager;	
		}
		
		public ConsumerManager getConsumerManager() throws ConsumerException {
			boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
			final String METHOD = "getConsumerManager()";
			if (isLogging)
	        {
	        	LOGGER.entering(LOG_CLASS,METHOD, new Object[]{});
	        }
			// Delegates with the built-in defaults of 6000 ms, 2 attempts and 60 seconds.
			manager = getConsumerManager(timeout,association_tries,ageSeconds);
			if (isLogging)
			{
			  LOGGER.exiting(LOG_CLASS,METHOD, manager);
			}
			return manager;
		}

	}
	
	/**
	 * Constructor for OpenIDProvider, general information done here. Specific information
	 * via initialize method.
	 */
	public OpenIDProvider() {
		
		final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		final String METHOD = "OpenIDProvider()";
		if (isLogging)
        {
        	LOGGER.entering(LOG_CLASS,METHOD, new Object[]{});
        }		
        // Uses the JNDI-backed default dependencies.
        iDependencies = new DefaultDependencies();		
        srand = SecureRandomProvider.getInstance();
        if (isLogging){
        	LOGGER.exiting(LOG_CLASS,METHOD);
        }

	}
	
	/**
	 * Constructor for OpenIDProvider, general information done here. Specific information
	 * via initialize method.
	 */
	public OpenIDProvider(Dependencies dependencies) {	
		final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		final String METHOD = "OpenIDProvider(dependencies)";
		if (isLogging)
        {
        	LOGGER.entering(LOG_CLASS,METHOD, new Object[]{dependencies});
        }		
        // Checked only when assertions are enabled; otherwise a null value is stored and fails at
        // its first use.
        assert  dependencies != null;
        iDependencies = dependencies;
        srand = SecureRandomProvider.getInstance();
        if (isLogging){
        	LOGGER.exiting(LOG_CLASS,METHOD);
        }		

	}
	
	
	/**
	 * Reads every setting from props, and each numeric key falls back to its default when absent
	 * or not an integer. With null props the fields keep their initial values, and two of them
	 * differ from the property defaults. association_tries stays 2 instead of 1, and
	 * retryOnNotFoundValidation stays false instead of true.
	 */
	public void initialize(String name, Properties props) {
		final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		final String METHOD = "initialize(props)";
		if (isLogging)
        {
        	LOGGER.entering(LOG_CLASS,METHOD, new Object[]{props});
        }
		super.setName(name);
		if (props !=null){ // use properties
			this.openid_realm = props.getProperty(OPENID_REALM);
			if (isLogging){
				LOGGER.log(DEFAULT_LEVEL,"initialize(props)","OpenIDRealm is set to "+ openid_realm);
			}
			// The value is trimmed before parsing, so " 8000 " gives 8000; "8s" raises
			// NumberFormatException and the timeout becomes 6000 ms.
			String tmp = props.getProperty(TIMEOUT_KEY,"6000").trim();
			try {
			   timeout = Integer.parseInt(tmp);
			} catch (NumberFormatException e){
				if (isLogging){
					LOGGER.log(DEFAULT_LEVEL,"initialize(props)","NumberFormatException fallback to default"+e);
				}
			   timeout = 6000;
			}
			tmp = props.getProperty(NOUNCE_MAXAGE_KEY,"60").trim();
			try {
			   nonce_valid_time = Integer.parseInt(tmp);
			} catch (NumberFormatException e){
				if (isLogging){
					LOGGER.log(DEFAULT_LEVEL,"initialize(props)","NumberFormatException fallback to default"+e);
				}
			   nonce_valid_time = 60;
			}
			// The algorithm name is not checked here; createDigest passes it to
			// MessageDigest.getInstance when each request needs a digest.
			digest_algorithm = props.getProperty(DIGEST_ALGH_KEY,"SHA256").trim();
			tmp = props.getProperty(ASSOCIATION_RETRIES_KEY,"1").trim();
			try {
			   association_tries = Integer.parseInt(tmp);
			} catch (NumberFormatException e){
				if (isLogging){
					LOGGER.log(DEFAULT_LEVEL,"initialize(props)","NumberFormatException fallback to default"+e);
				}
			   association_tries = 1;
			}
			tmp = props.getProperty(RETRY_VALIDATION_LOOKUP_KEY,"true").trim();
		   // Boolean.parseBoolean gives true only for "true" in any letter case; every other
		   // value, such as "yes", turns the retry off.
		   retryOnNotFoundValidation = Boolean.parseBoolean(tmp);
		   tmp = props.getProperty(RETRY_TIMEOUT_KEY,"1000").trim();
			try {
			   retrytimeout = Integer.parseInt(tmp);
			} catch (NumberFormatException e){
				if (isLogging){
					LOGGER.log(DEFAULT_LEVEL,"initialize(props)","NumberFormatException fallback to default"+e);
				}
			   retrytimeout = 1000;
			}		   
			// The names list and the endpoints list are matched by position, so both must hold the
			// same number of entries.
			String servicenames = props.getProperty(SERVICE_NAMES_KEY,SERVICE_NAMES_DEFAULT);
			String servicenamesop = props.getProperty(SERVICE_OP_NAMES_KEY,SERVICE_NAMES_DEFAULT);
			
			String servicenameforinitialload = props.getProperty("loadattributes");
			if (isLogging){
				LOGGER.log(DEFAULT_LEVEL,"servicenames "+servicenameforinitialload);
			}
			// The resulting map is looked up by service name below; a non-empty value turns on the
			// initial attribute settings for that service.
			Map<String,String> init_load_services = super.getAttributesMap(servicenameforinitialload);
			StringTokenizer tok = new StringTokenizer(servicenames, SEPARATOR);
			StringTokenizer tok2 = new StringTokenizer(servicenamesop, SEPARATOR);	
			// StringTokenizer skips empty tokens, so "a,,b" counts 2. With "a,b" and a single
			// endpoint the counts are 2 and 1, and services and serviceOPMap are left unchanged.
			if (tok.countTokens() != tok2.countTokens()){
				if (isLogging){
					LOGGER.log(DEFAULT_LEVEL,"providers and links not in sync not initialized");
				}				
			} else {
			   services = new ArrayList<String>(tok.countTokens()+2);
				//Map to OP Endpoint
			   serviceOPMap = new HashMap<String, String>(tok.countTokens()+2);
			   while(tok.hasMoreTokens()){
				   String token = tok.nextToken().trim();
				   services.add(token);
				   // The i-th service name is paired with the i-th endpoint, both trimmed; a
				   // repeated name keeps the last endpoint in the map but appears twice in the
				   // services list.
				   serviceOPMap.put(token,tok2.nextToken().trim());
				   String method = init_load_services.get(token);
				   if ((method == null) || method.isEmpty()) {
					 //not specified
						if (isLogging){
							LOGGER.log(DEFAULT_LEVEL,"no initial load properties");
						}					   
				   } else {
					   if (isLogging){
							LOGGER.log(DEFAULT_LEVEL,"add IdentitiyProviderSettings for "+token);
						}
					   // The attribute map for a service comes from the property
					   // "loadattributes.<service>", and the value from the initial-load map is
					   // passed as the method.
					   Map<String,String> attributes = super.getAttributesMap(props.getProperty("loadattributes."+token));
					   identityProviderSettings.put(token,new InnerIdentityProviderSettings(method,attributes));
				   }
			   }
			}
		} else { //no properties default timeout and services
			if (isLogging){
				LOGGER.log(DEFAULT_LEVEL,"no properties provided fallback to defaults");
			}			
			
		}
		if (isLogging){
			LOGGER.log(DEFAULT_LEVEL,"timeout "+ timeout);
		    LOGGER.log(DEFAULT_LEVEL,"digest "+ this.digest_algorithm);
		    LOGGER.log(DEFAULT_LEVEL,"nonce_maxage "+ this.nonce_valid_time);
			LOGGER.log(DEFAULT_LEVEL,"retryvalidation "+ retryOnNotFoundValidation);
			LOGGER.log(DEFAULT_LEVEL,"retryvalidationtimeout "+ retrytimeout);
		}
		// Passes props to the base class even when they are null.
		super.setProperties(props);
		if (isLogging)
        {
        	LOGGER.exiting(LOG_CLASS,METHOD);
        }		
	}

	/**
	 * The endpoint is resolved first and the browser is redirected last. Everything verifyResponse
	 * will need is in the cache before the redirect leaves.
	 */
	public void createAuthRequest(HttpServletRequest req,
			HttpServletResponse resp, IdentityProviderContext context, String servicename)
			throws AuthEstablishException {
		final String METHOD = "createAuthRequest";		
		final boolean isLogging = LOGGER.isLoggable(Level.FINEST);
		if (isLogging) {
			LOGGER.entering(LOG_CLASS, METHOD, new Object[]{req,resp,context,servicename});
		}
        try {
        	String name = req.getParameter("external.name");
        	String service = servicename;
        	if ((name==null) || name.trim().isEmpty()){ 
        		// resolve the OP endpoint from the service name
        		if (servicename == null){
		        	name = req.getParameter("external.provider");
		        	if (name == null){
			        	name = (String) req.getAttribute("external.provider");
		        	}
        		} else {
        			name = servicename;
        		}
        		service = name;
    			if (isLogging)
    	    	{
    	    		LOGGER.log(DEFAULT_LEVEL, "name is"+name);
    	    	}  
		        // A service name that was never configured maps to null and is rejected.
		        name = serviceOPMap.get(name);
        		if (name == null){
        			throw new AuthProviderNotAccessedException("No endpoint configured for service");
        		}
        	}
        	name = name.trim();
			// This provider's tuning values go with every call because a default-dependency
			// manager is shared and is reconfigured by each caller.
			ConsumerManager manager = iDependencies.getConsumerManager(this.timeout,this.association_tries,this.nonce_valid_time);
			List<?> discoveries = null;
			try {
			  discoveries  = manager.discover(name);
			} catch (NoClassDefFoundError t){
				throw new AuthProviderNotAccessedException(t);
			}  	        	
        	if (isLogging)
	    	{
        	    LOGGER.log(Level.FINEST, "createAuthRequest "+discoveries);
	    	}        	
        	// Chooses one discovered endpoint and sets up an association with it in the manager's
        	// association store.
        	DiscoveryInformation discovered = manager.associate(discoveries);
        	if (isLogging)
	    	{
        	    LOGGER.log(Level.FINEST, "createAuthRequest"+discovered);
	    	}
        	// The same digest string becomes both the oid_digest value in the return-to URL and
        	// the cache key; that link lets verifyResponse find this request's data.
        	String digestString = createDigest();
        	String returnToUrl = createReturnToUrl(req,resp,digestString,context);
        	if (isLogging)
	    	{
        	    LOGGER.log(Level.FINEST, "createAuthRequest"+digestString);
	    	}
        	//necessary for stored validation of information
        	//object to be stored within cache and retrieved in verification
        	//use distributed cache
        	HashMap<String,Object> hmap = new HashMap<String,Object>(8);
        	// The association is loaded from the local store by OP endpoint URL and cached with
        	// the discovery data. A server that handles the callback without it can save it into
        	// its own store.
        	ConsumerAssociationStore as = manager.getAssociations();
        	Association association = null;
        	if (discovered.getOPEndpoint() == null){
				if (isLogging){
					LOGGER.exiting(LOG_CLASS,METHOD,"unable to discover endpoint");
				}
				throw new AuthProviderNotAccessedException("No associations found");        		 
        	} else {
            	association = as.load(discovered.getOPEndpoint().toString());
        	}
        	hmap.put(OPENID_ASSOCIATION, association);
        	hmap.put(OPENID_DISCOVERED, discovered);
        	// service is the given servicename when the endpoint came from "external.name". For a
        	// null service verifyResponse resolves settings to DEFAULT_SETTING.
        	OpenIDVerification verify = new OpenIDVerification(service,hmap);
        	// The entry is written before the redirect so that it exists when the OP sends the
        	// user back.
        	iDependencies.getCacheInstance().put(digestString, verify);
        	if (isLogging)
	    	{
        	    LOGGER.log(Level.FINEST, "createAuthRequest"+association);
        	    LOGGER.log(Level.FINEST, "createAuthRequest put verification "+ verify +" with key "+digestString);
	    	}    
        	String realm = getRealm(req);
        	if (isLogging)
	    	{
        	    LOGGER.log(Level.FINEST, "createAuthRequest realm"+realm);
	    	}    
        	AuthRequest authReq = manager.authenticate(discovered, returnToUrl,realm);
        	if (isLogging)
	    	{
        	    LOGGER.log(Level.FINEST, "createAuthRequest"+authReq);
	    	}        	

			//check settings for attribute exchange protocol
			IdentityProviderSettings prov_settings = null;
			// A context marked "internal.tai" is swapped for the settings registered for the
			// resolved service, or for DEFAULT_SETTING; any other context supplies the attributes
			// itself.
			if ("internal.tai".equals(context.getAttributeExchangeProtocol())){
				if (isLogging){
					LOGGER.log(DEFAULT_LEVEL,"TAI call need to set new default depending on serviceprovider");
				}
				prov_settings = getInitProviderSettingsForService(service);
			} else {
				if (isLogging){
					LOGGER.log(DEFAULT_LEVEL,"no TAI use provided context");
				}
				prov_settings = context;
			}
			final String aeProtocol = prov_settings.getAttributeExchangeProtocol();
			if ("internal.tai".equalsIgnoreCase(aeProtocol)) {
				// nothing to do inside of TAI mode
			}			
			else if (AE_PROTOCOL_SREG.equalsIgnoreCase(aeProtocol)) {
				addSimpleRegistrationToAuthRequest(authReq,prov_settings.getRequiredAttributes(),prov_settings.getOptionalAttributes());
			}
			else if (AE_PROTOCOL_AX.equalsIgnoreCase(aeProtocol)) {
				addAttributeExchangeToAuthRequest(authReq, prov_settings.getRequiredAttributes(), prov_settings.getOptionalAttributes());
			}
			else  {
				if (isLogging) {
					LOGGER.log(Level.FINEST,
							new StringBuilder()
								.append("Ignoring unkown OpenID Attribute Exchange protocol '")
								.append(aeProtocol)
								.append("'. Valid protocols are '")
								.append(AE_PROTOCOL_SREG)
								.append("' and '")
								.append(AE_PROTOCOL_AX)
								.append("'.")
								.toString());
				}
			}
        	// getDestinationUrl(true) encodes the request's parameters into a URL suitable for an
        	// HTTP GET redirect.
        	resp.sendRedirect(authReq.getDestinationUrl(true));
        }
        catch (OpenIDException e) {
        	if (isLogging)
	    	{
        		if (e.getCause() != null){
            		LOGGER.log(DEFAULT_LEVEL, "Original error "+e.getCause());        			
        		}
        	    LOGGER.exiting(LOG_CLASS, METHOD, "Exception during Openid4J handling "+ e.getErrorCode());
	    	}   
        	// The library error code decides the exception type: 1796 becomes
        	// AuthProviderNotAccessedException, 1798 becomes UserNotFoundException, and any other
        	// code becomes AuthEstablishException.
        	switch (e.getErrorCode()) {
            case 1796:
            	throw new AuthProviderNotAccessedException(e);
            case 1798:
            	throw new UserNotFoundException(e);
            default:
            	throw new AuthEstablishException(e);
        	}

        }
        catch (IOException e) {
        	// An IOException can come from sendRedirect and is reported as an
        	// AuthEstablishException.
        	if (isLogging)
	    	{
        	    LOGGER.exiting(LOG_CLASS, METHOD, "Exception during Openid4J handling");
	    	}   
        	throw new AuthEstablishException(e);
        }
    	if (isLogging)
    	{
        	LOGGER.exiting(LOG_CLASS, METHOD);
    	}

		
	}

	
	/**
	 * Returns the chain's answer when there is no digest, and null when the cache has no entry or
	 * a listed library exception occurs. It throws VerificationFailedException when openid4java
	 * yields no verified identifier.
	 */
	public IdPResult verifyResponse(HttpServletRequest req,
			IdentityProviderChain context, IdentityProviderSettings settings)
			throws VerificationFailedException {
		final String METHOD = "verifyResponse";
    	final boolean isLogging = LOGGER.isLoggable(Level.FINEST);
    	if (isLogging)
    	{
    		LOGGER.entering(LOG_CLASS, METHOD, new Object[]{req,context});
    	}
    	// A null or empty oid_digest means the response is not this provider's, so the chain
    	// decides; isExpectedResponse, by contrast, accepts an empty value.
    	String digest = req.getParameter(OpenIDProvider.DIGESTPARAMETER);
    	if ((digest == null) || digest.isEmpty()){ //continue with next IdentityProvider if exists
        	if (isLogging)
	    	{
        		LOGGER.exiting(LOG_CLASS,METHOD, "No digest information available");
	    	}
           return context.verifyResponse(req);
    	} else { //processing really takes place
    		
        	if(isLogging)
        	{
        		LOGGER.log(Level.FINEST, "digest available verify response "+digest);
        	}
			try {
				ConsumerManager manager = iDependencies.getConsumerManager(this.timeout,this.association_tries,this.nonce_valid_time);
				DistributedMap dm = iDependencies.getCacheInstance();
				// Checked only with assertions enabled.
				assert(dm != null);
				// look up the object in the cache, it is removed afterwards
				OpenIDVerification verifyObject = (OpenIDVerification)dm.get(digest);				
				if (verifyObject == null){
					if (isLogging)
					{
						LOGGER.log(DEFAULT_LEVEL, "No verification Object");	
					}
					// When enabled, the lookup is repeated once after sleeping retrytimeout
					// milliseconds (1000 by default). An interrupt only cuts the wait short.
					if (this.retryOnNotFoundValidation){
						if (isLogging)
						{
							LOGGER.log(DEFAULT_LEVEL, "retry configured will wait now for " + this.retrytimeout + "and retry");	
						}						
						try {
							Thread.sleep(this.retrytimeout);
						} catch (InterruptedException e){
							if (isLogging)
							{
								LOGGER.log(DEFAULT_LEVEL, "interupted will lookup now");
							}
						}
						verifyObject = (OpenIDVerification)dm.get(digest);
					}
					// The entry is invalidated on both paths, so each digest serves one
					// verification; a replayed return URL finds nothing and gets null.
					dm.invalidate(digest);
					if (verifyObject == null){
						if (isLogging)
						{
							if (retryOnNotFoundValidation){
								LOGGER.exiting(LOG_CLASS,METHOD,"after retry still no Validation Object");
							
							} else{
							   LOGGER.exiting(LOG_CLASS,METHOD,"no Validation Object");
							}
						}
						return null;
					}
				} else {
					dm.invalidate(digest);
				}
				HashMap<String,Object> hmap = verifyObject.getValidation();
				if (isLogging)
				{
					LOGGER.log(DEFAULT_LEVEL, "Received handle from cache"+hmap);	
				}
				assert(hmap != null);
				DiscoveryInformation discovered = (DiscoveryInformation )hmap.get(OPENID_DISCOVERED);
				Association association = (Association ) hmap.get(OPENID_ASSOCIATION);
				//check caching mechanism
				String opURL = discovered.getOPEndpoint().toString();
				// When the callback reaches a server that did not create the association, it is
				// saved under the OP URL so that manager.verify can check the signature locally.
				if (manager.getAssociations().load(opURL,association.getHandle()) == null){
					if (isLogging){
						LOGGER.log(DEFAULT_LEVEL, "Association not found must be comming from another server store it locally d:"+discovered+" a:"+association);
					}
					manager.getAssociations().save(opURL, association);
				}
				// Rebuilds the exact URL the OP redirected to, query string included, because
				// verify checks it against the return_to value sent out.
				StringBuffer receivingURL = req.getRequestURL();
				String queryString = req.getQueryString();
				if (queryString != null && queryString.length() > 0)
					receivingURL.append(QUESTIONMARK).append(req.getQueryString());

				// All request parameters are handed to openid4java as the response message.
				ParameterList response = new ParameterList(req
						.getParameterMap());
				VerificationResult verification = manager.verify(
						receivingURL.toString(), response, discovered);
				// A null verified identifier means verification failed; the library's status
				// message becomes the exception text.
				Identifier verified = verification.getVerifiedId();
				if (verified != null){
					AuthSuccess authSuccess = (AuthSuccess) verification.getAuthResponse();
					Map<String,Object> attributes = null;
					// settings will depend on the digest received.
					// if the default settings were taken to pass the responsibility further to openid create the service default
					// if have provided something take it.
					IdentityProviderSettings tmp;
					
					// Settings from an initial-load object, or carrying the "internal.tai" marker,
					// are replaced by those of the service recorded at request time. Any other
					// settings object is used as given, so the attributes read back match those
					// requested in createAuthRequest.
					if (settings instanceof InnerIdentityProviderSettings) {
						if (isLogging)
						{
							LOGGER.log(DEFAULT_LEVEL, "initial load marker, get the default one for the service");	
						}
						tmp = getInitProviderSettingsForService(verifyObject.getService());
					} else if ("internal.tai".equalsIgnoreCase(settings.getAttributeExchangeProtocol())) {
						if (isLogging)
						{
							LOGGER.log(DEFAULT_LEVEL, "received provider default need to get the service one");	
						}
						tmp = getInitProviderSettingsForService(verifyObject.getService());
					} else {
						if (isLogging)
						{
							LOGGER.log(DEFAULT_LEVEL, "settings given from outside, need to use the given one");	
						}
						tmp = settings;							
					}
					// Attributes stay null under the marker protocol or an unknown one; the result
					// is built either way.
					final String aeProtocol = tmp.getAttributeExchangeProtocol();
					if ("internal.tai".equalsIgnoreCase(aeProtocol)) {
						// nothing to do on TAI
					}
					else if (AE_PROTOCOL_SREG.equalsIgnoreCase(aeProtocol)) {
						attributes = receiveSimpleRegistration(authSuccess, tmp.getRequiredAttributes(),tmp.getOptionalAttributes());
					}
					else if (AE_PROTOCOL_AX.equalsIgnoreCase(aeProtocol)) {
						attributes = receiveAttributeExchange(authSuccess, tmp.getRequiredAttributes(), tmp.getOptionalAttributes());
					}
					else {
						if (isLogging) {
							LOGGER.log(DEFAULT_LEVEL,
									new StringBuilder()
										.append("Ignoring unkown OpenID Attribute Exchange protocol '")
										.append(aeProtocol)
										.append("'. Valid protocols are '")
										.append(AE_PROTOCOL_SREG)
										.append("' and '")
										.append(AE_PROTOCOL_AX)
										.append("'.")
										.toString());
						}
						
					}
					// The service name is taken from the cached verification object, not from the
					// request.
					IdPResult result = new OpenIDResultImpl(verified,attributes,verifyObject.getService());
					if (isLogging)
					{
						LOGGER.exiting(LOG_CLASS,METHOD,result);
					}
					return result;
				} else {
			    	if (isLogging)
			    	{
			    		LOGGER.log(DEFAULT_LEVEL,"Communication could not be verified "+verification.getStatusMsg());
			    	}						
					throw new VerificationFailedException(verification.getStatusMsg());
				}
				
			}
			catch (MessageException e) {
            	if (isLogging)
            	{
            		LOGGER.log(DEFAULT_LEVEL,"Exception occured"+e);
            	}
            	
            }
            catch (DiscoveryException e) {
            	if (isLogging)
            	{
            		LOGGER.log(DEFAULT_LEVEL,"Exception occured"+e);
            	}            	
			}
            catch (AssociationException e) {
            	if (isLogging)
            	{
            		LOGGER.log(DEFAULT_LEVEL,"Exception occured"+e);
            	}            	
			}
            catch (ConsumerException e) {
            	if (isLogging)
            	{
            		LOGGER.log(DEFAULT_LEVEL,"Exception occured"+e);
            	}            	
			}
            if (isLogging)
	    	{
        	   LOGGER.exiting(LOG_CLASS,METHOD);
	    	}
            return null;
    	}
	}
	
	/**
	 * 
	 * Creates the Return to URl.
	 *  
	 * @param req Http Servlet Request
	 * @param res Http Servlet Response
	 * @param digest Digest for the returnToUrl
	 * @param context Identityprovider Context used for the callback url if present.
	 * @return constructed return to URL
	 */
	private String createReturnToUrl(HttpServletRequest req,
			HttpServletResponse res, String digest, IdentityProviderContext context) {
		final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
    	final String METHOD = "createReturnToUrl(req, res, digest,context)";
    	if (isLogging)
    	{
    		LOGGER.entering(LOG_CLASS,METHOD,new Object[]{req,res,digest,context});
    	}    	
    	String result;
    	// With a callback URL the result is "<callback>?oid_digest=<digest>". Without one it is the
    	// request URL, then '?', the request's query string and '&' if there is one, then oid_digest.
    	if ((context != null) && (context.getCallbackURL() != null)){
	    	if (isLogging)
	    	{
	    		LOGGER.log(DEFAULT_LEVEL,"callackURL provided");
	    	}    		
	    	//construct the return to from context
	    	//need to append digest
	    	StringBuilder builder = new StringBuilder(128);
			builder.append(context.getCallbackURL());
			builder.append(QUESTIONMARK).append(OpenIDProvider.DIGESTPARAMETER).append("=").append(digest);
			result =builder.toString();
    	} else {
	    	if (isLogging)
	    	{
	    		LOGGER.log(DEFAULT_LEVEL,"no callbackURL generate it");
	    	}    		
	    	//construct the return to URL
			StringBuffer builder = req.getRequestURL();
			builder.append(QUESTIONMARK);
			if (req.getQueryString()!=null){
				builder.append(req.getQueryString()).append('&');
			}
			builder.append(OpenIDProvider.DIGESTPARAMETER).append("=").append(digest);
			result = builder.toString();
    	}
    	if (isLogging)
    	{
    		LOGGER.exiting(LOG_CLASS,METHOD,"Return to URl "+result);
    	}
    	return result;
	}

	
	/**
	 * Hashes 20 fresh random bytes with the configured algorithm and keeps a short Base64 prefix
	 * as the cache key and URL token. It returns null when the algorithm name is not available.
	 */
	protected String createDigest(){
		final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
    	final String METHOD = "createDigest()";
    	if (isLogging)
    	{
    		LOGGER.entering(LOG_CLASS,METHOD,new Object[]{});
    	}
		byte[] digest = null;
        try {
			// The algorithm name comes from "digest_algh", with "SHA256" as the default.
			MessageDigest m_digest = MessageDigest.getInstance(this.digest_algorithm);
			byte[] seed = new byte[20];
			srand.nextBytes(seed);
			m_digest.update(seed);
			digest = m_digest.digest();
		} catch (NoSuchAlgorithmException e) {	
	    	if (isLogging)
	    	{
	    		LOGGER.exiting(LOG_CLASS,METHOD,"Algorithm not available"+e);
	    	}			
			return null;
		}
        if (digest.length == 0) { 
        	//no digest produced, fall back to the random bytes
        	if (isLogging)
	    	{
        		LOGGER.log(DEFAULT_LEVEL,"no digest from MessageDigest ude SecureRandom");	    		
	    	}        		
        	byte[] seed = new byte[20];
        	srand.nextBytes(seed);
        	digest = seed;        	
        }
        // replace plus character in base64
        String digestStringOrig = Base64.encode(digest).substring(0, 10);
        // A '+' would be read as a space when the query string is decoded, so it is mapped to 'a'
        // to keep the returned value equal to the cache key.
        String digestString = digestStringOrig.replace("+","a");
        if (isLogging)
        {
        	LOGGER.log(DEFAULT_LEVEL,"full digest "+digest);
	    	LOGGER.exiting(LOG_CLASS,METHOD,digestString);
        }
        return digestString;
		
	}
	
	
	/**
	 * Claims the request whenever oid_digest is present, even when empty; otherwise the chain
	 * decides.
	 */
	public boolean isExpectedResponse(HttpServletRequest req,
			IdentityProviderChain context) {
		final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
    	final String METHOD = "isExpectedResponse(req, chain)";
    	if (isLogging)
    	{
    		LOGGER.entering(LOG_CLASS,METHOD,new Object[]{req,context});
    	}		
		String result = req.getParameter(DIGESTPARAMETER);
		if ( result != null){
	    	if (isLogging)
	    	{
	    		LOGGER.exiting(LOG_CLASS,METHOD,"true");
	    	}
	    	return true;
		} else {
	    	if (isLogging)
	    	{
	    		LOGGER.exiting(LOG_CLASS,METHOD);
	    	}   		
			return context.isExpectedResponse(req);
		}
		
	}
	

	/**
	 * Yields the service names in the order they appear in the servicenames property.
	 */
	public Iterator<String> getServiceNames() {
		return services.iterator();
	}

	/**
	 * Method to add the SRegRequest to the Authentication Request.
	 *
	 * @param authReq authentication request
	 * @param requiredAttributes map of required shortcut and uri of the shortcut and uri 
	 * @param optionalAttributes map of optional shortcut and uri of the shortcut uri
	 * @throws MessageException
	 */
	private void addSimpleRegistrationToAuthRequest(AuthRequest authReq, Map<String,String> requiredAttributes, Map<String,String> optionalAttributes) throws MessageException {
		// For Simple Registration, only the map values are sent, as attribute names; the keys
		// matter later, as result keys in receiveSimpleRegistration.
		final String METHOD = "addSimpleRegistrationToAuthRequest";
		final boolean isLogging = LOGGER.isLoggable(Level.FINEST);
		if(isLogging) {
			LOGGER.entering(LOG_CLASS, METHOD, new Object[]{authReq, requiredAttributes, optionalAttributes});
		}
		
		// Null or empty maps are accepted, and the extension is attached only when at least one
		// attribute was added.
		if(((requiredAttributes != null) && !requiredAttributes.isEmpty()) || ((optionalAttributes != null) && !optionalAttributes.isEmpty())) {
			// Create SRegRequest
			SRegRequest sregRequest = SRegRequest.createFetchRequest();
			
			// Add required attributes
			if (requiredAttributes != null) {
				for(String key : requiredAttributes.keySet()) {
					String attribute = requiredAttributes.get(key);
					sregRequest.addAttribute(attribute, true);
					if(isLogging) {
						LOGGER.log(Level.FINEST,"Adding required attribute: "+attribute);
					}
				}
			}
			
			// Add optional attributes
			if (optionalAttributes != null) {
				for(String key : optionalAttributes.keySet()) {
					String attribute = optionalAttributes.get(key);
					sregRequest.addAttribute(attribute, false);
					if(isLogging) {
						LOGGER.log(Level.FINEST,"Adding optional attribute: "+attribute);
					}
				}
			}
			
			// Add the extension to the auth request
			if (!sregRequest.getAttributes().isEmpty()) {
				authReq.addExtension(sregRequest);
				if(isLogging) {
					LOGGER.log(Level.FINEST,"Simple Registration extension added to authentication request.");
				}
			}
		}
				
		if(isLogging) {
			LOGGER.exiting(LOG_CLASS, METHOD, authReq);
		}		
	}

	/**
	 * Method to handle SReg extension response and add received attributes to a Map.
	 *
	 * @param authSuccess
	 * @param requiredAttributes
	 * @param optionalAttributes
	 * @return Map<String,Object>
	 * @throws MessageException
	 */
	private Map<String,Object> receiveSimpleRegistration(AuthSuccess authSuccess, Map<String,String> requiredAttributes, Map<String,String> optionalAttributes) throws MessageException {
		// Returns null when the response has no SReg extension or it is not an SRegResponse.
		// Otherwise it returns a map from each settings key to the value returned for its
		// attribute name, null if absent. Both maps must be non-null here.
		final String METHOD = "receiveSimpleRegistration";
		final boolean isLogging = LOGGER.isLoggable(Level.FINEST);
		if(isLogging) {
			LOGGER.entering(LOG_CLASS, METHOD, new Object[]{authSuccess, requiredAttributes, optionalAttributes});
		}
		
		Map<String,Object> result = null;
		
		if(authSuccess.hasExtension("http://openid.net/sreg/1.0")) {
			if(isLogging) {
				LOGGER.log(Level.FINEST,"Simple Registration extension in response received.");
			}
			MessageExtension ext = authSuccess.getExtension("http://openid.net/sreg/1.0");
			if (ext instanceof SRegResponse) {
				SRegResponse sregResponse = (SRegResponse) ext;
				if(isLogging) {
					LOGGER.log(Level.FINEST,"Attributes received: "+sregResponse.getAttributes().toString());
				}
				result = new HashMap<String, Object>(sregResponse.getAttributeNames().size(), 1.0f);
				// Example: required {mail=email} puts the OP's "email" value under the key "mail".
				for(String key : requiredAttributes.keySet()) {
					String attribute = requiredAttributes.get(key);
					String value = sregResponse.getAttributeValue(attribute);
					result.put(key, value);
					if(isLogging) {
						LOGGER.log(Level.FINEST,"Adding received attribute: "+attribute+", value: "+value);
					}						
				}
				for(String key : optionalAttributes.keySet()) {
					String attribute = optionalAttributes.get(key);
					String value = sregResponse.getAttributeValue(attribute);
					result.put(key, value);
					if(isLogging) {
						LOGGER.log(Level.FINEST,"Adding received attribute: "+attribute+", value: "+value);
					}						
				}				
			}
			
		}
		else {
			if(isLogging) {
				LOGGER.log(Level.FINEST,"No Simple Registration extension in response.");
			}
		}
		
		if(isLogging) {
			LOGGER.exiting(LOG_CLASS, METHOD, result);
		}		
		
		return result;
	}
	
	/**
	 * Method to add the FetchRequest extension to the Auth Request. 
	 *
	 * @param authReq authentication request
	 * @param requiredAttributes map of required shortcut and uri of the shortcut and uri
	 * @param optionalAttributes map of optional shortcut and uri of the shortcut uri
	 * @throws MessageException
	 */
	private void addAttributeExchangeToAuthRequest(AuthRequest authReq, Map<String,String> requiredAttributes, Map<String,String> optionalAttributes) throws MessageException {
		// For Attribute Exchange, each key is sent as the alias and each value as the type URI;
		// receiveAttributeExchange later reads the values back by those aliases.
		final String METHOD = "addAttributeExchangeToAuthRequest";
		final boolean isLogging = LOGGER.isLoggable(Level.FINEST);
		if (isLogging) {
			LOGGER.entering(LOG_CLASS,METHOD, new Object[]{authReq, requiredAttributes, optionalAttributes});
		}
		
		// As with SReg, null maps are skipped and the extension is attached only if it holds an
		// attribute.
		if(((requiredAttributes != null) && !requiredAttributes.isEmpty()) || ((optionalAttributes != null) && !optionalAttributes.isEmpty())) {
			// Create AX Fetch Request
			FetchRequest axRequest = FetchRequest.createFetchRequest();

			// Add required attributes
			if (requiredAttributes != null) {
				for(String key : requiredAttributes.keySet()) {
					String typeURI = requiredAttributes.get(key);
					axRequest.addAttribute(key, typeURI, true);
					if (isLogging) {
						LOGGER.log(Level.FINEST,"Adding required attribute: "+key + " ("+typeURI+")");
					}
				}
			}
			
			// Add optional attributes
			if (optionalAttributes != null) {
				for(String key : optionalAttributes.keySet()) {
					String typeURI = optionalAttributes.get(key);
					axRequest.addAttribute(key, typeURI, false);
					if (isLogging) {
						LOGGER.log(Level.FINEST,"Adding optional attribute: "+key + " ("+typeURI+")");
					}
				}
			}
			
			// Add the extension to the AuthRequest
			if (!axRequest.getAttributes().isEmpty()) {
				authReq.addExtension(axRequest);
				if (isLogging) {
					LOGGER.log(Level.FINEST,"Attribute Exchange extension added to authentication request.");
				}
			}
		}
		
		if (isLogging) {
			LOGGER.exiting(LOG_CLASS,METHOD, authReq);
		}
	}
	
	/**
	 * Method to handle the AX fetch response and add received attributes to a Map.
	 *
	 * @param authSuccess authentication success message
	 * @param requiredAttributes map of required aliases and type uris
	 * @param optionalAttributes map of optional aliases and type uris
	 * @return Map<String,Object>
	 * @throws MessageException
	 */
	private Map<String,Object> receiveAttributeExchange(AuthSuccess authSuccess, Map<String,String> requiredAttributes, Map<String,String> optionalAttributes) throws MessageException {
		// Returns null when there is no AX extension or it is not a FetchResponse. Otherwise each
		// alias from both maps maps to its returned value, null if absent, and both maps must be
		// non-null.
		final String METHOD = "receiveAttributeExchange";
		final boolean isLogging = LOGGER.isLoggable(Level.FINEST);
		if(isLogging) {
			LOGGER.entering(LOG_CLASS, METHOD, new Object[]{authSuccess, requiredAttributes, optionalAttributes});
		}
		
		Map<String,Object> result = null;
		
		if(authSuccess.hasExtension("http://openid.net/srv/ax/1.0")) {
			if(isLogging) {
				LOGGER.log(Level.FINEST,"Attribute Exchange extension in response received.");
			}
			MessageExtension ext  = authSuccess.getExtension("http://openid.net/srv/ax/1.0");
			if (ext instanceof FetchResponse) {
				FetchResponse axResponse = (FetchResponse) ext;
				if(isLogging) {
					LOGGER.log(Level.FINEST,"Attributes received: "+axResponse.getAttributes().toString());
				}
				result = new HashMap<String, Object>(axResponse.getAttributeAliases().size(), 1.0f);
				for(String alias : requiredAttributes.keySet()) {
					String value = axResponse.getAttributeValue(alias);
					result.put(alias, value);
					if(isLogging) {
						LOGGER.log(Level.FINEST,"Adding received attribute: "+alias+", value: "+value);
					}						
				}
				for(String alias : optionalAttributes.keySet()) {
					String value = axResponse.getAttributeValue(alias);
					result.put(alias, value);
					if(isLogging) {
						LOGGER.log(Level.FINEST,"Adding received attribute: "+alias+", value: "+value);
					}						
				}				
			}
			
		}
		else {
			if(isLogging) {
				LOGGER.log(Level.FINEST,"No Attribute Exchange extension in response.");
			}
		}
		
		if(isLogging) {
			LOGGER.exiting(LOG_CLASS, METHOD, result);
		}		
		
		return result;
	}
	
	private String getRealm(HttpServletRequest req ){
		final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		final String METHOD = "getRealm(req)";
		if (isLogging){
			LOGGER.entering(LOG_CLASS,METHOD, new Object[]{req});
		}
		
		String result =null;
		if (this.openid_realm != null){
			result = this.openid_realm;
		} else {
			if (isLogging)
			{
				LOGGER.log(DEFAULT_LEVEL,"generate Realm");	
			}
			StringBuilder builder = new StringBuilder(128);
			builder.append(req.getScheme());
			builder.append("://");
			builder.append(req.getServerName());
			int port = req.getServerPort();
			if (port != HTTP_STD_PORT && port != HTTPS_STD_PORT){
				builder.append(":");
				builder.append(req.getServerPort());	
			}
			builder.append(req.getContextPath());
			result = builder.toString();
		}
		if (isLogging){
			LOGGER.exiting(LOG_CLASS,METHOD,result);
		}
		return result;		
	}
	
    /**
     * Hands out the shared default whose "internal.tai" marker makes verifyResponse use the
     * per-service settings.
     */
    @Override
	public IdentityProviderSettings getSettings() {
		return DEFAULT_SETTING;
	}

	/**
	 * A service without an entry, including a null service name, which HashMap.get accepts, gets
	 * DEFAULT_SETTING.
	 */
	protected IdentityProviderSettings getInitProviderSettingsForService(String service){
		final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
		final String METHOD = "getInitProviderSettingsForService(service)";
		if (isLogging){
			LOGGER.entering(LOG_CLASS,METHOD, new Object[]{service});
		}
        IdentityProviderSettings result = this.identityProviderSettings.get(service);
		if (result == null){
			result = DEFAULT_SETTING;
		}
		if (isLogging){
			LOGGER.exiting(LOG_CLASS,METHOD, result);
		}		
		return result;
	}
	
}
