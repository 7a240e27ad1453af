package com.ibm.portal.services.contentmapping.model;

/** Provides the content mapping model. */
public interface ContentMappingModelProvider {
}
