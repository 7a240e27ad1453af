package com.ibm.portal.resolver.data;

/**
 * A data source that knows the request headers its data depends on (the Vary header).
 */
public interface VaryDataSource extends DataSource {

    /** The headers that the data depends on are not known. */
    public static final String[] VARY_HEADERS_UNKNOWN = null;

    /** The data depends on no header. */
    public static final String[] NO_VARY_HEADERS = new String[0];

    String[] getVaryHeaders();

}
