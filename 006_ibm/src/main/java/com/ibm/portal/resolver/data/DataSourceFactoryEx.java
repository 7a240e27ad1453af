package com.ibm.portal.resolver.data;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.helper.DefaultDataSource;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * Adds creation from a URI, a mode and parameters to DataSourceFactory. DEFAULT_MODE here is
 * "download" while DataSinkFactoryEx uses "upload", so types extending both must name the
 * interface.
 */
public interface DataSourceFactoryEx extends DataSourceFactory
{
    /** Empty parameter map. */
    public static final Map<String, String[]> EMPTY_PARAMETERS = DefaultDataSource.EMPTY_PARAMETERS;

    /** Default mode for data sources. */
    final static String DEFAULT_MODE = "download";

    /**
     * Creates a new {@link DataSource} from an {@link URI}.
     * 
     * @param uri
     *            is the URI containing information needed to create a data
     *            source.
     * @param mode
     *            is the preferred mode, or {@link #DEFAULT_MODE} for default
     *            mode.
     * @param parameters
     *            are operation-specific parameters able to alter further the
     *            mode.
     * @param context
     *            is the URI resolution context.
     * 
     * @return a data source.
     * 
     * @throws IOException
     *             if an I/O exception occurred due to any I/O related reason.
     */
    public DataSource newSource(URI uri, String mode, Map<String, String[]> parameters, Context context)
            throws IOException;
} // DataSourceFactoryEx
