/*
 * Declares the per-request PoC service: building plain and digest URIs, handing out URL factories
 * and server context, resolving a URI with nonce and parameters into state, serving headers for a
 * data source, and creating URI parsers and XML readers. It extends server-context, URI-factory
 * and Disposable contracts. Several older accessors are deprecated in favour of
 * getContextAccessor() and getContext().
 */
package com.ibm.portal.resolver.service;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.Disposable;
import com.ibm.portal.resolver.DigestContext;
import com.ibm.portal.resolver.LookupService;
import com.ibm.portal.resolver.accessors.ContextAccessor;
import com.ibm.portal.resolver.accessors.url.DisposablePocURLFactory;
import com.ibm.portal.resolver.accessors.url.PocServerContext;
import com.ibm.portal.resolver.accessors.url.PocServerContextProvider;
import com.ibm.portal.resolver.accessors.url.PocURLFactory;
import com.ibm.portal.resolver.data.Addressable;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.data.URIParser;
import com.ibm.portal.resolver.exceptions.ResolutionException;
import com.ibm.portal.resolver.xml.ContentHandlerURIParser;
import com.ibm.portal.state.StateHolderController;
import com.ibm.portal.state.exceptions.StateException;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import org.xml.sax.SAXException;

/**
 * Base PoC service 
 *
 */
public interface PocService  extends PocServerContextProvider, PocURIFactory, Disposable {

    /**
     * The three createURI overloads differ in checked exceptions: from a path string it may throw
     * IOException, with an href only URISyntaxException, and from a URI none.
     */
    public URI createURI(String path) throws URISyntaxException, IOException;
    public URI createURI(String path, String href) throws URISyntaxException;
    public URI createURI(URI pathURI);
    
	/**
	 * Digest URIs come from an Addressable or from a URI plus a multi-valued parameter map.
	 */
	public URI createDigestURI(Addressable addressable) throws IOException, URISyntaxException;
	public URI createDigestURI(URI uri, Map<String, String[]> parameterMap) throws IOException, URISyntaxException;

    @Deprecated
    public String getNonce();

    public PocURLFactory getURLFactory();

    /**
     * Unlike getURLFactory(), this variant takes an explicit server context, returns a
     * DisposablePocURLFactory and can fail with StateException.
     */
    public DisposablePocURLFactory getURLFactory(PocServerContext serverContext) throws StateException;
    
    public PocServerContext getServerContext();
    
	public ContextAccessor getContextAccessor();
	
    @Deprecated
	public Context createContext();
    @Deprecated
    public LookupService getLookupService();

	/**
	 * Returns a DigestContext, which the portlet subinterfaces narrow to their own context types.
	 */
	public DigestContext getContext();

    /**
     * Resolution writes into the supplied StateHolderController and returns a boolean result; it
     * can fail with ResolutionException or StateException.
     */
    public boolean resolve(StateHolderController holder, URI uri, String nonce, Map<String, String[]> params)
            throws ResolutionException, StateException;

    /*
     * features
     */
    public void serveHeaders(DataSource dataSource) throws IOException;

	/**
	 * The cached flag is a Boolean; PocServiceHome.CACHED and UNCACHED are the named values for
	 * it.
	 */
	public URIParser getURIParser(Boolean cached);
	
	public ContentHandlerURIParser createXMLReader(Boolean cached) throws SAXException;
}
