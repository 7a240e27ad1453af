/*
 * Converts data-source metadata to and from named string parameters, held either in a Map<String,
 * String[]> or behind a ParameterAccessor: cache policy and scope, content type, expiry, vary
 * headers, and user, project and virtual-portal context flags. The static getters read a named
 * parameter, turn it into an enum, Boolean, Date, string or array, and return a caller default
 * when it is absent, empty or unrecognised. The static setters do the reverse: they write a string
 * form and remove the parameter when that form is null or empty. valueOf and the cache parsers use
 * the same lower-case words, so cache policy and scope survive a set followed by a get. Instances
 * hold a URI, a parameter map, a content type and three dates, filled by protected setters or
 * copied from another DataSource, and cleared by clear, dispose or setDataSource(null).
 */
package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.accessors.url.ParameterAccessor;
import com.ibm.portal.resolver.accessors.url.ParameterAccessorController;
import com.ibm.portal.resolver.data.Addressable;
import com.ibm.portal.resolver.data.CacheControlDataSource;
import com.ibm.portal.resolver.data.CacheControlDataSource.CACHE_POLICY;
import com.ibm.portal.resolver.data.CacheControlDataSource.CACHE_SCOPE;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.data.ProjectContextDataSource;
import com.ibm.portal.resolver.data.UserContextDataSource;
import com.ibm.portal.resolver.data.VaryDataSource;
import com.ibm.portal.resolver.data.VirtualPortalContextDataSource;
import com.ibm.utilities.collections.Collections;
import com.ibm.wps.util.StringUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.Map;

/**
 * Declared abstract while implementing DataSource, so any DataSource methods not defined here must
 * come from concrete subclasses.
 */
public abstract class DefaultDataSource implements DataSource 
{
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private String contentType;
	private Date created;
	private Date expires;
	private Date lastMod;
	/**
	 * Starts as, and is reset to, EMPTY_PARAMETERS, so getParameters returns that constant rather
	 * than null until setParameters stores another map.
	 */
	private Map<String, String[]> parameters = DataSource.EMPTY_PARAMETERS;
	private URI uri;
	
	/**
	 * Gives callers a fresh map from Collections.newHashMap with a size hint of 4, to pass to the
	 * Map overloads of the setters; those setters write into the map they receive and return that
	 * same map.
	 */
	public static final Map<String, String[]> createParameters()
	{
		return Collections.newHashMap(4);
	}

	/**
	 * Shared by the three context readers: a null or empty string yields defaultValue, and any
	 * other string is converted by StringUtils.booleanOf.
	 */
	private static final Boolean getBoolean(String value, Boolean defaultValue)
	{
		return StringUtils.isStringNonEmpty(value) ? StringUtils.booleanOf(value) : defaultValue;
	}

	/**
	 * Reads only the first value of "cache-policy"; a null map or a missing key gives null, which
	 * the parser then maps to defaultPolicy.
	 */
	public static final CACHE_POLICY getCachePolicy(Map<String, String[]> params, CACHE_POLICY defaultPolicy)
	{
		String value = DefaultDataSource.getParameter("cache-policy", params);
	
		return DefaultDataSource.getCachePolicy(value, defaultPolicy);
	}

	
	public static final CACHE_POLICY getCachePolicy(ParameterAccessor accessor, CACHE_POLICY defaultPolicy)
	{
		String value = DefaultDataSource.getParameter("cache-policy", accessor);
	
		return DefaultDataSource.getCachePolicy(value, defaultPolicy);
	}

	
	public static final CACHE_POLICY getCachePolicy(String policy)
	{
		return DefaultDataSource.getCachePolicy(policy, null);
	}

	
	/**
	 * Matching ignores case, so "No-Cache" gives NO_CACHE. Null, "" or any other word, such as
	 * "max", falls through to defaultPolicy, which may itself be null, as the one-argument
	 * overload passes.
	 */
	public static final CACHE_POLICY getCachePolicy(String policy, CACHE_POLICY defaultPolicy)
	{
		CACHE_POLICY value;
	
		if ("must-revalidate".equalsIgnoreCase(policy))
		{
			value = CACHE_POLICY.MUST_REVALIDATE;
		}
		else if ("no-cache".equalsIgnoreCase(policy))
		{
			value = CACHE_POLICY.NO_CACHE;
		}
		else if ("no-store".equalsIgnoreCase(policy))
		{
			value = CACHE_POLICY.NO_STORE;
		}
		else if ("undefined".equalsIgnoreCase(policy))
		{
			value = CACHE_POLICY.UNDEFINED;
		}
		else
		{
			value = defaultPolicy;
		}
	
		return value;
	}

	public static final CACHE_SCOPE getCacheScope(Map<String, String[]> params, CACHE_SCOPE defaultScope)
	{
		String value = DefaultDataSource.getParameter("cache-scope", params);
	
		return DefaultDataSource.getCacheScope(value, defaultScope);
	}

	
	public static final CACHE_SCOPE getCacheScope(ParameterAccessor accessor, CACHE_SCOPE defaultScope)
	{
		String value = DefaultDataSource.getParameter("cache-scope", accessor);
	
		return DefaultDataSource.getCacheScope(value, defaultScope);
	}

	
	public static final CACHE_SCOPE getCacheScope(String scope)
	{
		return DefaultDataSource.getCacheScope(scope, null);
	}

	
	/**
	 * Same scheme as the policy parser: "PUBLIC" gives PUBLIC, while null or an unknown word gives
	 * defaultScope, possibly null.
	 */
	public static final CACHE_SCOPE getCacheScope(String scope, CACHE_SCOPE defaultScope)
	{
		CACHE_SCOPE value;
		
		if ("private".equalsIgnoreCase(scope))
		{
			value = CACHE_SCOPE.PRIVATE;
		}
		else if ("public".equalsIgnoreCase(scope))
		{
			value = CACHE_SCOPE.PUBLIC;
		}
		else if ("undefined".equalsIgnoreCase(scope))
		{
			value = CACHE_SCOPE.UNDEFINED;
		}
		else
		{
			value = defaultScope;
		}
		
		return value;
	}

	public static final String getContentType(Map<String, String[]> params, String defaultValue)
	{
		String contentType = DefaultDataSource.getParameter("mime-type", params);
		
		return DefaultDataSource.getContentType(contentType, defaultValue); 
	}

	
	public static final String getContentType(ParameterAccessor accessor, String defaultValue)
	{
		String contentType = DefaultDataSource.getParameter("mime-type", accessor);
		
		return DefaultDataSource.getContentType(contentType, defaultValue); 
	}

	
	/**
	 * An empty string counts as missing, so "" gives defaultValue; any non-empty string is
	 * returned unchanged, with no check that it is a valid MIME type.
	 */
	public static final String getContentType(String mimeType, String defaultValue)
	{
		return DefaultDataSource.getString(mimeType, defaultValue);
	}

	/**
	 * created must be non-null, since getTime() is called on it before anything else.
	 */
	public static final Date getExpiration(Map<String, String[]> params, Date created, Date defaultExpires)
	{
		return DefaultDataSource.getExpiration(params, created.getTime(), defaultExpires);
	}

	public static final Date getExpiration(Map<String, String[]> params, Date created, long maxAge)
	{
		return DefaultDataSource.getExpiration(params, created.getTime(), maxAge);
	}

	/**
	 * "max-age" is read as whole seconds added to created milliseconds: created 1_000_000 with
	 * "30" gives Date(1_030_000). A non-numeric value makes Long.parseLong throw
	 * NumberFormatException instead of falling back to defaultExpires.
	 */
	public static final Date getExpiration(Map<String, String[]> params, long created, Date defaultExpires)
	{
		Date value;
		String maxAge;
	
		maxAge = DefaultDataSource.getParameter("max-age", params);
		if (StringUtils.isStringNonEmpty(maxAge))
		{
			value = new Date(created + (Long.parseLong(maxAge) * 1000));
		}
		else
		{
			value = defaultExpires;
		}
	
		return value;
	}

	/**
	 * Here the fallback is also in seconds. A negative defaultMaxAge means no expiry and returns
	 * null, while 0 expires exactly at created. For example, created 0 with a default of 60 gives
	 * Date(60_000), and with a default of -1 gives null.
	 */
	public static final Date getExpiration(Map<String, String[]> params, long created, long defaultMaxAge)
	{
		Date expires;
		String maxAge;
	
		maxAge = DefaultDataSource.getParameter("max-age", params);
		if (StringUtils.isStringNonEmpty(maxAge))
		{
			expires = new Date(created + (Long.parseLong(maxAge) * 1000));
		}
		else if (defaultMaxAge >= 0)
		{
			expires = new Date(created + (defaultMaxAge * 1000));
		}
		else
		{
			expires = null;
		}
	
		return expires;
	}

	
	public static final Date getExpiration(ParameterAccessor accessor, Date created, Date defaultExpires)
	{
		return DefaultDataSource.getExpiration(accessor, created.getTime(), defaultExpires);
	}

	public static final Date getExpiration(ParameterAccessor accessor, Date created, long maxAge)
	{
		return DefaultDataSource.getExpiration(accessor, created.getTime(), maxAge);
	}

	/**
	 * Same rules as the Map version; only the source of "max-age" differs.
	 */
	public static final Date getExpiration(ParameterAccessor accessor, long created, Date defaultExpires)
	{
		Date value;
		String maxAge;
	
		maxAge = DefaultDataSource.getParameter("max-age", accessor);
		if (StringUtils.isStringNonEmpty(maxAge))
		{
			value = new Date(created + (Long.parseLong(maxAge) * 1000));
		}
		else
		{
			value = defaultExpires;
		}
	
		return value;
	}

	/**
	 * Same seconds arithmetic and negative-means-null rule as the Map version, with the value read
	 * through the accessor.
	 */
	public static final Date getExpiration(ParameterAccessor accessor, long created, long defaultMaxAge)
	{
		Date expires;
		String maxAge;
	
		maxAge = DefaultDataSource.getParameter("max-age", accessor);
		if (StringUtils.isStringNonEmpty(maxAge))
		{
			expires = new Date(created + (Long.parseLong(maxAge) * 1000));
		}
		else if (defaultMaxAge >= 0)
		{
			expires = new Date(created + (defaultMaxAge * 1000));
		}
		else
		{
			expires = null;
		}
	
		return expires;
	}

	
	public static final String getParameter(String name, Map<String, String[]> params)
	{
		return DefaultDataSource.getParameter(name, params, null);
	}

	
	/**
	 * Only the first element is used. A key mapped to an empty array gives defaultValue, but a
	 * stored null in the first slot is returned as null rather than replaced by the default.
	 */
	public static final String getParameter(String name, Map<String, String[]> params, String defaultValue)
	{
		String value;
		
		if (params != null)
		{
			String[] arrayValue = params.get(name);		
			if ((arrayValue != null) && (arrayValue.length > 0))
			{
				value = arrayValue[0];
			}
			else
			{
				value = defaultValue;
			}
		}
		else
		{
			value = defaultValue;
		}
		
		return value;
	}

	
	public static final String getParameter(String name, ParameterAccessor accessor)
	{
		return DefaultDataSource.getParameter(name, accessor, null);
	}

	
	/**
	 * A null accessor yields defaultValue; otherwise the default is handed to the accessor, which
	 * decides when it applies.
	 */
	public static final String getParameter(String name, ParameterAccessor accessor, String defaultValue)
	{
		String value;
		
		if (accessor != null)
		{
			value = accessor.getParameter(name, defaultValue);
		}
		else
		{
			value = defaultValue;
		}
		
		return value;
	}

	public static final Boolean getProjectContext(Map<String, String[]> params, Boolean defaultValue)
	{
		String value = DefaultDataSource.getParameter("project-context", params);
		
		return DefaultDataSource.getProjectContext(value, defaultValue); 
	}

	
	public static final Boolean getProjectContext(ParameterAccessor accessor, Boolean defaultValue)
	{
		String value = DefaultDataSource.getParameter("project-context", accessor);
		
		return DefaultDataSource.getProjectContext(value, defaultValue); 
	}

	
	public static final Boolean getProjectContext(String projectContext, Boolean defaultValue)
	{
		return DefaultDataSource.getBoolean(projectContext, defaultValue);
	}

	private static final String getString(String value, String defaultValue)
	{
		String result;
		
		if (StringUtils.isStringNonEmpty(value))
		{
			result = value;
		}
		else
		{
			result = defaultValue;
		}
	
		return result;
	}

	public static final Boolean getUserContext(Map<String, String[]> params, Boolean defaultValue)
	{
		String value = DefaultDataSource.getParameter("user-context", params);
		
		return DefaultDataSource.getUserContext(value, defaultValue); 
	}

	
	public static final Boolean getUserContext(ParameterAccessor accessor, Boolean defaultValue)
	{
		String value = DefaultDataSource.getParameter("user-context", accessor);
		
		return DefaultDataSource.getUserContext(value, defaultValue); 
	}

	
	public static final Boolean getUserContext(String userContext, Boolean defaultValue)
	{
		return DefaultDataSource.getBoolean(userContext, defaultValue);
	}

	/**
	 * Unlike getParameter, this keeps the whole array. If the first entry is "none" in any case,
	 * the result is NO_VARY_HEADERS. A key present with an empty array returns that empty array,
	 * not the default; only a missing key or a null map falls back.
	 */
	public static final String[] getVaryHeaders(Map<String, String[]> params, String[] defaultValue)
	{
		String[] headers;
		
		if (params != null)
		{
			headers = params.get("vary");
			if (headers != null)
			{
				if ((headers.length > 0) && "none".equalsIgnoreCase(headers[0]))
				{
					headers = VaryDataSource.NO_VARY_HEADERS;
				}
			}
			else
			{
				headers = defaultValue;
			}
		}
		else
		{
			headers = defaultValue;
		}
	
		return headers;
	}

	
	/**
	 * Mirrors the Map version, reading the full value array through accessor.getParameters.
	 */
	public static final String[] getVaryHeaders(ParameterAccessor accessor, String[] defaultValue)
	{
		String[] headers;
		
		if (accessor != null)
		{
			headers = accessor.getParameters("vary");
			if (headers != null)
			{
				if ((headers.length > 0) && "none".equalsIgnoreCase(headers[0]))
				{
					headers = VaryDataSource.NO_VARY_HEADERS;
				}
			}
			else
			{
				headers = defaultValue;
			}
		}
		else
		{
			headers = defaultValue;
		}
	
		return headers;
	}

	public static final Boolean getVirtualPortalContext(Map<String, String[]> params, Boolean defaultValue)
	{
		String value = DefaultDataSource.getParameter("virtual-portal-context", params);
		
		return DefaultDataSource.getVirtualPortalContext(value, defaultValue); 
	}
	
	public static final Boolean getVirtualPortalContext(ParameterAccessor accessor, Boolean defaultValue)
	{
		String value = DefaultDataSource.getParameter("virtual-portal-context", accessor);
		
		return DefaultDataSource.getVirtualPortalContext(value, defaultValue); 
	}
	
	public static final Boolean getVirtualPortalContext(String virtualPortalContext, Boolean defaultValue)
	{
		return DefaultDataSource.getBoolean(virtualPortalContext, defaultValue);
	}

	/**
	 * Shared write rule for single values: a null or empty value removes the name instead of
	 * storing it, so setting "" clears a parameter. The same map is returned for chaining.
	 */
	private static Map<String, String[]> put(Map<String, String[]> params, String name, String value)
	{
		assert name != null;
		
		if (StringUtils.isStringNonEmpty(value))
		{
			Parameters.setParameter(name, value, params);
		}
		else
		{
			Parameters.removeParameter(name, params);
		}
		
		return params;
	}

	/**
	 * For arrays, only null removes the name; an empty array is passed on and stored.
	 */
	private static Map<String, String[]> put(Map<String, String[]> params, String name, String[] values)
	{
		assert name != null;
		
		if (values != null)
		{
			Parameters.setParameters(name, values, params);
		}
		else
		{
			Parameters.removeParameter(name, params);
		}
		
		return params;
	}

	/**
	 * Same null-or-empty-removes rule as the Map version, applied through the controller's set and
	 * remove calls.
	 */
	private static ParameterAccessorController put(ParameterAccessorController accessor, String name, String value)
	{
		assert name != null;
		
		if (StringUtils.isStringNonEmpty(value))
		{
			accessor.setParameter(name, value);
		}
		else
		{
			accessor.removeParameter(name);
		}
		
		return accessor;
	}

	private static ParameterAccessorController put(ParameterAccessorController accessor, String name, String[] values)
	{
		assert name != null;
		
		if (values != null)
		{
			accessor.setParameters(name, values);
		}
		else
		{
			accessor.removeParameter(name);
		}
		
		return accessor;
	}

	/**
	 * The enum is turned into its word by valueOf first. A null policy becomes a null string,
	 * which fails the assertion in the string overload when assertions are on; when they are off,
	 * put removes "cache-policy".
	 */
	public static final Map<String, String[]> setCachePolicy(Map<String, String[]> params, CACHE_POLICY policy)
	{
		return DefaultDataSource.setCachePolicy(params, DefaultDataSource.valueOf(policy));
	}

	public static final Map<String, String[]> setCachePolicy(Map<String, String[]> params, String policy)
	{
		assert policy != null;
		assert params != null;
		
		return DefaultDataSource.put(params, "cache-policy", policy);
	}

	
	public static final ParameterAccessorController setCachePolicy(ParameterAccessorController accessor, CACHE_POLICY policy)
	{
		return DefaultDataSource.setCachePolicy(accessor, DefaultDataSource.valueOf(policy));
	}

	
	public static final ParameterAccessorController setCachePolicy(ParameterAccessorController accessor, String policy)
	{
		assert policy != null;
		assert accessor != null;
		
		return DefaultDataSource.put(accessor, "cache-policy", policy);
	}

	/**
	 * Same flow as setCachePolicy: the enum becomes its word, and a null scope trips the string
	 * overload's assertion or, without assertions, removes the parameter.
	 */
	public static final Map<String, String[]> setCacheScope(Map<String, String[]> params, CACHE_SCOPE scope)
	{
		return DefaultDataSource.setCacheScope(params, DefaultDataSource.valueOf(scope));
	}

	public static final Map<String, String[]> setCacheScope(Map<String, String[]> params, String scope)
	{
		assert scope != null;
		assert params != null;
	
		return DefaultDataSource.put(params, "cache-scope", scope);
	}

	
	public static final ParameterAccessorController setCacheScope(ParameterAccessorController accessor, CACHE_SCOPE scope)
	{
		return DefaultDataSource.setCacheScope(accessor, DefaultDataSource.valueOf(scope));
	}

	
	public static final ParameterAccessorController setCacheScope(ParameterAccessorController accessor, String scope)
	{
		assert scope != null;
		assert accessor != null;
		
		return DefaultDataSource.put(accessor, "cache-scope", scope);
	}

	/**
	 * contentType is not asserted, so null or "" simply removes "mime-type".
	 */
	public static final Map<String, String[]> setContentType(Map<String, String[]> params, String contentType)
	{
		assert params != null;
		
		return DefaultDataSource.put(params, "mime-type", contentType);
	}

	
	public static final ParameterAccessorController setContentType(ParameterAccessorController accessor, String contentType)
	{
		assert accessor != null;
		
		return DefaultDataSource.put(accessor, "mime-type", contentType);
	}

	/**
	 * Expiry is stored as relative seconds, not as an absolute date. The chain is Date pair, then
	 * millis pair, then the difference, then that difference divided by 1000, then a string. For
	 * example, created 10_000 and expires 75_500 give 65_500 ms, which is stored as "65"; reading
	 * it back with created 10_000 yields 75_000, so the 500 ms remainder is lost.
	 */
	public static final Map<String, String[]> setExpiration(Map<String, String[]> params, Date created, Date expires)
	{
		assert created != null;
		assert expires != null;
		
		return DefaultDataSource.setExpiration(params, created.getTime(), expires.getTime());
	}

	/**
	 * The long is treated as milliseconds and long division truncates toward zero, so 999 is
	 * stored as "0" and -1500 as "-1".
	 */
	public static final Map<String, String[]> setExpiration(Map<String, String[]> params, long maxAge)
	{
		assert params != null;
		
		return DefaultDataSource.setExpiration(params, DefaultDataSource.valueOf(maxAge / 1000));
	}

	/**
	 * An expires earlier than created gives a negative difference, stored as a negative max-age.
	 */
	public static final Map<String, String[]> setExpiration(Map<String, String[]> params, long created, long expires)
	{
		return DefaultDataSource.setExpiration(params, (expires - created));
	}

	/**
	 * The string is written as given, with no numeric check; a non-numeric value later makes
	 * getExpiration throw NumberFormatException.
	 */
	public static final Map<String, String[]> setExpiration(Map<String, String[]> params, String maxAge)
	{
		assert maxAge != null;
		assert params != null;
		
		return DefaultDataSource.put(params, "max-age", maxAge);
	}

	
	public static final ParameterAccessorController setExpiration(ParameterAccessorController accessor, Date created, Date expires)
	{
		assert created != null;
		assert expires != null;
		
		return DefaultDataSource.setExpiration(accessor, created.getTime(), expires.getTime());
	}

	public static final ParameterAccessorController setExpiration(ParameterAccessorController accessor, long maxAge)
	{
		assert accessor != null;
		
		return DefaultDataSource.setExpiration(accessor, DefaultDataSource.valueOf(maxAge / 1000));
	}

	public static final ParameterAccessorController setExpiration(ParameterAccessorController accessor, long created, long expires)
	{
		return DefaultDataSource.setExpiration(accessor, (expires - created));
	}

	public static final ParameterAccessorController setExpiration(ParameterAccessorController accessor, String maxAge)
	{
		assert maxAge != null;
		assert accessor != null;
		
		return DefaultDataSource.put(accessor, "max-age", maxAge);
	}

	/**
	 * Writes "true" or "false" via Boolean.toString.
	 */
	public static final Map<String, String[]> setProjectContext(Map<String, String[]> params, boolean projectContext)
	{
		return DefaultDataSource.setProjectContext(params, Boolean.toString(projectContext));
	}

	/**
	 * A null Boolean becomes a null string through valueOf, so put removes "project-context"
	 * rather than writing anything.
	 */
	public static final Map<String, String[]> setProjectContext(Map<String, String[]> params, Boolean projectContext)
	{
		return DefaultDataSource.setProjectContext(params, DefaultDataSource.valueOf(projectContext));
	}

	public static final Map<String, String[]> setProjectContext(Map<String, String[]> params, String projectContext)
	{
		return DefaultDataSource.put(params, "project-context", projectContext);
	}

	
	public static final ParameterAccessorController setProjectContext(ParameterAccessorController accessor, boolean projectContext)
	{
		return DefaultDataSource.setProjectContext(accessor, Boolean.toString(projectContext));
	}

	
	public static final ParameterAccessorController setProjectContext(ParameterAccessorController accessor, Boolean projectContext)
	{
		return DefaultDataSource.setProjectContext(accessor, DefaultDataSource.valueOf(projectContext));
	}

	
	public static final ParameterAccessorController setProjectContext(ParameterAccessorController accessor, String projectContext)
	{
		return DefaultDataSource.put(accessor, "project-context", projectContext);
	}

	/**
	 * Same conversions as the project-context setters: a primitive becomes "true"/"false", and a
	 * null Boolean removes "user-context".
	 */
	public static final Map<String, String[]> setUserContext(Map<String, String[]> params, boolean userContext)
	{
		return DefaultDataSource.setUserContext(params, Boolean.toString(userContext));
	}

	public static final Map<String, String[]> setUserContext(Map<String, String[]> params, Boolean userContext)
	{
		return DefaultDataSource.setUserContext(params, DefaultDataSource.valueOf(userContext));
	}

	public static final Map<String, String[]> setUserContext(Map<String, String[]> params, String userContext)
	{
		return DefaultDataSource.put(params, "user-context", userContext);
	}

	
	public static final ParameterAccessorController setUserContext(ParameterAccessorController accessor, boolean userContext)
	{
		return DefaultDataSource.setUserContext(accessor, Boolean.toString(userContext));
	}

	
	public static final ParameterAccessorController setUserContext(ParameterAccessorController accessor, Boolean userContext)
	{
		return DefaultDataSource.setUserContext(accessor, DefaultDataSource.valueOf(userContext));
	}

	
	public static final ParameterAccessorController setUserContext(ParameterAccessorController accessor, String userContext)
	{
		return DefaultDataSource.put(accessor, "user-context", userContext);
	}
	
	/**
	 * For a single String argument Java picks this overload over the varargs one, because
	 * non-varargs methods are tried first. So an empty string here removes "vary", while an empty
	 * array passed to the varargs form is stored.
	 */
	public static final Map<String, String[]> setVaryHeaders(Map<String, String[]> params, String varyHeaders)
	{
		return DefaultDataSource.put(params, "vary", varyHeaders);
	}

	/**
	 * Only a null array removes "vary"; any array, including an empty one or { "none" }, is stored
	 * as given.
	 */
	public static final Map<String, String[]> setVaryHeaders(Map<String, String[]> params, String... varyHeaders)
	{
		return DefaultDataSource.put(params, "vary", varyHeaders);
	}

	public static final ParameterAccessorController setVaryHeaders(ParameterAccessorController accessor, String varyHeaders)
	{
		return DefaultDataSource.put(accessor, "vary", varyHeaders);
	}

	
	public static final ParameterAccessorController setVaryHeaders(ParameterAccessorController accessor, String... varyHeaders)
	{
		return DefaultDataSource.put(accessor, "vary", varyHeaders);
	}
	
	/**
	 * Same pattern again, for the "virtual-portal-context" key.
	 */
	public static final Map<String, String[]> setVirtualPortalContext(Map<String, String[]> params, boolean virtualPortalContext)
	{
		return DefaultDataSource.setVirtualPortalContext(params, Boolean.toString(virtualPortalContext));
	}

	
	public static final Map<String, String[]> setVirtualPortalContext(Map<String, String[]> params, Boolean virtualPortalContext)
	{
		return DefaultDataSource.setVirtualPortalContext(params, DefaultDataSource.valueOf(virtualPortalContext));
	}

	
	public static final Map<String, String[]> setVirtualPortalContext(Map<String, String[]> params, String virtualPortalContext)
	{
		return DefaultDataSource.put(params, "virtual-portal-context", virtualPortalContext);
	}

	public static final ParameterAccessorController setVirtualPortalContext(ParameterAccessorController accessor, boolean virtualPortalContext)
	{
		return DefaultDataSource.setVirtualPortalContext(accessor, Boolean.toString(virtualPortalContext));
	}

	
	public static final ParameterAccessorController setVirtualPortalContext(ParameterAccessorController accessor, Boolean virtualPortalContext)
	{
		return DefaultDataSource.setVirtualPortalContext(accessor, DefaultDataSource.valueOf(virtualPortalContext));
	}

	
	public static final ParameterAccessorController setVirtualPortalContext(ParameterAccessorController accessor, String virtualPortalContext)
	{
		return DefaultDataSource.put(accessor, "virtual-portal-context", virtualPortalContext);
	}

	/**
	 * Returns null for a null flag, which makes the Boolean setters remove their parameter.
	 */
	public static final String valueOf(Boolean flag)
	{
		return (flag != null) ? flag.toString() : null;
	}

	
	/**
	 * Inverse of getCachePolicy(String): each listed constant maps to the word that parser
	 * accepts. Any other constant of the enum reaches default and throws IllegalArgumentException.
	 */
	public static final String valueOf(CACHE_POLICY policy)
	{
		String value;
		
		if (policy != null)
		{
			switch (policy)
			{
				case NO_CACHE:
					value = "no-cache";
					break;
					
				case NO_STORE:
					value = "no-store";
					break;
					
				case MUST_REVALIDATE:
					value = "must-revalidate";
					break;
					
				case UNDEFINED:
					value = "undefined";
					break;
	
				default:
					throw new IllegalArgumentException();
			}
		}
		else
		{
			value = null;
		}
		
		return value;
	}

	
	/**
	 * Inverse of getCacheScope(String); any constant besides the three listed throws
	 * IllegalArgumentException.
	 */
	public static final String valueOf(CACHE_SCOPE scope)
	{
		String value;
		
		if (scope != null)
		{
			switch (scope)
			{
				case PRIVATE:
					value = "private";
					break;
				
				case PUBLIC:
					value = "public";
					break;
					
				case UNDEFINED:
					value = "undefined";
					break;
					
				default:
					throw new IllegalArgumentException();
			}
		}
		else
		{
			value = null;
		}
		
		return value;
	}

	/**
	 * Used by setExpiration to write whole seconds as a plain decimal string, for example 65
	 * becomes "65".
	 */
	public static final String valueOf(long value)
	{
		return String.valueOf(value);
	}

	/**
	 * Both clear and dispose go through internalReset, so after either one the instance holds the
	 * same values as when it was constructed.
	 */
	protected void clear()
	{
		internalReset();
	}
	
	@Override
	public void dispose()
	{
		internalReset();
	}

	public Map<String, String> getCacheControlExtensions()
	{
		return CacheControlDataSource.CACHE_CONTROL_EXTENSIONS_UNDEFINED;
	}
	
	/**
	 * Returns UNDEFINED whatever "cache-policy" holds; the protected overload below is the one
	 * that reads the stored parameters.
	 */
	public CACHE_POLICY getCachePolicy()
	{
		return CacheControlDataSource.CACHE_POLICY.UNDEFINED;
	}

	/**
	 * Reads the parameters field directly, as do the scope, project, user and virtual-portal
	 * readers. The expiry, parameter and vary readers call getParameters() instead, so an override
	 * of getParameters affects only those.
	 */
	protected CACHE_POLICY getCachePolicy(CACHE_POLICY defaultPolicy)
	{
		return DefaultDataSource.getCachePolicy(parameters, defaultPolicy);
	}

	
	public CACHE_SCOPE getCacheScope()
	{
		return CACHE_SCOPE.UNDEFINED;
	}

	/**
	 * Reads the field directly, so an overridden getParameters does not change the result.
	 */
	protected CACHE_SCOPE getCacheScope(CACHE_SCOPE defaultScope)
	{
		return DefaultDataSource.getCacheScope(parameters, defaultScope);
	}

	
	@Override
	public String getContentType()
	{
		return contentType;
	}

	protected String getContentType(String defaultValue)
	{
		return DefaultDataSource.getContentType(parameters, defaultValue);
	}

	
	@Override
	public Date getCreated()
	{
		return created;
	}

	
	@Override
	public Date getExpiration()
	{
		return expires;
	}

	
	/**
	 * Goes through getParameters(); created must be non-null because the static helper calls
	 * getTime() on it.
	 */
	protected Date getExpiration(Date created, Date defaultExpires)
	{
		return DefaultDataSource.getExpiration(getParameters(), created, defaultExpires);
	}

	
	protected Date getExpiration(Date created, long defaultMaxAge)
	{
		return DefaultDataSource.getExpiration(getParameters(), created, defaultMaxAge);
	}

	protected Date getExpiration(long created, Date defaultExpires)
	{
		return DefaultDataSource.getExpiration(getParameters(), created, defaultExpires);
	}

	
	/**
	 * Negative defaultMaxAge yields null when no "max-age" parameter is present, per the static
	 * helper.
	 */
	protected Date getExpiration(long created, long defaultMaxAge)
	{
		return DefaultDataSource.getExpiration(getParameters(), created, defaultMaxAge);
	}

	
	@Override
	public Date getLastModified()
	{
		return lastMod;
	}

	/**
	 * Returns the first value only, or null when the name is missing or has an empty array.
	 */
	protected String getParameter(String name)
	{
		return DefaultDataSource.getParameter(name, getParameters());
	}

	
	protected String getParameter(String name, String defaultValue)
	{
		return DefaultDataSource.getParameter(name, getParameters(), defaultValue);
	}

	
	@Override
	public Map<String, String[]> getParameters()
	{
		return parameters;
	}

	/**
	 * Delegates to the Parameters helper for the full value array rather than just the first
	 * entry.
	 */
	protected String[] getParameters(String name)
	{
		return Parameters.getParameters(name, getParameters());
	}

	
	protected String[] getParameters(String name, String... defaultValue)
	{
		return Parameters.getParameters(name, getParameters(), defaultValue);
	}

	
	protected Boolean getProjectContext(Boolean defaultValue)
	{
		return DefaultDataSource.getProjectContext(parameters, defaultValue);
	}

	
	@Override
	public URI getURI()
	{
		return uri;
	}

	protected Boolean getUserContext(Boolean defaultValue)
	{
		return DefaultDataSource.getUserContext(parameters, defaultValue);
	}

	
	/**
	 * Fixed VARY_HEADERS_UNKNOWN; use the protected overload to read "vary" from the parameters.
	 */
	public String[] getVaryHeaders()
	{
		return VaryDataSource.VARY_HEADERS_UNKNOWN;
	}

	protected String[] getVaryHeaders(String[] defaultValue)
	{
		return DefaultDataSource.getVaryHeaders(getParameters(), defaultValue);
	}
	
	protected Boolean getVirtualPortalContext(Boolean defaultValue)
	{
		return DefaultDataSource.getVirtualPortalContext(parameters, defaultValue);
	}
	
	/**
	 * Private and final, so subclasses cannot alter the reset. It restores all six fields to their
	 * constructed state, with parameters going back to EMPTY_PARAMETERS rather than null.
	 */
	private final void internalReset()
	{
		contentType = null;
		created = null;
		expires = null;
		lastMod = null;
		parameters = DataSource.EMPTY_PARAMETERS;
		uri = null;
	}

	/**
	 * These three return fixed "unknown" constants and do not consult "user-context",
	 * "project-context" or "virtual-portal-context"; the protected readers with defaults do.
	 */
	public Boolean isPrivate()
	{
		return UserContextDataSource.USER_CONTEXT_UNKNOWN;
	}

	
	public Boolean isProjectDependent()
	{
		return ProjectContextDataSource.PROJECT_CONTEXT_UNKNOWN;
	}
	
	public Boolean isVirtualPortalDependent()
	{
		return VirtualPortalContextDataSource.VIRTUAL_PORTAL_CONTEXT_UNKNOWN;
	}
	
	/**
	 * addressable.getURI() is evaluated before setURI runs, so a URISyntaxException leaves both
	 * the URI and the parameters unchanged.
	 */
	protected void setAddressable(Addressable addressable) throws URISyntaxException
	{
		assert addressable != null;
		
		setURI(addressable.getURI());
		setParameters(addressable.getParameters());
	}

	protected void setContentType(String contentType)
	{
		this.contentType = contentType;
	}

	
	protected void setCreated(Date created)
	{
		this.created = created;
	}

	/**
	 * Copies the URI and parameters first through setAddressable. If the URI throws, the content
	 * type and dates keep their old values. A null source resets every field instead. Cache
	 * policy, scope and vary are not fields here, so only whatever they hold in the copied
	 * parameters carries over.
	 */
	protected void setDataSource(DataSource dataSource) throws URISyntaxException
	{
		if (dataSource != null)
		{
			setAddressable(dataSource);
			setContentType(dataSource.getContentType());
			setCreated(dataSource.getCreated());
			setLastMod(dataSource.getLastModified());
			setExpires(dataSource.getExpiration());
		}
		else
		{
			internalReset();
		}
	}

	
	protected void setExpires(Date expires)
	{
		this.expires = expires;
	}

	protected void setLastMod(Date lastMod)
	{
		this.lastMod = lastMod;
	}

	protected void setParameters(Map<String, String[]> parameters)
	{
		this.parameters = parameters;
	}

	/**
	 * Assigns the same field as setURI; the two differ only in name.
	 */
	@Deprecated
	protected void setUri(URI uri)
	{
		this.uri = uri;
	}

	protected void setURI(URI uri)
	{
		this.uri = uri;
	}
}
