/*
 * Declares the shared home from which PoC services draw their infrastructure: servlet filters by
 * type, URI and digest URI creation, data source and sink factories with conversion between source
 * or sink types, identity templates, a file type map, lookup and resolution services, an object
 * pool factory and an invalidation listener. It also serves as transformer factory, parser factory
 * and cache factory through the interfaces it extends.
 */
package com.ibm.portal.resolver.service;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.pool.ObjectPoolFactory;
import com.ibm.portal.resolver.LookupService;
import com.ibm.portal.resolver.ResolutionService;
import com.ibm.portal.resolver.cache.CacheFactory;
import com.ibm.portal.resolver.data.Addressable;
import com.ibm.portal.resolver.data.DataSink;
import com.ibm.portal.resolver.data.DataSinkFactoryEx;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.data.DataSourceFactoryEx;
import com.ibm.portal.resolver.data.FileTypeMap;
import com.ibm.portal.resolver.data.events.InvalidationEventListener;
import com.ibm.portal.resolver.xml.ContentHandlerURIParserFactory;
import com.ibm.portal.resolver.xml.PooledTemplates;
import com.ibm.portal.resolver.xml.PooledTransformerFactory;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import javax.servlet.Filter;

public interface PocServiceHome extends PooledTransformerFactory, PocURIFactory, ContentHandlerURIParserFactory, CacheFactory {

    /**
     * Named Boolean values for the cached arguments of getDataSourceFactory, getURIParser,
     * createXMLReader and serveResource; they autobox true and false.
     */
    public static final Boolean CACHED = true;
    public static final Boolean UNCACHED = false;
    
    /**
     * Selects which servlet Filter newFilter builds: deflate, logging or portal.
     */
    public static enum FilterType {
        FILTER_DEFLATE,
        FILTER_LOGGING,
        FILTER_PORTAL
    };

    public Filter newFilter(FilterType filterType);

    public URI createURI(String path) throws URISyntaxException, IOException;
    public URI createURI(String path, String href) throws URISyntaxException;
    public URI createURI(URI pathURI);

    Context getContext();

	/**
	 * Each call picks the cached or uncached data source factory according to the flag.
	 */
	public DataSourceFactoryEx getDataSourceFactory(Boolean cached);
	@Deprecated
	public DataSinkFactoryEx getDataSinkFactory();
	/**
	 * Preferred over the deprecated no-argument form because it picks a sink factory for the given
	 * content type.
	 */
	public DataSinkFactoryEx getDataSinkFactory(String contentType);
	<T extends DataSink> T convert(Class<T> sinkClass, DataSink dataSink) throws IOException;
	<T extends DataSource> T convert(Class<T> sourceClass, DataSource dataSource) throws IOException;
	/**
	 * Same two digest URI forms as on PocService.
	 */
	public URI createDigestURI(Addressable addressable) throws IOException, URISyntaxException;
	public URI createDigestURI(URI uri, Map<String, String[]> parameterMap) throws IOException, URISyntaxException;
	
	public PooledTemplates getIdentityTemplates();
	public FileTypeMap getFileTypeMap();

	/**
	 * Gives access to the lookup service that PocService.getLookupService() exposes only in
	 * deprecated form.
	 */
	public LookupService getLookupService();
	public ResolutionService getResolutionService();
	public ObjectPoolFactory getObjectPoolFactory();

	/**
	 * Listener for invalidation events on resolver data.
	 */
	public InvalidationEventListener getInvalidationEventListener();
}
