/*
 * Describes a data source that also reports HTTP Cache-Control settings: a policy, a scope,
 * optional extension directives and an expiration date. The nested enums let callers merge the
 * settings of several sources pairwise through combine. Each call keeps whichever value is more
 * restrictive, so folding over any number of sources yields the strictest value in any order. A
 * null argument to combine leaves the receiver unchanged.
 */
package com.ibm.portal.resolver.data;

import java.util.Date;
import java.util.Map;

public interface CacheControlDataSource extends DataSource
{
    /**
     * Strictness order is NO_STORE, then NO_CACHE, then MUST_REVALIDATE, then UNDEFINED; for
     * example, MUST_REVALIDATE.combine(NO_CACHE) and NO_CACHE.combine(MUST_REVALIDATE) both give
     * NO_CACHE.
     */
    public enum CACHE_POLICY
    {
        MUST_REVALIDATE
        {
            @Override
            public CACHE_POLICY combine(final CACHE_POLICY that)
            {
                return NO_STORE == that || NO_CACHE == that ? that : this;
            }
        },
        NO_CACHE
        {
            @Override
            public CACHE_POLICY combine(final CACHE_POLICY that)
            {
                return NO_STORE == that ? NO_STORE : this;
            }
        },
        NO_STORE
        {
            @Override
            public CACHE_POLICY combine(final CACHE_POLICY that)
            {
                return this;
            }
        },
        UNDEFINED
        {
            @Override
            public CACHE_POLICY combine(final CACHE_POLICY that)
            {
                return that != null ? that : this;
            }
        };

        public abstract CACHE_POLICY combine(CACHE_POLICY that);
    } // CACHE_POLICY

    /**
     * PRIVATE outranks PUBLIC, which outranks UNDEFINED; for example, PUBLIC.combine(PRIVATE)
     * gives PRIVATE.
     */
    public enum CACHE_SCOPE
    {
        PRIVATE
        {
            @Override
            public CACHE_SCOPE combine(final CACHE_SCOPE that)
            {
                return this;
            }
        },
        PUBLIC
        {
            @Override
            public CACHE_SCOPE combine(final CACHE_SCOPE that)
            {
                return PRIVATE == that ? PRIVATE : this;
            }
        },
        UNDEFINED
        {
            @Override
            public CACHE_SCOPE combine(final CACHE_SCOPE that)
            {
                return that != null ? that : this;
            }
        };

        public abstract CACHE_SCOPE combine(CACHE_SCOPE that);
    } // CACHE_SCOPE

    /**
     * Because this marker is null, callers must null-check the extension map before reading it.
     */
    public static final Map<String,String> CACHE_CONTROL_EXTENSIONS_UNDEFINED = null;

    /**
     * @return A map holding <i>Cache-Control</i> extensions, or
     * {@link #CACHE_CONTROL_EXTENSIONS_UNDEFINED} if undefined.
     */
    public Map<String,String> getCacheControlExtensions();

    /**
     * @return The <i>Cache-Control</i> policy to be used for this data source.
     */
    public CACHE_POLICY getCachePolicy();

    /**
     * @return The <i>Cache-Control</i> scope to be used for this data source.
     */
    public CACHE_SCOPE getCacheScope();

    @Override
    Date getExpiration();
} // CacheControlDataSource
