/*
 * Callback interface for a stream of data sources: the document, each data source, its metadata
 * and its content each get a start and an end event, with metaData and content in between, and
 * every event may throw IOException.
 */
package com.ibm.portal.resolver.streams;

import com.ibm.portal.resolver.data.DataSource;

import java.io.IOException;

/**
 * Receives a sequence of data sources, each as its metadata and its content.
 */
public interface DataSourceContentHandler {

    void startDocument() throws IOException;

    void endDocument() throws IOException;

    void startDataSource(DataSource dataSource) throws IOException;

    void endDataSource(DataSource dataSource) throws IOException;

    void startMetaData(DataSource dataSource) throws IOException;

    void metaData(DataSource dataSource) throws IOException;

    void endMetaData(DataSource dataSource) throws IOException;

    void startContent(DataSource dataSource) throws IOException;

    void content(DataSource dataSource) throws IOException;

    void endContent(DataSource dataSource) throws IOException;

}
