package com.ibm.portal.resolver.data;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.helper.DefaultDataSource;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * A type extending both this and DataSourceFactoryEx, such as DataFactory, inherits two
 * DEFAULT_MODE fields ("upload" here, "download" there) and two EMPTY_PARAMETERS fields. It must
 * qualify them, because an unqualified name is ambiguous.
 */
public interface DataSinkFactoryEx
{

    /** Empty parameter map. */
    public static final Map<String, String[]> EMPTY_PARAMETERS = DefaultDataSource.EMPTY_PARAMETERS;

    /** Default mode for data sinks. */
    final public static String DEFAULT_MODE = "upload";

    /**
     * Creates a new {@link DataSink} from an {@link URI}.
     * 
     * @param uri is the URI containing information needed to create a data
     *        sink.
     * @param mode is the preferred mode, or {@link #DEFAULT_MODE} for default
     *        mode.
     * @param parameters are operation-specific parameters able to alter
     *        further the mode.
     * @param id is an identifier passed to the data sink.
     * @param context is the URI resolution context.
     * 
     * @return a data sink.
     * 
     * @throws IOException if an I/O exception occurred due to any I/O related
     *         reason.
     */
    public DataSink newSink(URI uri, String mode, Map<String, String[]> parameters, String id,
        Context context) throws IOException;
} // DataSinkFactoryEx
