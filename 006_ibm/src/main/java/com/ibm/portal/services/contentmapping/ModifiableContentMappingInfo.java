package com.ibm.portal.services.contentmapping;

/** Content mappings that can be modified. */
public interface ModifiableContentMappingInfo extends ContentMappingInfo {
}
