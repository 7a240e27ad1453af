/*
 * Base for data sources that hold a URI, a parameter map, a content type and three dates, plus
 * static helpers that keep caching and context settings as string entries in a Map<String,
 * String[]>. The readers take the first value under a fixed key such as "cache-policy", "max-age"
 * or "vary" and fall back to a caller-supplied default. The writers store the string form, remove
 * the key when given null or empty input, and return the same map for chaining. The valueOf
 * methods produce exactly the strings the readers parse back. Instance state is filled by
 * setDataSource or setAddressable and cleared by internalReset through clear, dispose or
 * setDataSource(null).
 */
package com.ibm.portal.resolver.helper;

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

public abstract class DefaultDataSource implements DataSource {

	/**
	 * Returns a new, empty map from the collections helper, ready for the set* methods below.
	 */
	public static final Map<String, String[]> createParameters() {
		return Collections.newHashMap(4);
	}

    /**
     * A null or empty string yields defaultValue; any other string is converted by
     * StringUtils.booleanOf.
     */
    private static final Boolean getBoolean(final String s, final Boolean defaultValue) {
        return StringUtils.isStringNonEmpty(s) ? StringUtils.booleanOf(s) : defaultValue;
    }

    public static final CACHE_POLICY getCachePolicy(final Map<String, String[]> parameters, final CACHE_POLICY defaultValue) {
        return getCachePolicy(getParameter("cache-policy", parameters), defaultValue);
    }

    public static final CACHE_POLICY getCachePolicy(final String s) {
        return getCachePolicy(s, null);
    }

    /**
     * Matching ignores case, so "No-Cache" gives NO_CACHE; null or an unrecognised string such as
     * "max" returns defaultValue.
     */
    public static final CACHE_POLICY getCachePolicy(final String s, final CACHE_POLICY defaultValue) {
        return "must-revalidate".equalsIgnoreCase(s) ? CACHE_POLICY.MUST_REVALIDATE : 
            "no-cache".equalsIgnoreCase(s) ? CACHE_POLICY.NO_CACHE :
                "no-store".equalsIgnoreCase(s) ? CACHE_POLICY.NO_STORE :
                    "undefined".equalsIgnoreCase(s) ? CACHE_POLICY.UNDEFINED :
                        defaultValue;
    }

    public static final CACHE_SCOPE getCacheScope(final Map<String, String[]> parameters, final CACHE_SCOPE defaultValue) {
        return getCacheScope(getParameter("cache-scope", parameters), defaultValue);
    }

    public static final CACHE_SCOPE getCacheScope(final String s) {
        return getCacheScope(s, null);
    }

    /**
     * Matching ignores case, so "PUBLIC" gives PUBLIC; null or any other text returns
     * defaultValue.
     */
    public static final CACHE_SCOPE getCacheScope(final String s, final CACHE_SCOPE defaultValue) {
        return "private".equalsIgnoreCase(s) ? CACHE_SCOPE.PRIVATE : 
            "public".equalsIgnoreCase(s) ? CACHE_SCOPE.PUBLIC :
                "undefined".equalsIgnoreCase(s) ? CACHE_SCOPE.UNDEFINED :
                    defaultValue;
    }

    public final static String getContentType(final Map<String, String[]> parameters, final String defaultValue) {
        return getContentType(getParameter("mime-type", parameters), defaultValue);
    }

    public final static String getContentType(final String s, final String defaultValue) {
        return getString(s, defaultValue);
    }

    public static final Date getExpiration(final Map<String, String[]> parameters, final Date now, final Date defaultValue) {
        return getExpiration(parameters, now.getTime(), defaultValue);
    }

    public static final Date getExpiration(final Map<String, String[]> parameters, final Date now, final long defaultValue) {
        return getExpiration(parameters, now.getTime(), defaultValue);
    }

    // max-age is given in seconds, "now" in milliseconds
    public static final Date getExpiration(final Map<String, String[]> parameters, final long now, final Date defaultValue) {
        final String s = getParameter("max-age", parameters);
        return StringUtils.isStringNonEmpty(s) ? new Date(now + Long.parseLong(s) * 1000) : defaultValue;
    }

    /**
     * defaultValue is in seconds: with no max-age, a default of 0 gives Date(now), 30 gives
     * now+30000, and any negative default such as -1 gives null.
     */
    public static final Date getExpiration(final Map<String, String[]> parameters, final long now, final long defaultValue) {
        final String s = getParameter("max-age", parameters);
        return StringUtils.isStringNonEmpty(s) ? new Date(now + Long.parseLong(s)*1000) :
            defaultValue >= 0L ? new Date(now + defaultValue*1000) :
                null;
    }

    public static final String getParameter(final String name, final Map<String, String[]> parameters) {
        return getParameter(name, parameters, null);
    }

    /**
     * Only the first value counts; a null map, a missing key or an empty array all yield
     * defaultValue.
     */
    public static final String getParameter(final String name, final Map<String, String[]> parameters, final String defaultValue) {
        if ( parameters != null) {
            final String[] values = parameters.get(name);

            return values != null && values.length > 0 ? values[0] : defaultValue;
        }

        return defaultValue;
    }

    public final static Boolean getProjectContext(final Map<String, String[]> parameters, final Boolean defaultValue) {
        return getProjectContext(getParameter("project-context", parameters), defaultValue);
    }

    public final static Boolean getProjectContext(final String s, final Boolean defaultValue) {
        return getBoolean(s, defaultValue);
    }

    private static final String getString(final String s, final String defaultValue) {
        return StringUtils.isStringNonEmpty(s) ? s : defaultValue;
    }

    public final static Boolean getUserContext(final Map<String, String[]> parameters, final Boolean defaultValue) {
        return getUserContext(getParameter("user-context", parameters), defaultValue);
    }

    public final static Boolean getUserContext(final String s, final Boolean defaultValue) {
        return getBoolean(s, defaultValue);
    }

    /**
     * The first value "none" (any case) maps to NO_VARY_HEADERS, so {"none","Accept"} gives
     * NO_VARY_HEADERS; an empty array is returned as is, and only a missing key or a null map
     * gives defaultValue.
     */
    public final static String[] getVaryHeaders(final Map<String, String[]> parameters, final String[] defaultValue) {
        if ( parameters != null) {
            final String[] varyHeaders = parameters.get("vary");

            return varyHeaders != null ? varyHeaders.length > 0 && "none".equalsIgnoreCase(varyHeaders[0]) ? VaryDataSource.NO_VARY_HEADERS : varyHeaders : defaultValue;
        }

        return defaultValue;
    }

    public final static Boolean getVirtualPortalContext(final Map<String, String[]> parameters, final Boolean defaultValue) {
        return getVirtualPortalContext(getParameter("virtual-portal-context", parameters), defaultValue);
    }

    public final static Boolean getVirtualPortalContext(final String s, final Boolean defaultValue) {
        return getBoolean(s, defaultValue);
    }

    /**
     * A null or empty value removes the key instead of storing "", so readers fall back to their
     * defaults; the map passed in is returned.
     */
    private static Map<String, String[]> put(final Map<String, String[]> parameters, final String name, final String s) {
        assert name != null;
        if ( StringUtils.isStringNonEmpty(s) ) {
            Parameters.setParameter(name, s, parameters);
        } else {
            Parameters.removeParameter(name, parameters);
        }

        return parameters;
    }

    /**
     * Unlike the String overload, only null removes the key; an empty array is stored, which
     * getVaryHeaders returns as an empty result rather than the default.
     */
    private static Map<String, String[]> put(final Map<String, String[]> parameters, final String name, final String[] values) {
        assert name != null;
        if ( values != null) {
            Parameters.setParameters(name, values, parameters);
        } else {
            Parameters.removeParameter(name, parameters);
        }

        return parameters;
    }

    /**
     * A null policy becomes a null string, which the next overload's assertion rejects when
     * assertions are on; otherwise put removes the key.
     */
    public final static Map<String, String[]> setCachePolicy(final Map<String, String[]> parameters, final CACHE_POLICY cachePolicy) {
        return setCachePolicy(parameters, valueOf(cachePolicy));
    }

    public final static Map<String, String[]> setCachePolicy(final Map<String, String[]> parameters, final String s) {
        assert s != null;
        assert parameters != null;

        return put(parameters, "cache-policy", s);
    }

    public final static Map<String, String[]> setCacheScope(final Map<String, String[]> parameters, final CACHE_SCOPE cacheScope) {
        return setCacheScope(parameters, valueOf(cacheScope));
    }

    public final static Map<String, String[]> setCacheScope(final Map<String, String[]> parameters, final String s) {
        assert s != null;
        assert parameters != null;

        return put(parameters, "cache-scope", s);
    }

    public final static Map<String, String[]> setContentType(final Map<String, String[]> parameters, final String contentType) {
        assert parameters != null;

        return put(parameters, "mime-type", contentType);
    }


    public static final Map<String, String[]> setExpiration(final Map<String, String[]> parameters, final Date now, final Date then) {
        assert now != null;
        assert then != null;

        return setExpiration(parameters, now.getTime(), then.getTime());
    }

    /**
     * Integer division truncates toward zero, so 90500 ms is written as "90" and -1500 ms as "-1".
     */
    public static final Map<String, String[]> setExpiration(final Map<String, String[]> parameters, final long millis) {
        assert parameters != null;

        return setExpiration(parameters, valueOf(millis / 1000));
    }

    /**
     * Stores the difference then - now as a millisecond duration, so now=1000 and then=61000 give
     * 60000 ms, written as "60" seconds.
     */
    public static final Map<String, String[]> setExpiration(final Map<String, String[]> parameters, final long now, final long then) {
        return setExpiration(parameters, then - now);
    }

    public static final Map<String, String[]> setExpiration(final Map<String, String[]> parameters, final String s) {
        assert s != null;
        assert parameters != null;

        return put(parameters, "max-age", s);
    }

    /**
     * Writes "true" or "false", which getProjectContext turns back into a Boolean through
     * getBoolean.
     */
    public final static Map<String, String[]> setProjectContext(final Map<String, String[]> parameters, final boolean projectContext) {
        return setProjectContext(parameters, Boolean.toString(projectContext));
    }

    /**
     * A null Boolean becomes a null string, so put removes the key.
     */
    public final static Map<String, String[]> setProjectContext(final Map<String, String[]> parameters, final Boolean projectContext) {
        return setProjectContext(parameters, valueOf(projectContext));
    }

    public final static Map<String, String[]> setProjectContext(final Map<String, String[]> parameters, final String s) {
        return put(parameters, "project-context", s);
    }

    public final static Map<String, String[]> setUserContext(final Map<String, String[]> parameters, final boolean userContext) {
        return setUserContext(parameters, Boolean.toString(userContext));
    }

    public final static Map<String, String[]> setUserContext(final Map<String, String[]> parameters, final Boolean userContext) {
        return setUserContext(parameters, valueOf(userContext));
    }

    public final static Map<String, String[]> setUserContext(final Map<String, String[]> parameters, final String s) {
        return put(parameters, "user-context", s);
    }

    public final static Map<String, String[]> setVaryHeaders(final Map<String, String[]> parameters, final String s) {
        return put(parameters, "vary", s);
    }

    public final static Map<String, String[]> setVaryHeaders(final Map<String, String[]> parameters, final String... varyHeaders) {
        return put(parameters, "vary", varyHeaders);
    }

    public final static Map<String, String[]> setVirtualPortalContext(final Map<String, String[]> parameters, final boolean virtualPortalContext) {
        return setVirtualPortalContext(parameters, Boolean.toString(virtualPortalContext));
    }

    public final static Map<String, String[]> setVirtualPortalContext(final Map<String, String[]> parameters, final Boolean virtualPortalContext) {
        return setVirtualPortalContext(parameters, valueOf(virtualPortalContext));
    }

    public final static Map<String, String[]> setVirtualPortalContext(final Map<String, String[]> parameters, final String s) {
        return put(parameters, "virtual-portal-context", s);
    }


    public final static String valueOf(final Boolean b) {
        return b != null ? b.toString() : null;
    }

    /**
     * Gives the text that getCachePolicy(String) maps back to the same constant; the exception is
     * reached only for a constant not handled by the switch.
     */
    public final static String valueOf(final CACHE_POLICY cachePolicy) {
        if ( cachePolicy != null) {
            switch (cachePolicy) {
            case MUST_REVALIDATE:
                return "must-revalidate";
            case NO_CACHE:
                return "no-cache";
            case NO_STORE:
                return "no-store";
            case UNDEFINED:
                return "undefined";
            }
            throw new IllegalArgumentException();
        }

        return null;
    }

    /**
     * Counterpart of getCacheScope(String); it returns null for null and throws for any constant
     * missing from the switch.
     */
    public final static String valueOf(final CACHE_SCOPE cacheScope) {
        if ( cacheScope != null) {
            switch (cacheScope) {
            case PRIVATE:
                return "private";
            case PUBLIC:
                return "public";
            case UNDEFINED:
                return "undefined";
            }

            throw new IllegalArgumentException();
        }

        return null;
    }

    public static final String valueOf(final long seconds) {
        return String.valueOf(seconds);
    }

    /**
     * Starts as the shared empty-parameter constant, and internalReset restores it. setParameters
     * stores the reference it is given, even null, which the static getParameter treats as absent.
     */
    private Map<String, String[]> parameters = EMPTY_PARAMETERS;

    private URI uri;

    private String contentType;

    private Date created;

    private Date expires;

    private Date lastMod;

	/**
	 * Same effect as dispose: every field returns to its initial value.
	 */
	protected void clear() {
        internalReset();
    }

	public void dispose() {
        internalReset();
    }
	public Map<String, String> getCacheControlExtensions() {
        return CacheControlDataSource.CACHE_CONTROL_EXTENSIONS_UNDEFINED;
    }

	/**
	 * The public getter always reports UNDEFINED; subclasses that want the "cache-policy"
	 * parameter call the protected overload.
	 */
	public CACHE_POLICY getCachePolicy() {
        return CACHE_POLICY.UNDEFINED;
    }

    /**
     * Reads the parameters field directly rather than through getParameters(), so an override of
     * getParameters() does not affect this method or the other field-based readers.
     */
    protected CACHE_POLICY getCachePolicy(final CACHE_POLICY defaultValue) {
        return getCachePolicy(parameters, defaultValue);
    }

	public CACHE_SCOPE getCacheScope() {
        return CACHE_SCOPE.UNDEFINED;
    }

    protected CACHE_SCOPE getCacheScope(final CACHE_SCOPE defaultValue) {
        return getCacheScope(parameters, defaultValue);
    }

	/**
	 * Returns the content type set by setContentType or setDataSource, not the "mime-type"
	 * parameter, which only the protected overload reads.
	 */
	public String getContentType() {
        return contentType;
    }

    protected String getContentType(final String defaultValue) {
        return getContentType(parameters, defaultValue);
    }

	public Date getCreated() {
        return created;
    }

	public Date getExpiration() {
        return expires;
    }

    /**
     * Unlike the cache readers, the expiration, parameter and vary readers go through
     * getParameters(), so they see any subclass override of it.
     */
    protected Date getExpiration(final Date now, final Date defaultValue) {
        return getExpiration(getParameters(), now.getTime(), defaultValue);
    }

    protected Date getExpiration(final Date now, final long defaultValue) {
        return getExpiration(getParameters(), now.getTime(), defaultValue);
    }

    protected Date getExpiration(final long now, final Date defaultValue) {
        return getExpiration(getParameters(), now, defaultValue);
    }

    protected Date getExpiration(final long now, final long defaultValue) {
        return getExpiration(getParameters(), now, defaultValue);
    }

	public Date getLastModified() {
        return lastMod;
    }

    protected String getParameter(final String name) {
        return getParameter(name, getParameters());
    }

    protected String getParameter(final String name, final String defaultValue) {
        return getParameter(name, getParameters(), defaultValue);
    }

	/**
	 * Returns the stored map itself, not a copy, so changes through the static setters on this map
	 * are visible to every reader.
	 */
	public Map<String, String[]> getParameters() {
        return parameters;
    }

    protected String[] getParameters(final String name) {
        return Parameters.getParameters(name, getParameters());
    }

    protected String[] getParameters(final String name, final String... defaultValues) {
        return Parameters.getParameters(name, getParameters(), defaultValues);
    }

    /**
     * Reads "project-context" from the field; a missing or empty value yields defaultValue.
     */
    protected Boolean getProjectContext(final Boolean defaultValue) {
        return getProjectContext(getParameter("project-context", parameters), defaultValue);
    }

	public URI getURI() {
        return uri;
    }

    protected Boolean getUserContext(final Boolean defaultValue) {
        return getUserContext(getParameter("user-context", parameters), defaultValue);
    }

	/**
	 * Always reports VARY_HEADERS_UNKNOWN; the protected overload reads the "vary" parameter.
	 */
	public String[] getVaryHeaders() {
        return VaryDataSource.VARY_HEADERS_UNKNOWN;
    }

    protected String[] getVaryHeaders(final String[] defaultValue) {
        return getVaryHeaders(getParameters(), defaultValue);
    }

    protected Boolean getVirtualPortalContext(final Boolean defaultValue) {
        return getVirtualPortalContext(getParameter("virtual-portal-context", parameters), defaultValue);
    }
    /**
     * Shared by clear, dispose and setDataSource(null); after it runs, the parameters are the
     * empty constant and every other field is null.
     */
    private final void internalReset() {
        contentType = null;
        created = null;
        expires = null;
        lastMod = null;
        parameters = EMPTY_PARAMETERS;
        uri = null;
    }

    /**
     * These three context getters return the unknown constants no matter what the parameters say;
     * subclasses can use the protected readers to derive real answers.
     */
    public Boolean isPrivate() {
        return UserContextDataSource.USER_CONTEXT_UNKNOWN;
    }

	public Boolean isProjectDependent() {
        return ProjectContextDataSource.PROJECT_CONTEXT_UNKNOWN;
    }

	public Boolean isVirtualPortalDependent() {
        return VirtualPortalContextDataSource.VIRTUAL_PORTAL_CONTEXT_UNKNOWN;
    }

    /**
     * Sets the URI before the parameters; if setURI throws, the parameters keep their previous
     * value.
     */
    protected void setAddressable(final Addressable addressable) throws URISyntaxException {
        assert addressable != null;

        setURI(addressable.getURI());
        setParameters(addressable.getParameters());
    }

    protected void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    protected void setCreated(final Date created) {
        this.created = created;
    }

    /**
     * A DataSource is passed as an Addressable to copy its URI and parameters, and then its
     * content type and three dates are copied. If setAddressable throws URISyntaxException, the
     * content type and dates keep their previous values.
     */
    protected void setDataSource(final DataSource dataSource) throws URISyntaxException {
        if ( dataSource != null) {
        	setAddressable(dataSource);
            setContentType(dataSource.getContentType());
            setCreated(dataSource.getCreated());
            setLastMod(dataSource.getLastModified());
            setExpires(dataSource.getExpiration());
        } else {
            /* Reset */
            internalReset();
        }
    }

    protected void setExpires(final Date expires) {
        this.expires = expires;
    }

    protected void setLastMod(final Date lastMod) {
        this.lastMod = lastMod;
    }

    protected void setParameters(final Map<String, String[]> parameters) {
        this.parameters = parameters;
    }

    /**
     * Kept for older callers; it assigns the same field as setURI.
     */
    @Deprecated
    protected void setUri(final URI uri) {
        this.uri = uri;
    }

	/**
	 * @param uri The URI to set.
	 */
    protected void setURI(final URI uri) {
        this.uri = uri;
    }
}
