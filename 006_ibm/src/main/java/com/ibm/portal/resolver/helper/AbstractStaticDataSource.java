package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.data.CacheControlDataSource;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * A data source for static content: publicly cacheable, independent of user, project and
 * virtual portal, and without vary headers.
 */
public class AbstractStaticDataSource extends EarlyBindingDataSource {

    @SuppressWarnings("unused")
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft, 5724-E76, 5655-R17, and 5655-M44, (C) Copyright Examplesoft Inc. 2001, 2011 - All Rights reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

    /**
     * The UNIX epoch date: Jan 01 1970 UTC.
     */
    private static final Date EARLIEST_DATE = new Date(0);
    
    /**
     * Frozen with Collections.unmodifiableMap after the static and expiration entries are set, so
     * put or remove on it throws UnsupportedOperationException. Use createStaticParameters for a
     * map that can still be extended.
     */
    public static final Map<String, String[]> STATIC_DATA_SOURCE_PARAMETERS = createStaticDataSourceParameters();
    
    /**
     * Creates the static data source parameters with a long expiration.
     *
     * @return the unmodifiable map of parameters together with their values.
     */
    private static final Map<String, String[]> createStaticDataSourceParameters() {
        Map<String, String[]> parameters = createStaticParameters();
        setExpiration(parameters, 31556925252L);
        return Collections.unmodifiableMap(parameters);
    }

    /**
     * <p>createStaticParameters.</p>
     *
     * @return a {@link java.util.Map} object.
     */
    public final static Map<String, String[]> createStaticParameters() {
        return setStaticParameters(createParameters());
    }

    /**
     * <p>setStaticParameters.</p>
     *
     * @param parameters a {@link java.util.Map} object.
     * @return a {@link java.util.Map} object.
     */
    public final static Map<String, String[]> setStaticParameters(Map<String, String[]> parameters) {
        // Writes into the given map and returns that same map, so calls can be chained.
        assert null != parameters;
        setCacheScope(parameters, CacheControlDataSource.CACHE_SCOPE.PUBLIC);
        setUserContext(parameters, Boolean.FALSE);
        setProjectContext(parameters, Boolean.FALSE);
        setVirtualPortalContext(parameters, Boolean.FALSE);
        setVaryHeaders(parameters, NO_VARY_HEADERS);
        return parameters;
    }

    /**
     * <p>Constructor for AbstractStaticDataSource.</p>
     */
    protected AbstractStaticDataSource() {
        // internalReset is private and final, so this constructor call cannot dispatch to subclass
        // code.
        internalReset();
    }

    /** {@inheritDoc} */
    @Override
    public void clear() {
        // Runs after super.clear so the static defaults, including the epoch creation and
        // modification dates, replace whatever the superclass left.
        super.clear();
        internalReset();
    }

    /** {@inheritDoc} */
    @Override
    public void dispose() {
        // Same order as clear: the superclass releases its state first, then the static defaults
        // are restored.
        super.dispose();
        internalReset();
    }

    /**
     * Internal reset.
     */
    private final void internalReset() {
        setCacheScope(CacheControlDataSource.CACHE_SCOPE.PUBLIC);
        setPrivate(Boolean.FALSE);
        setVaryHeaders(NO_VARY_HEADERS);
        setProjectDependent(Boolean.FALSE);
        setVirtualPortalDependent(Boolean.FALSE);
        setLastModified(EARLIEST_DATE);
        setCreated(EARLIEST_DATE);
    }

}
