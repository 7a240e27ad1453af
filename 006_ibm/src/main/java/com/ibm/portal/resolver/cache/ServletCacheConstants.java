package com.ibm.portal.resolver.cache;

/** Provides servlet-level constants. */
public interface ServletCacheConstants
{
    /** Time-out configuration key. */
    static final String KEY_TIME_OUT = ServletCacheConstants.class.getPackage().getName() + ".servlet.time-out";
} // ServletCacheConstants
