package com.ibm.portal.resolver.opensearch;

/**
 * This interface provides definitions of constants for OpenSearch processing.
 */
public interface Constants
{
    /* Namespace declarations for the opensearch specification. */
    static String OPENSEARCH_NS                             = "opensearch";
    /**
     * OPENSEARCH_NS above is the prefix, and this is the OpenSearch 1.1 namespace URI it is bound
     * to.
     */
    static String OPENSEARCH_URI                            = "http://a9.com/-/spec/opensearch/1.1/";
    
    /* Query roles */
    static String OPENSEARCH_ROLE_REQUEST                   = "request";
    /**
     * Values of the role attribute on an OpenSearch Query element.
     */
    static String OPENSEARCH_ROLE_EXAMPLE                   = "example";
    static String OPENSEARCH_ROLE_RELATED                   = "related";
    static String OPENSEARCH_ROLE_CORRECTION                = "correction";
    static String OPENSEARCH_ROLE_SUBSET                    = "subset";
    static String OPENSEARCH_ROLE_SUPERSET                  = "superset";
    
    // OpenSearch rel
    static String OPENSEARCH_REL_SEARCH                     = "search";
    
    // OpenSearch content type
    static String OPENSEARCH_CONTENT_TYPE                   = "application/opensearchdescription+xml";

    // OpenSearch syndication rights
    static String OPENSEARCH_SYNDICATIONRIGHT_OPEN          = "open";
    /**
     * Lower-case forms of the SYNDICATION_RIGHT enum names. For example, "limited".toUpperCase()
     * gives "LIMITED".
     */
    static String OPENSEARCH_SYNDICATIONRIGHT_LIMITED       = "limited";
    static String OPENSEARCH_SYNDICATIONRIGHT_PRIVATE       = "private";
    static String OPENSEARCH_SYNDICATIONRIGHT_CLOSED        = "closed";
}   // End of Constants
