package com.ibm.portal.sitemanagement.command;

/**
 * Base interface for sitemanagement command contexts. A context is used
 * to parameterize a command before execution.
 * <p>
 * To initialize a promote command context for example, 
 * {@link SitemanagementCommandContextFactory#createPromoteCommandContext(com.ibm.portal.content.ContentModelController)}
 * must be used within the {@link SitemanagementCommandContextFactory}.
 */
public interface SitemanagementCommandContext<T> {
}
