/*
 * Extends the policy rule read view with setters for its URL pattern, allowed methods, headers,
 * MIME types, filter chain and metadata, and for the basic-auth and active flags, plus the rename
 * from ModifiableNode; each setter may reject a change by throwing CannotModifyPropertyException.
 */
package com.ibm.portal.outbound.config;

import com.ibm.portal.model.controller.exceptions.CannotModifyPropertyException;

import java.util.Collection;
import java.util.Map;

/**
 * Modifiable Policy Rule.
 */
public interface ModifiablePolicyRule extends PolicyRule, ModifiableNode {

    void setUrlPattern(String urlPattern) throws CannotModifyPropertyException;

    void setAllowedMethods(String[] allowedMethods) throws CannotModifyPropertyException;

    void setHeaders(String[] headers) throws CannotModifyPropertyException;

    void setMimeTypes(String[] mimeTypes) throws CannotModifyPropertyException;

    void setFilterChain(Collection<CustomFilterItem> filterChain) throws CannotModifyPropertyException;

    void setMetaData(Map<String, String> metaData) throws CannotModifyPropertyException;

    void setBasicAuth(boolean basicAuth) throws CannotModifyPropertyException;

    void setActive(boolean active) throws CannotModifyPropertyException;

}
