/*
 * Holds early-binding metadata for a resolved resource: caching directives, vary headers, whether
 * it is private, and whether it depends on the project or virtual-portal context. It also keeps
 * the request parameters. Producers fill it through the public setters, and consumers read it
 * through the getters of the implemented data-source interfaces. internalReset restores the
 * defaults: undefined cache policy, private scope, private flag true, and unknown vary headers and
 * context flags. The constructor, clear() and dispose() all call it, and clear() and dispose()
 * call it before delegating to the superclass. Parameters accumulate across setParameters calls
 * until a reset empties the map again.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.data.CacheControlDataSource;
import com.ibm.portal.resolver.data.ProjectContextDataSource;
import com.ibm.portal.resolver.data.UserContextDataSource;
import com.ibm.portal.resolver.data.VaryDataSource;
import com.ibm.portal.resolver.data.VirtualPortalContextDataSource;
import com.ibm.utilities.collections.Collections;

import java.net.URI;
import java.util.Date;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EarlyBindingDataSource extends DefaultDataSource implements UserContextDataSource, CacheControlDataSource, VaryDataSource,
                ProjectContextDataSource, VirtualPortalContextDataSource {
    private static final String COPYRIGHT =
                          "Licensed Materials - Property of Examplesoft, 5724-E76, 5655-R17, and 5655-M44, "
                        + "(C) Copyright Examplesoft 2001, 2010 - All Rights reserved. US Government Users "
                        + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
                        + "Schedule Contract with Examplesoft.";
    private static final String LOG_CLASS = EarlyBindingDataSource.class
                    .getName();
    private static final Level LOG_LEVEL = Level.FINER;
    private static final Logger LOGGER = Logger
                    .getLogger(EarlyBindingDataSource.LOG_CLASS);

    /**
     * Refreshed only in clear(). dispose() reuses whatever value the last clear() left, so before
     * any clear() it is false and dispose() does not trace.
     */
    private boolean bIsLogging = false;

    private Boolean bPrivate;

    private Boolean bProject;

    private Boolean bVirtualPortal;

    private Map<String, String> cacheControlExtensions;

    private CACHE_POLICY cachePolicy;

    private CACHE_SCOPE cacheScope;

    private Map<String, String[]> parameters;

    private String[] varyHeaders;

    public EarlyBindingDataSource() {
        internalReset();
    }

    @Override
    public void clear() {
        // The result is stored in the field, so that a later dispose() decides about tracing from
        // this check.
        bIsLogging = LOGGER.isLoggable(LOG_LEVEL);
        if (bIsLogging) {
            LOGGER.entering(LOG_CLASS, "clear()"); //$NON-NLS-1$
        }
        internalReset();
        super.clear();
        if (bIsLogging) {
            LOGGER.exiting(LOG_CLASS, "clear()"); //$NON-NLS-1$
        }
    }

    @Override
    public void dispose() {
        if (bIsLogging) {
            LOGGER.entering(LOG_CLASS, "dispose()"); //$NON-NLS-1$
        }
        internalReset();
        super.dispose();
        if (bIsLogging) {
            LOGGER.exiting(LOG_CLASS, "dispose()"); //$NON-NLS-1$
        }
    }

    @Override
    public Map<String, String> getCacheControlExtensions() {
        return cacheControlExtensions;
    }

    @Override
    public CACHE_POLICY getCachePolicy() {
        return cachePolicy;
    }

    @Override
    public CACHE_SCOPE getCacheScope() {
        return cacheScope;
    }

    @Override
    public Map<String, String[]> getParameters() {
        // The field stays null until the first setParameters call, so this getter falls back to
        // EMPTY_PARAMETERS rather than handing out the null field.
        return (parameters != null) ? parameters : EMPTY_PARAMETERS;
    }

    @Override
    public String[] getVaryHeaders() {
        return varyHeaders;
    }

    /**
     * Called by the constructor, clear() and dispose(). It empties the parameter map in place
     * instead of dropping it, so later setParameters calls merge into the same map object.
     */
    private final void internalReset() {
        if (parameters != null) {
            parameters.clear();
        }
        varyHeaders = VARY_HEADERS_UNKNOWN;
        cacheControlExtensions = CACHE_CONTROL_EXTENSIONS_UNDEFINED;
        cachePolicy = CacheControlDataSource.CACHE_POLICY.UNDEFINED;
        // The private scope matches bPrivate being TRUE below. A freshly reset source is therefore
        // treated as private until a producer says otherwise.
        cacheScope = CacheControlDataSource.CACHE_SCOPE.PRIVATE;

        bPrivate = Boolean.TRUE;
        bVirtualPortal = VIRTUAL_PORTAL_CONTEXT_UNKNOWN;
        bProject = PROJECT_CONTEXT_UNKNOWN;
    }

    @Override
    public Boolean isPrivate() {
        return bPrivate;
    }

    @Override
    public Boolean isProjectDependent() {
        return bProject;
    }

    @Override
    public Boolean isVirtualPortalDependent() {
        return bVirtualPortal;
    }

    public void setCacheControlExtensions(
                    Map<String, String> cacheControlExtensions) {
        this.cacheControlExtensions = cacheControlExtensions;
    }

    public void setCachePolicy(CACHE_POLICY cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    public void setCacheScope(CACHE_SCOPE cacheScope) {
        this.cacheScope = cacheScope;
    }

    @Override
    public void setCreated(Date created) {
        super.setCreated(created);
    }

    @Override
    public void setExpires(Date expires) {
        super.setExpires(expires);
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    protected void setLastMod(Date lastMod) {
        super.setLastMod(lastMod);
    }

    /**
     * Public entry point for the last-modified date. It forwards to the superclass setLastMod
     * without going through the deprecated override above.
     */
    public void setLastModified(Date lastModified) {
        super.setLastMod(lastModified);
    }

    /**
     * @see DefaultDataSource#setParameters(java.util.Map)
     */
    @Override
    protected void setParameters(Map<String, String[]> parameters) {
        // The first call creates the map from the argument through Collections.newHashMap. Later
        // calls merge with putAll, so a repeated key replaces its old array: {a=[1]} followed by
        // {a=[2], b=[3]} leaves {a=[2], b=[3]}.
        if (this.parameters == null) {
            this.parameters = Collections.newHashMap(parameters);
        } else {
            this.parameters.putAll(parameters);
        }
    }

    public void setPrivate(Boolean bPrivate) {
        this.bPrivate = bPrivate;
    }

    public void setProjectDependent(Boolean bProject) {
        this.bProject = bProject;
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public void setUri(URI uri) {
        super.setUri(uri);
    }

    @Override
    public void setURI(URI uri) {
        super.setURI(uri);
    }

    public void setVaryHeaders(String[] varyHeaders) {
        this.varyHeaders = varyHeaders;
    }

    public void setVirtualPortalDependent(Boolean bVirtualPortal) {
        this.bVirtualPortal = bVirtualPortal;
    }
}
