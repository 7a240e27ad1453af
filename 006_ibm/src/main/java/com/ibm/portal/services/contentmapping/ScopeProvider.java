package com.ibm.portal.services.contentmapping;

import java.util.Set;

/**
 * ScopeProvider provides the available scopes of knowledge for content mapping.
 * The ScopeProvider representing the default scope for knowledge about mappings is the ibm.wcm.provider.
 *
 */
public interface ScopeProvider {

    /**
     * Name of the IBM Connections scope provider.
     */
    String IBM_CONNECTIONS_SCOPE_PROVIDER_NAME = "ibm.connections.provider";
    
    /**
     * Name of the IBM Web Content Management scope provider.
     */
    String WCM_PROVIDER_NAME = "ibm.wcm.provider";
    
    /**
     * Name of default scope provider for knowledge about mappings provided by the ibm.wcm.provider.
     */
    String DEFAULT_SCOPE_PROVIDER_NAME = WCM_PROVIDER_NAME;
    
    /**
     * Name of IBM Web Content Management Content Viewer configuration scope provider.
     */
    String WCM_CONTENT_VIEWER_CONFIGURATIONS_PROVIDER_NAME = "ibm.wcm.viewer.config.provider";
    
    /**
     * Returns the name of the scope provider.
     * @return The name of the scope provider. 
     */
    String getName();

    /**
     * Returns the scope identifiers for the scope provider.
     * @return A set of all scope identifiers.
     */
    Set<String> getScopes();

    /**
     * Returns the primary scope identifier for the scope provider.
     * @return The primary scope identifier for the scope provider. 
     */
    String getPrimaryScope();

    /**
     * Returns whether the scope provider supports access control delegation.
     * 
     * @return true, if access control is delegated. false, otherwise.
     */
    boolean supportsAccessControlDelegation();

    /**
     * Returns whether the scope provider supports multiple mappings for a portal page unique name.
     * 
     * @return true, if multiple mappings are provided. false, otherwise. 
     */
    boolean supportsMultipleMappings();

    /**
     * Returns whether the scope provider will report mapping changes to parent content mapping service.
     * <p/>
     * When returning false, the scope provider has to set up its own content mapping information propagation
     * or rely on a third service to handle it. A typical case of the need for external content mapping information
     * propagation are portal pages moved from one parent page to another. In those scenarios {@link ContentMappingEventListener} has to be invoked
     * for keeping the content mapping service in sync with the portal page model.
     * <p/>
     * The content mapping service will receive a content mapping request to a scope provider. In case a
     * scope provider does not support content mapping propagation and the content mapping service was already
     * populated with this information it will assume that the mapping information has changed over time by other components
     * and needs to propagate any requested content mapping back to the scope provider. 
     * 
     * 
     * @return true, if content mapping propagation is supported. false, otherwise.
     */
    boolean supportsContentMappingPropagation();
}
