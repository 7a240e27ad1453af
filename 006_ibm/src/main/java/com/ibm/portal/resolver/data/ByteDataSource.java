package com.ibm.portal.resolver.data;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A data source that writes its data as bytes.
 */
public interface ByteDataSource extends DataSource {

    OutputStream write(OutputStream out) throws IOException;

}
