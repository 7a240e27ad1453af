package com.ibm.portal.services.contentmapping;

/** The content mappings of a portal resource. */
public interface ContentMappingInfo {
}
