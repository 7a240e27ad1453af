package com.ibm.portal.resolver.data;

import java.io.IOException;

/**
 * Each call returns a new data source built from this sink.
 */
public interface VoidDataSink extends DataSink
{
    /**
     * Returns a new data source from this data sink.
     *
     * @return A new data source from this data sink.
     *
     * @throws java.io.IOException An I/O exception occurred.
     */
    public DataSource newSource() throws IOException;
} // VoidDataSink
