package com.ibm.portal.resolver.data;

public interface DataSourceChecksum extends DataSource
{
    /**
     * Zero means no checksum, so test against NONE before using the value.
     */
    public static final long NONE = 0L;

    /** Provides a checksum, or {@link DataSourceChecksum#NONE} if not defined. */
    public long getChecksum();

    /** Returns {@code true} if the checksum is weak, {@code false} otherwise. */
    public boolean isWeak();
}
