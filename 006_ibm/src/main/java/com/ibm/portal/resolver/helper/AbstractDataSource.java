/*
 * Wraps one DataSource and forwards every interface call to it, so subclasses can decorate a data
 * source without handling each optional capability themselves. reset binds the delegate and, once
 * per optional interface, caches a typed view of it that is the delegate itself or null. Each
 * getter forwards to its view, or returns a fixed fallback when the delegate lacks that interface.
 * dispose clears the views and disposes and drops the delegate, so one instance can cycle through
 * reset, use, dispose and reset again.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.data.CacheControlDataSource;
import com.ibm.portal.resolver.data.ContentDispositionDataSource;
import com.ibm.portal.resolver.data.ContentLengthDataSource;
import com.ibm.portal.resolver.data.ConvertibleDataSource;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.data.DataSourceChecksum;
import com.ibm.portal.resolver.data.ProjectContextDataSource;
import com.ibm.portal.resolver.data.StatusCodeDataSource;
import com.ibm.portal.resolver.data.UserContextDataSource;
import com.ibm.portal.resolver.data.VaryDataSource;
import com.ibm.portal.resolver.data.VirtualPortalContextDataSource;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A delegating data source.
 */
public class AbstractDataSource implements DataSource, DataSourceChecksum, CacheControlDataSource, ContentDispositionDataSource,
    VaryDataSource, ContentLengthDataSource, UserContextDataSource, StatusCodeDataSource, ProjectContextDataSource, 
    VirtualPortalContextDataSource, ConvertibleDataSource {


    @SuppressWarnings("unused")
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft Inc. 2001, 2014 - All Rights reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; 

    private static final String LOG_CLASS = AbstractDataSource.class.getName();
    private static final Level LOG_LEVEL = Level.FINER;
    private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);

    /**
     * Attempts to cast the given instance as given type,
     * or returns null if the cast fails.
     * 
     * @param cls The type to cast the instance as.
     * @param subject The instance to convert.
     * 
     * @return the cast, or <code>null</code> if the given subject could not be
     * cast to as an instance of the given class.
     */
    private final static <T> T cast(Class<T> cls, DataSource subject) {
        // Tests the runtime class of the subject, so a delegate implementing only VaryDataSource
        // yields itself for VaryDataSource and null for every other type; a null subject would
        // throw here, which reset's assertion rules out.
        return cls.isAssignableFrom(subject.getClass()) ? cls.cast(subject) : null;
    }
    
    /**
     * Captured at construction and refreshed by each reset, so dispose logs according to the level
     * seen at the last reset.
     */
    private boolean bIsLogging = LOGGER.isLoggable(LOG_LEVEL);

    /**
     * Null before the first reset and after dispose; getters that read it directly fall back to
     * null in that state.
     */
    private DataSource delegate;
    /**
     * Either the delegate itself or null, set in reset; the same pattern holds for every typed
     * view below.
     */
    private DataSourceChecksum dataSourceChecksum;
    private CacheControlDataSource cacheControlDataSource;
    private ContentDispositionDataSource contentDispositionDataSource;
    private VaryDataSource varyDataSource;
    private ContentLengthDataSource contentLengthDataSource;
    private UserContextDataSource userContextDataSource;
    private StatusCodeDataSource statusCodeDataSource;
    private ProjectContextDataSource projectContextDataSource;
    private VirtualPortalContextDataSource virtualPortalContextDataSource;
    private ConvertibleDataSource convertibleDataSource;


    /**
     * The unchecked warning is suppressed because the result comes straight from the delegate's
     * generic conversion.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends DataSource> T convertTo(Class<T> target) throws IOException {
        assert null != target;
        // Returns null instead of throwing when the delegate cannot convert at all.
        return null != convertibleDataSource ? convertibleDataSource.convertTo(target) : null;
    }

    /** {@inheritDoc} */
    @Override
    public void dispose() {
        // Requires a prior reset; with assertions disabled, the null check further down still
        // makes a second dispose harmless.
        assert null != delegate;
        if (bIsLogging) {
            LOGGER.entering(LOG_CLASS, "dispose()");
        }
        // Clearing the views first means any getter called after dispose returns its fallback
        // rather than reaching the disposed delegate.
        dataSourceChecksum = null;
        cacheControlDataSource = null;
        contentDispositionDataSource = null;
        varyDataSource = null;
        userContextDataSource = null;
        contentLengthDataSource = null;
        statusCodeDataSource = null;
        projectContextDataSource = null;
        virtualPortalContextDataSource = null;
        convertibleDataSource = null;
        if (null != delegate) {
            delegate.dispose();
            // Setting the delegate to null is what lets the next reset pass its assertion that no
            // delegate is bound.
            delegate = null;
        }
        if (bIsLogging) {
            LOGGER.exiting(LOG_CLASS, "dispose()");
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object subject) {
        if (this == subject) {
            return true;
        }
        if (subject instanceof AbstractDataSource) {
            final DataSource other = ((AbstractDataSource)subject).delegate;
            // Two wrappers are equal when their delegates are equal, or when both are unbound; a
            // wrapper never equals its bare delegate, because the instanceof test fails.
            return (null != delegate) ? delegate.equals(other) : null == other;
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, String> getCacheControlExtensions() {
        return (null != cacheControlDataSource) ?
                cacheControlDataSource.getCacheControlExtensions() :
                null;
    }

    /** {@inheritDoc} */
    @Override
    public CACHE_POLICY getCachePolicy() {
        // UNDEFINED is returned when the delegate has no cache-control support; getCacheScope does
        // the same.
        return (null != cacheControlDataSource) ?
                cacheControlDataSource.getCachePolicy() :
                CACHE_POLICY.UNDEFINED;
    }

    /** {@inheritDoc} */
    @Override
    public CacheControlDataSource.CACHE_SCOPE getCacheScope() {
        return (null != cacheControlDataSource) ?
                cacheControlDataSource.getCacheScope() :
                CACHE_SCOPE.UNDEFINED;
    }

    /** {@inheritDoc} */
    @Override
    public long getChecksum() {
        // Without checksum support the result is 0, paired with isWeak returning true, so callers
        // treat the value as weak.
        return (null != dataSourceChecksum) ?
                dataSourceChecksum.getChecksum() :
                0L;
    }

    /** {@inheritDoc} */
    @Override
    public long getContentLength() {
        // -1 marks an unknown length when the delegate does not implement ContentLengthDataSource.
        return (null != contentLengthDataSource) ?
                contentLengthDataSource.getContentLength() :
                -1L;
    }

    /** {@inheritDoc} */
    @Override
    public String getContentType() {
        return (null != delegate) ? delegate.getContentType() : null;
    }

    /** {@inheritDoc} */
    @Override
    public Date getCreated() {
        return (null != delegate) ? delegate.getCreated() : null;
    }

    /**
     * Returns the wrapped data source.
     * 
     * @return The wrapped data source.
     */
    protected final DataSource getDelegate() {
        // Fails the assertion if called before reset or after dispose.
        assert null != delegate;
        return delegate;
    }

    /** {@inheritDoc} */
    @Override
    public DISPOSITION getDisposition() {
        // NONE is the fallback disposition, and getFileName below then gives null.
        return (null != contentDispositionDataSource) ?
                contentDispositionDataSource.getDisposition() :
                DISPOSITION.NONE;
    }

    /** {@inheritDoc} */
    @Override
    public Date getExpiration() {
        return (null != delegate) ? delegate.getExpiration() : null;
    }

    /** {@inheritDoc} */
    @Override
    public String getFileName() {
        return (null != contentDispositionDataSource) ?
                contentDispositionDataSource.getFileName() :
                null;
    }
    
    /**
     * Returns the file size of the data source.
     * 
     * @return Always <code>-1</code>, the file size is unknown.
     */
    @Override
    public long getFileSize() {
        // Ignores the delegate entirely, whatever it reports.
        return -1L;
    }

    /** {@inheritDoc} */
    @Override
    public Date getLastModified() {
        return (null != delegate) ? delegate.getLastModified() : null;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, String[]> getParameters() {
        return (null != delegate) ? delegate.getParameters() : null;
    }

    /** {@inheritDoc} */
    @Override
    public int getStatus() {
        // -1 means no status code is known.
        return (null != statusCodeDataSource) ? statusCodeDataSource.getStatus() : -1;
    }

    /** {@inheritDoc} */
    @Override
    public URI getURI() throws URISyntaxException {
        return (null != delegate) ? delegate.getURI() : null;
    }

    /** {@inheritDoc} */
    @Override
    public String[] getVaryHeaders() {
        // Falls back to the shared unknown-headers constant rather than an empty array.
        return (null != varyDataSource) ?
                varyDataSource.getVaryHeaders() :
                VaryDataSource.VARY_HEADERS_UNKNOWN;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Matches equals: equal delegates give equal hashes, and an unbound wrapper hashes to 0,
        // as any other unbound wrapper does.
        return (null != delegate) ? delegate.hashCode() : 0;
    }

    @Override
    public boolean isConvertibleTo(Class<? extends DataSource> target) {
        assert null != target;
        // false when the delegate does not implement ConvertibleDataSource, consistent with
        // convertTo returning null.
        return null != convertibleDataSource ? convertibleDataSource.isConvertibleTo(target) : false;
    }

    /** {@inheritDoc} */
    @Override
    public Boolean isPrivate() {
        // Each of the three context queries returns its interface's UNKNOWN constant when the
        // delegate lacks that interface.
        return (null != userContextDataSource) ?
                userContextDataSource.isPrivate() :
                UserContextDataSource.USER_CONTEXT_UNKNOWN;
    }

    /** {@inheritDoc} */
    @Override
    public Boolean isProjectDependent() {
        return (null != projectContextDataSource) ?
                projectContextDataSource.isProjectDependent() :
                ProjectContextDataSource.PROJECT_CONTEXT_UNKNOWN;
    }

    /** {@inheritDoc} */
    @Override
    public Boolean isVirtualPortalDependent() {
        return (null != virtualPortalContextDataSource) ?
                virtualPortalContextDataSource.isVirtualPortalDependent() :
                VirtualPortalContextDataSource.VIRTUAL_PORTAL_CONTEXT_UNKNOWN;
    }
    

    /** {@inheritDoc} */
    @Override
    public boolean isWeak() {
        return (null != dataSourceChecksum) ? dataSourceChecksum.isWeak() : true;
    }

    /**
     * (re)sets the delegate.
     * 
     * @param aDelegate The new delegate.
     */
    public void reset(DataSource aDelegate) {
        // The wrapper must be fresh or disposed, and the new delegate must be non-null, before
        // binding.
        assert null == delegate;
        assert null != aDelegate;
        // Re-read on every reset, so a logging level changed after construction takes effect for
        // later uses of a reused instance.
        bIsLogging = LOGGER.isLoggable(LOG_LEVEL);
        if (bIsLogging) {
            LOGGER.entering(LOG_CLASS, "reset(aDelegate)", new Object[] { aDelegate.getClass() });
        }
        delegate = aDelegate;
        // Every view is recomputed from the new delegate, so views left over from an earlier
        // delegate cannot survive.
        dataSourceChecksum = cast(DataSourceChecksum.class, delegate);
        cacheControlDataSource = cast(CacheControlDataSource.class, delegate);
        contentDispositionDataSource = cast(ContentDispositionDataSource.class, delegate);
        varyDataSource = cast(VaryDataSource.class, delegate);
        contentLengthDataSource = cast(ContentLengthDataSource.class, delegate);
        userContextDataSource = cast(UserContextDataSource.class, delegate);
        statusCodeDataSource = cast(StatusCodeDataSource.class, delegate);
        projectContextDataSource = cast(ProjectContextDataSource.class, delegate);
        virtualPortalContextDataSource = cast(VirtualPortalContextDataSource.class, delegate);
        convertibleDataSource = cast(ConvertibleDataSource.class, delegate);
        if (bIsLogging) {
            LOGGER.exiting(LOG_CLASS, "reset(aDelegate)");
        }
    }

}
