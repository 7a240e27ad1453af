package com.ibm.portal.resolver.data;

import com.ibm.portal.resolver.streams.MultipartOutputStream;

import java.io.IOException;

/**
 * A data source that writes its data as the entries of a multipart stream.
 */
public interface MultipartDataSource extends DataSource {

    String getContentType();

    MultipartOutputStream write(MultipartOutputStream out) throws IOException;

}
